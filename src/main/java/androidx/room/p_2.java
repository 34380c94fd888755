package androidx.room;

import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import format.Transform;

import java.io.IOException;

import model.LoadedImage;
import model.TextEncoding;

import parse.Parsers;

import serial.ValueWriter;

/**
 * apply kind 0 checks the lock holder; other kinds return the byte array as given.
 */
public final class p_2 implements Function, Parsers.Parser, Transform {

    public final int r;
    public p_2(int kind) {
        this.r = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (r) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            default:
                // A non-byte-array argument fails here with a ClassCastException.
                return (byte[]) obj;
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ValueWriter writer = Parsers.WRITER;
        LoadedImage.Builder builder = new LoadedImage.Builder();
        jsonReader.beginObject();
        // Fields may come in any order; unknown keys are skipped, and absent ones stay unset on
        // the builder.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.name = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives Base64-encoded; its decoded bytes are read as text in
                    // TextEncoding.CHARSET.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decode, TextEncoding.CHARSET);
                    break;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
