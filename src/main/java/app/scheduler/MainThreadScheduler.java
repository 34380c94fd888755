/*
 * Gives one shared HandlerScheduler bound to the main Looper. A nested holder builds it, and the
 * static block checks it for null. The block turns any failure into an unchecked exception, so
 * class setup fails loudly and does not leave MAIN_THREAD null.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.exceptions.Exceptions;

public final class MainThreadScheduler {
    /**
     * Static instance of Scheduler which schedules on the main thread using Looper.
     */
    public static final HandlerScheduler MAIN_THREAD;

    static {
        HandlerScheduler scheduler;
        try {
            // Reading the holder's field runs the holder's own static setup, which builds the
            // scheduler.
            scheduler = MainSchedulerHolder.MAIN_SCHEDULER;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps
            // checked ones, so the static block can throw them.
            throw Exceptions.propagate(e);
        }
        MAIN_THREAD = scheduler;
    }

    public static final class MainSchedulerHolder {
        /**
         * Looper.getMainLooper makes every task posted through this scheduler run on the main
         * thread.
         */
        public static final HandlerScheduler MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
