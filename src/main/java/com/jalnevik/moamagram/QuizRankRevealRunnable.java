/*
 * Reveals the owner's hidden view inside its card with an automatic transition and turns the arrow
 * icon to point up.
 */
package com.jalnevik.moamagram;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;

public final class QuizRankRevealRunnable implements Runnable {
    public final RankResponseListener owner;

    public QuizRankRevealRunnable(RankResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The delayed transition must begin before the visibility change so that change is
        // animated.
        TransitionManager.beginDelayedTransition(owner.activity.cardView,
                new AutoTransition());
        owner.activity.hiddenView.setVisibility(View.VISIBLE);
        owner.activity.arrow.setImageResource(R.drawable.ic_arrow_up);
    }
}
