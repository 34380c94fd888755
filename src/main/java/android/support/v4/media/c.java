package android.support.v4.media;

import android.os.Parcel;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import functions.ErrorListener;

import logging.Logging;

import remote.Remote;

import dimens.Dimens;

import components.Input;
import components.Transformer;

import events.Listener;

import contents.NamedContents;

import registry.Registry;

import results.Result;
import results.ResultSource;

import encoding.Logger;

import java.io.IOException;

public final class c implements Listener, ResultSource.ResultListener, Registry.ValueReader, ErrorListener, okhttp3.m, Transformer {

    @Override
    public void run() {
        // Only logs a fixed message.
        Logging.d("Wrote to cache");
    }

    @Override
    public void onError(Exception exception) {

    }

    @Override
    public void onResult(Result t) {

    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Logger logger = Registry.logger;
        String filename = null;
        byte[] contents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "filename":
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    String rawValue = reader.nextString();

                    // NO_WRAP matches Base64 text written without line breaks; malformed input
                    // makes Base64.decode throw IllegalArgumentException.
                    contents = Base64.decode(rawValue, Base64.NO_WRAP);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Collects every missing field so one message names them all, e.g. "Missing required
        // properties: filename contents".
        String missing = "";
        if (filename == null) {
            missing += " filename";
        }
        if (contents == null) {
            missing += " contents";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new NamedContents(filename, contents);
    }

    @Override
    public Object transform(Input input) {
        return FirebaseInstallationsRegistrar.a(input);
    }

    public static float d(ir.tapsell.sdk.nativeads.n nativeAd1, float dp) {
        // Converts dp to pixels with the resources of the ad view's context.
        return Dimens.dpToPx(nativeAd1.getContext().getResources(), dp);
    }

    public static int e(int v, int origDim, int newDim, int offset) {
        // Multiplies before dividing, and the division truncates: (10, 3, 4, 1) gives 30 / 4 = 7,
        // plus 1 = 8. Large v * origDim overflows int.
        return v * origDim / newDim + offset;
    }

    public static Remote g(Parcel parcel) {
        Remote adapter = Remote.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not touch it afterwards.
        parcel.recycle();
        return adapter;
    }

    public static String h(String str, int i1, String str1, int i2) {
        return new StringBuilder(str).append(i1).append(str1).append(i2).toString();
    }

    public static StringBuilder i(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
