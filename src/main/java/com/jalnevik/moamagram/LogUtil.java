/*
 * Small string and log helpers, plus two interface methods that only forward to calls on other
 * classes.
 */
package com.jalnevik.moamagram;

import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

public final class LogUtil implements w3.a_2.a_3, e7.a_2 {

    public static String concatLong(String text, long number) {
        return new StringBuilder(text).append(number).toString();
    }

    /**
     * Appends to the caller's builder, so the JSON text stays in sink afterwards. The log line
     * shows everything sink already held, followed by the JSON.
     */
    public static void appendAndLog(JSONObject json, StringBuilder sink, String tag){
        sink.append(json.toString());
        Log.d(tag, sink.toString());
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        return w3.a_2.b(reader);
    }


    @Override
    public void run() {
        f.q_2.k("Rate limiter client write success");
    }
}
