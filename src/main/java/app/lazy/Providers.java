package app.lazy;

import java.util.concurrent.Callable;

import defaults.DefaultFormatter;
import defaults.DefaultLogger;
import defaults.DefaultSerializer;
import defaults.DefaultTransport;
import defaults.Version;

import factory.LazyFactory;

import lazy.Lazy;

/**
 * Supplies default instances lazily through LazyFactory.
 */
public final class Providers {
    public static final Lazy PrimaryRunner;
    public static final Lazy VersionNumber;

    /**
     * Each Holder's field is created once, when its class is first initialized, which happens on
     * the first call of the matching provider.
     */
    public static final class HolderA {
        public static final DefaultFormatter primaryRunner = new DefaultFormatter();
    }

    public static final class HolderD {
        public static final DefaultSerializer versionNumber = new DefaultSerializer();
    }

    public static final class HolderE {
        public static final DefaultTransport versionNumber = new DefaultTransport();
    }

    public static final class HolderG {
        public static final DefaultLogger primaryRunner = new DefaultLogger();
    }

    /**
     * Every call returns the same HolderA instance.
     */
    public static final class ProviderA implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() {
            return HolderA.primaryRunner;
        }
    }

    public static final class ProviderC implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() {
            return HolderD.versionNumber;
        }
    }

    public static final class ProviderF implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() {
            return HolderE.versionNumber;
        }
    }

    public static final class ProviderH implements Callable {
        @Override // java.util.concurrent.Callable
        public final Object call() {
            return HolderG.primaryRunner;
        }
    }

    static {
        LazyFactory.create(new ProviderH());
        // PrimaryRunner yields the DefaultFormatter from HolderA, and VersionNumber yields the
        // DefaultSerializer from HolderD.
        PrimaryRunner = LazyFactory.create(new ProviderA());
        VersionNumber = LazyFactory.create(new ProviderC());
        int version = Version.VALUE;
        LazyFactory.create(new ProviderF());
    }
}
