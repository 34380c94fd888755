/*
 * Reads one JSON object into a library build record and filters library items. The parser walks
 * the object once, keeps arch, libraryName and buildId, skips every other field, then fails
 * listing each required field that never appeared. The predicate keeps items with a non-empty name
 * and a non-empty details value.
 */
package com.jalnevik.moamagram;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import debug.DebugInfo;
import functional.ObjectPredicate;
import library.LibraryItem;
import reportjson.JsonTransform;
import reportmodel.LibraryBuildInfo;

public final class LibraryInfoParser implements JsonTransform.ObjectParser, ObjectPredicate {
    @Override
    public Object parse(JsonReader reader) throws IOException {
        // All three start null so a field absent from the object can be detected after the loop.
        String arch = null;
        String libraryName = null;
        String buildId = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // If a key appears twice, the later value wins.
            switch (name) {
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    // skipValue consumes nested objects and arrays too, so unknown fields of any
                    // shape are tolerated.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Names are added in a fixed order with a leading space each; missing libraryName and
        // buildId gives "Missing required properties: libraryName buildId".
        String missing = "";
        if (arch == null) {
            missing = " arch";
        }
        if (libraryName == null) {
            missing += " libraryName";
        }
        if (buildId == null) {
            missing += " buildId";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new LibraryBuildInfo(arch, libraryName, buildId);
    }

    @Override
    public boolean test(final Object libraryItem) {
        // The argument must be a LibraryItem or the cast throws ClassCastException.
        return !TextUtils.isEmpty(((LibraryItem) libraryItem).getName()) && !TextUtils.isEmpty(((LibraryItem) libraryItem).getDetails().getValue());
    }

    /**
     * Appends the info's text to the buffer and logs the whole buffer, so anything already in it
     * is logged again.
     */
    public static void appendAndLog(DebugInfo info, StringBuilder sink, String tag) {
        sink.append(info.toString());
        Log.d(tag, sink.toString());
    }

    /**
     * Adds the point (xIdx, pointVal) to the series and returns sum plus step; pointVal does not
     * enter the sum. With sum 10 and step 0.5 it returns 10.5.
     */
    public static float addPointAndSum(float xIdx, float pointVal, ArrayList<PointF> series, float sum, float step) {
        series.add(new PointF(xIdx, pointVal));
        return sum + step;
    }
}
