// Stand-in for the Tapsell Plus ad SDK, which no registry serves: a task that runs another task.
package ir.tapsell.plus;

public final class d_2 implements Runnable {
    private final Runnable task;

    public d_2(int kind, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
