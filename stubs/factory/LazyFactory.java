// Stand-in for an unidentified library's lazy factory (renamed factory.LazyFactory), which
// app/lazy/Providers calls: the callable runs once, on the first get().
package factory;

import java.util.concurrent.Callable;

import lazy.Lazy;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy create(Callable<?> provider) {
        return new Lazy() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    try {
                        value = provider.call();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    made = true;
                }
                return value;
            }
        };
    }
}
