package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopItem {
    public final String name;
    public final int price;
    public ShopItem(JSONObject riddle) throws JSONException {
        riddle.getInt("id");
        this.name = riddle.getString("name");
        this.price = riddle.getInt("price");
    }
}
