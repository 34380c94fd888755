package androidx.room;

import android.database.Cursor;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import format.Format;

import java.io.IOException;

import parse.Parsers;

import store.EventStore;

public final class k_2 implements Function, EventStore.Operation, Parsers.Parser {

    public final int r;
    public k_2(int kind) {
        this.r = kind;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return Parsers.parseFrame(jsonReader);
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 yields to contending threads, 1 reads one long, and any other kind advances the
        // cursor.
        switch (this.r) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 1: {
                Cursor cursor = (Cursor) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                // With no row this gives 0, not null, unlike the single-long branch in w_2.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            default:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }
}
