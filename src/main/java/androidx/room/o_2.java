package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import empty.EmptyResult;

import format.Format;

import functions.Mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import messages.MessageCampaign;

import model.ReadOnlyList;
import model.ThreadRecord;

import parse.Parsers;

import results.Result;

import serial.ValueWriter;

import store.EventStore;

/**
 * The kind picks the apply branch; parse ignores it and reads one thread record.
 */
public final class o_2 implements Function, EventStore.Operation, Parsers.Parser, Mapper {

    public final int r;

    public o_2(int kind) {
        this.r = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (r) {
            case 0:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 1:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            // Lists only contexts with at least one stored event; distinct removes duplicates from
            // the join.
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                // Rows are mapped by w_2 kind 3, which reads columns 1 to 3 by position, so this
                // select order must stay.
                return (List) EventStore.useCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new w_2(3));
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                Format defaultFormat = EventStore.DEFAULT_FORMAT;
                boolean hasRows = true;
                // A count of zero or less means no rows.
                if (cursor.getCount() <= 0) {
                    hasRows = false;
                }
                return hasRows;
            }
            // Only banner, image-only, modal and card messages pass; any other type is logged and
            // dropped as an empty result.
            default: {
                MessageCampaign campaign = (MessageCampaign) obj;
                switch (campaign.getContent().getMessageType()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        return Result.of(campaign);
                    default:
                        Logger.logWarning("Filtering non-displayable message");
                        return EmptyResult.INSTANCE;
                }
            }
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ValueWriter writer = Parsers.WRITER;
        jsonReader.beginObject();
        String str = null;
        Integer num = null;
        ReadOnlyList frames = null;
        // Fields may come in any order; unknown keys are skipped.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        str = nextString;
                        break;
                    } else {
                        // An explicit null name fails here; an absent name is reported below with
                        // the other missing fields.
                        throw new NullPointerException("Null name");
                    }
                case "importance":
                    num = jsonReader.nextInt();
                    break;
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(Parsers.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new ReadOnlyList(arrayList);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Gathers every missing field so one exception lists them all, e.g. "Missing required
        // properties: importance frames".
        String str2 = "";
        if (str == null) {
            str2 = str2.concat(" name");
        }
        if (num == null) {
            str2 = str2.concat(" importance");
        }
        if (frames == null) {
            str2 = androidx.concurrent.futures.b_2.a(str2, " frames");
        }
        // An empty list of missing fields means num is non-null here, so unboxing cannot throw.
        if (str2.isEmpty()) {
            return new ThreadRecord(str, num.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(str2));
    }
}
