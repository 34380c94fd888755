/*
 * Parses a shop entry's name and price from server JSON; a missing key throws JSONException.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopItem {
    public final String name;
    public final int price;
    public ShopItem(JSONObject item) throws JSONException {
        item.getInt("id");
        this.name = item.getString("name");
        this.price = item.getInt("price");
    }
}
