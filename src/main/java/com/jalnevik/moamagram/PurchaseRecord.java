/*
 * Immutable record of one purchase parsed from a server JSON object. Every key is required:
 * getString and getInt throw JSONException when a key is missing or an int field is not numeric.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {

    public final String token;

    public final int scoreLast;

    public final int scoreBuy;

    public final String price;

    public final String date;

    public PurchaseRecord(JSONObject object) throws JSONException {
        token = object.getString("token");
        scoreLast = object.getInt("score_last");
        scoreBuy = object.getInt("score_buy");
        price = object.getString("price");
        date = object.getString("date");
    }
}
