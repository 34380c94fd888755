/*
 * Builds a serializable theme entry from a JSON object and joins its icon name onto the shared
 * image base URL.
 */
package com.jalnevik.moamagram;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public final class ThemeItem implements Serializable {
    public final String icon;
    public final int id;
    public final String name;
    public final int position;
    public final String colorCode;
    public final String image;

    public ThemeItem(JSONObject themeJsonObj) throws JSONException {

        this.id = themeJsonObj.getInt("id");
        this.name = themeJsonObj.getString("name");
        this.image = themeJsonObj.getString("image");
        // Every ".jpg" in the icon name becomes ".png", so "sun.jpg" is stored as "sun.png".
        this.icon = themeJsonObj.getString("icon").replace(".jpg", ".png");
        this.colorCode = themeJsonObj.getString("color_code");
        this.position = themeJsonObj.getInt("position");
    }

    public final String getIconUrl() {
        // Plain concatenation adds no separator, so the base URL must end where the icon name
        // begins.
        return ServerConfig.imageBaseUrl + icon;
    }
}
