package androidx.room;

import android.database.Cursor;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import format.Format;

import java.util.ArrayList;

import logging.Logger;

import priority.Priorities;

import store.EventStore;

import tasks.SuccessListener;

import transport.Destination;
import transport.Destinations;

public final class w_2 implements Function, EventStore.Operation, SuccessListener {

    public final int r;

    public w_2(int kind) {
        this.r = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 2 has no case of its own, so it reaches default and reads a single long.
        switch (r) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 1:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
            // Column 0 is skipped; columns 1 to 3 must be backend name, priority and extras, as in
            // the o_2 query.
            case 3: {
                Cursor cursor = (Cursor) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    Destination.Builder builder = Destinations.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Null extras stay null rather than becoming an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                // With no row this yields null, unlike k_2, which returns 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Expects a String; any other type throws a ClassCastException.
        Logger.logDebug("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

}
