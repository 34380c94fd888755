/*
 * RxJava Scheduler that runs tasks by queuing them on an Android Handler, so they run on that
 * handler's Looper thread. Each task is wrapped in ScheduledRunnable. That wrapper sends errors to
 * RxJavaPlugins and serves as the Disposable that takes the task off the queue. Workers mark their
 * messages with themselves as token, so one dispose removes all their pending tasks. A volatile
 * flag, checked before and after posting, stops tasks from staying queued after dispose.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    /**
     * Constructor initializing the {@link Handler}
     *
     * @param handler Handler used to send messages
     */
    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        // Each call gives a separate worker, but all workers share this handler and so the same
        // thread.
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Null checks come first so bad arguments fail at once, not later on the looper thread.
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // queued for the looper, after the delay; it never runs inline
        handler.postDelayed(scheduled, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Worker {

        public final Handler handler;
        /**
         * Volatile so that a dispose on one thread is seen by schedule on another.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // A worker that is already disposed queues nothing and returns a disposable that is
            // already empty.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, run);

            // Obtaining the message with the runnable as its callback makes the looper run
            // scheduledRunnable when the message comes due.
            Message message = Message.obtain(handler, scheduledRunnable);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduledRunnable);
                return EmptyDisposable.INSTANCE;
            }

            // Disposing this removes only this one task, while the worker's dispose removes all of
            // its tasks.
            return scheduledRunnable;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // The flag is set before removal so that a schedule call running at the same time sees
            // it on its second check and removes its own message.
            disposed = true;
            // Removes every pending message whose obj is this worker, which are all the tasks it
            // queued and have not yet run.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Catching here keeps a failing task from throwing into the looper and crashing its
            // thread; the error goes to the global RxJava handler.
            try {
                runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        private volatile boolean disposed;

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes any queued copies of this runnable, both direct posts and worker messages. A
            // task that is already running or done is not affected.
            handler.removeCallbacks(this);
        }

    }

}
