/*
 * One leaderboard row parsed from server JSON, in which all five keys are required.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public class RankEntry {
    public final int id;
    public final String image;
    public final String name;
    public final int rank_number;
    public final int scores;
    public String getImage() {
        // "null" means no image and is returned as it is; other values become full URLs under
        // ServerConfig.baseUrl.
        if (image.equals("null"))
            return image;
        return ServerConfig.baseUrl + this.image;
    }
    public RankEntry(JSONObject rank) throws JSONException {
        this.id=rank.getInt("id");
        this.image = rank.getString("img");
        this.name = rank.getString("name");
        this.rank_number = rank.getInt("rank_number");
        this.scores = rank.getInt("scores");
    }
}
