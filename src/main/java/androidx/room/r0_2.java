package androidx.room;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import events.dropped.Reason;

import format.Format;

import functions.Receiver;

import logging.Logger;

import messages.MessageCampaign;

import results.Result;

import state.Cache;
import state.CachedItem;

import store.EventStore;

/**
 * The target's type depends on both the kind and the method, so each instance must be used only
 * through the interface matching its target.
 */
public final class r0_2 implements Function, EventStore.Operation, Receiver {

    public final int r;

    public final Object s;
    public r0_2(int kind, Object target) {
        this.r = kind;
        this.s = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.r) {
            case 0:
                MessageCampaign campaign = (MessageCampaign) this.s;
                Boolean bool = (Boolean) obj;
                // Only vanilla and experimental payloads are logged; any other payload case
                // returns silently.
                if (campaign.getPayloadCase().equals(MessageCampaign.PayloadCase.VANILLA_PAYLOAD)) {
                    Logger.logDebug(String.format("Already impressed campaign %s ? : %s", new Object[]{campaign.getVanillaPayload().getId(), bool}));
                    return;
                } else if (campaign.getPayloadCase().equals(MessageCampaign.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                    Logger.logDebug(String.format("Already impressed experiment %s ? : %s", new Object[]{campaign.getExperimentalPayload().getId(), bool}));
                    return;
                } else {
                    return;
                }
            default:
                Cache cache = (Cache) this.s;
                CachedItem defaultItem = Cache.DEFAULT;
                // Replaces any earlier cached result with the new item.
                cache.cached = Result.of((CachedItem) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.r) {
            case 0:
                return RoomDatabase.b((RoomDatabase) this.s, (SupportSQLiteDatabase) obj);
            default: {
                EventStore eventStore = (EventStore) this.s;
                Cursor cursor = (Cursor) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                // Column 0 is read as an int and column 1 as a string; each row records one drop
                // with reason MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    int value = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordDropped(value, Reason.MESSAGE_TOO_OLD, string);
                }
                // The result is always null; the work lies in the recorded drops.
                return null;
            }
        }
    }
}
