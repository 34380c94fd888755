package androidx.room;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.components.ComponentRegistrar;

import components.RegistrarComponents;

import errors.TimedOutException;

import format.Format;

import java.io.IOException;
import java.util.List;

import parse.Parsers;

import store.EventStore;

public final class q_2 implements Function, EventStore.Operation, RegistrarComponents, Parsers.Parser {

    public final int r;

    public q_2(int kind) {
        this.r = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 reports read-only state and 1 the file path; any other kind always throws a
        // timeout wrapping the cause.
        switch (r) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            case 1:
                return ((SupportSQLiteDatabase) obj).getPath();
            default: {
                Throwable e = (Throwable) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                throw new TimedOutException("Timed out while trying to open db.", e);
            }
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Parsing ignores the kind and always reads a single frame.
        return Parsers.parseFrame(jsonReader);
    }

    @Override
    public final List collect(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's components as given, with no filtering.
        return componentRegistrar.getComponents();
    }
}
