package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import errors.TimedOutException;

import format.Format;

import functions.Mapper;

import java.util.List;

import sources.ListSource;

import store.EventStore;

public final class n implements Function, EventStore.Operation, Mapper {

    public final int r;
    public n(int kind) {
        this.r = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 1 always throws, wrapping the cause as a timeout; kinds above 1 wrap a list.
        switch (this.r) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 1: {
                Throwable e = (Throwable) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                throw new TimedOutException("Timed out while trying to acquire the lock.", e);
            }
            default:
                List list = (List) obj;
                // A null list is rejected here rather than becoming an empty source.
                if (list != null) {
                    return new ListSource(list);
                }
                throw new NullPointerException("source is null");
        }
    }
}
