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
        if (image.equals("null"))
            return image;
        return ServerConfig.baseUrl + this.image;
    }
    public RankEntry(JSONObject riddle) throws JSONException {
        this.id=riddle.getInt("id");
        this.image = riddle.getString("img");
        this.name = riddle.getString("name");
        this.rank_number = riddle.getInt("rank_number");
        this.scores = riddle.getInt("scores");
    }
}
