/*
 * Reacts to the rank screen's countdown. In the last ten minutes it swaps the start button for the
 * stop-quiz view, or disables replay for a user who has already played. When the countdown
 * finishes, it posts a task that resets the day, and that task reads the activity field.
 */
package com.jalnevik.moamagram;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import ir.samanjafari.easycountdowntimer.CountDownInterface;

public final class CountdownListener implements CountDownInterface {
    public final QuizRankActivity activity;
    public final MaterialButton button;

    public CountdownListener(QuizRankActivity activity, MaterialButton button){
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onTick(long millisLeft) {
        // less than ten minutes left
        if (millisLeft<600000) {
            // With 540000 ms left (9 minutes), a user who has not played today loses the start
            // button.
            if (!this.activity.my_today) {
                button.setVisibility(View.GONE);
                this.activity.findViewById(R.id.stop_quiz).setVisibility(View.VISIBLE);
            } else {
                this.activity.findViewById(R.id.startquiz_again).setEnabled(false);
            }
        } else {
            if (!this.activity.my_today) {
                button.setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.stop_quiz).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFinish() {
        // The reset runs on the main looper, one second after the finish.
        new Handler(Looper.getMainLooper()).postDelayed(new CountdownFinishTask(this), 1000L);
    }
}
