package androidx.room;

public final class p0_2 implements Runnable {

    public final int r;
    public final Object s;

    public p0_2(int kind, Object target) {
        this.r = kind;
        this.s = target;
    }

    @Override
    public final void run() {
        // Kind 0 runs the statement callback; any other kind treats the target as an
        // InvalidationTracker.
        switch (this.r) {
            case 0:
                QueryInterceptorStatement.x((QueryInterceptorStatement) this.s);
                return;
            default:
                ((InvalidationTracker) this.s).onAutoCloseCallback();
                return;
        }
    }
}
