/*
 * User entry parsed from a server JSON object in which all six keys are required. Helpers turn the
 * stored image path into a full URL and supply a fallback label when no name is set.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public final class UserSummary {

    public final int id;

    public final String imagePath;

    public final String name;

    public final String lastOpenDate;

    public final int overallScore;

    public final String userId;

    public UserSummary(JSONObject object) throws JSONException {
        id = object.getInt("id");
        imagePath = object.getString("img");
        name = object.getString("name");
        lastOpenDate = object.getString("last_open_date");
        overallScore = object.getInt("overall_score");
        userId = object.getString("user_id");
    }

    public String getImageUrl() {
        if (imagePath.equals("null")) {
            // The text "null" marks no image and is returned unchanged instead of being joined to
            // baseUrl.
            return imagePath;
        } else {
            return ServerConfig.baseUrl + imagePath;
        }
    }

    public String getDisplayName() {
        if (name.equals("null")) {
            // The fallback uses the numeric id, not the string userId; for example, id 17 gives
            // the fixed prefix followed by 17.
            return "ناشناس " + id;
        }
        return name;
    }
}
