/*
 * Keeps lazily built singleton defaults for formatting, serialization, transport and logging. Each
 * default sits in its own holder class, and a matching Callable provider returns that holder's
 * instance. When Providers is first loaded, its static block hands one new provider of each kind
 * to LazyFactory.create. Only the formatter and serializer handles are stored in fields for later
 * use.
 */
package app.lazy;

import java.util.concurrent.Callable;

import defaults.DefaultFormatter;
import defaults.DefaultLogger;
import defaults.DefaultSerializer;
import defaults.DefaultTransport;
import defaults.Version;

import factory.LazyFactory;

import lazy.Lazy;

public final class Providers {
    public static final Lazy FORMATTER;
    public static final Lazy SERIALIZER;

    /**
     * Java builds INSTANCE when the holder class is first initialized, which happens on the first
     * read of INSTANCE, such as a provider's call(). Loading Providers alone therefore does not
     * construct the default.
     */
    public static final class FormatterHolder {
        public static final DefaultFormatter INSTANCE = new DefaultFormatter();
    }

    public static final class SerializerHolder {
        public static final DefaultSerializer INSTANCE = new DefaultSerializer();
    }

    public static final class TransportHolder {
        public static final DefaultTransport INSTANCE = new DefaultTransport();
    }

    public static final class LoggerHolder {
        public static final DefaultLogger INSTANCE = new DefaultLogger();
    }

    /**
     * Every call returns the same FormatterHolder instance.
     */
    public static final class FormatterProvider implements Callable {
        @Override
        public final Object call() {
            return FormatterHolder.INSTANCE;
        }
    }

    public static final class SerializerProvider implements Callable {
        @Override
        public final Object call() {
            return SerializerHolder.INSTANCE;
        }
    }

    public static final class TransportProvider implements Callable {
        @Override
        public final Object call() {
            return TransportHolder.INSTANCE;
        }
    }

    public static final class LoggerProvider implements Callable {
        @Override
        public final Object call() {
            return LoggerHolder.INSTANCE;
        }
    }

    static {
        LazyFactory.create(new LoggerProvider());
        // FORMATTER yields the DefaultFormatter from FormatterHolder, and SERIALIZER yields the
        // DefaultSerializer from SerializerHolder.
        FORMATTER = LazyFactory.create(new FormatterProvider());
        // Each create call gets a fresh provider object. The order of the calls here is the order
        // in which LazyFactory.create runs.
        SERIALIZER = LazyFactory.create(new SerializerProvider());
        int version = Version.VALUE;
        LazyFactory.create(new TransportProvider());
    }
}
