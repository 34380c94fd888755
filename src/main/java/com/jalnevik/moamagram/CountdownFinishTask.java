/*
 * Runs when the daily countdown ends: it clears the day's quiz state, marks today as not played
 * and restarts the countdown at 23:59:59.
 */
package com.jalnevik.moamagram;

public final class CountdownFinishTask implements Runnable {
    private final CountdownListener owner;

    public CountdownFinishTask(CountdownListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // An exception at any step skips the steps after it.
        try {
            QuizRankActivity.resetDailyState(owner.activity);
            owner.activity.my_today=false;
            owner.activity.easyCountDownTextview.setTime(0,23,59,59);
            owner.activity.easyCountDownTextview.startTimer();
        } catch (Exception e){

        }
    }
}
