/*
 * Builds a flat JSON body and POSTs it to a path under ServerConfig.baseUrl. The JSON reply or the
 * error goes to the caller's listeners on the main thread.
 */
package com.jalnevik.moamagram;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

/**
 * A POST of a JSON body to a path of the app's server, as the screens send them.
 */
final class ServerRequest {
    private ServerRequest() {
    }

    /** The body from keys and values in turn; a value that JSON refuses is left out and logged. */
    static JSONObject body(Object... keysAndValues) {
        JSONObject body = new JSONObject();
        try {
            // Arguments alternate key, value. For example, body("user_id", 1, "name", "x") gives
            // {"user_id":1,"name":"x"}. Keys must be Strings.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    static void post(Context context, String path, JSONObject body, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener) {
        // A new request queue is made per call. Paths are appended as they are, so they must begin
        // with a slash.
        Volley.newRequestQueue(context).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.baseUrl + path, body,
                listener, errorListener));
    }
}
