/*
 * Serializable snapshot of a two-player duel, parsed from one server JSON object. Fields with the
 * f prefix and fields with the s prefix hold the same data for the two sides: user id, true
 * answers, true riddles, score and start date. Name, image, riddles and status are shared. isFirst
 * picks which side's id the fallback display name uses.
 */
package com.jalnevik.moamagram;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public final class Duel implements Serializable {

    public final int id;

    public final int fUserId;

    public final int fTrueAnswer;

    public final String fTrueRiddle;

    public final int fScore;

    public final String fStartDate;

    public final int sUserId;

    public final int sTrueAnswer;

    public final String sTrueRiddle;

    public final int sScore;

    public final String sStartDate;

    public final String name;

    public final String img;

    public final String riddles;

    public final int status;

    public final int firstFlag;

    public String cachedName = null;

    public Duel(JSONObject object) throws JSONException {
        id = object.getInt("id");
        fUserId = object.getInt("f_userid");
        // Read but not stored: getInt still throws JSONException if the key is missing or not
        // numeric, so the object fails to build without it. The same holds for s_finish_time, time
        // and number.
        object.getInt("f_finish_time");
        fTrueAnswer = object.getInt("f_trueanswer");
        fTrueRiddle = object.getString("f_rid_true");
        fScore = object.getInt("f_score");
        fStartDate = object.getString("f_start_date");
        sUserId = object.getInt("s_userid");
        object.getInt("s_finish_time");
        sTrueAnswer = object.getInt("s_trueanswer");
        sTrueRiddle = object.getString("s_rid_true");
        sScore = object.getInt("s_score");
        sStartDate = object.getString("s_start_date");
        name = object.getString("name");
        img = object.getString("img");
        firstFlag = object.getInt("is_first");
        riddles = object.getString("riddles");
        object.getInt("time");
        status = object.getInt("status");
        object.getInt("number");
    }

    public boolean isFirst() {
        return firstFlag == 1;
    }

    public final String getImageUrl() {
        // The text "null" marks a missing image and is returned unchanged; any other value is a
        // relative path appended to ServerConfig.baseUrl.
        if (img.equals("null")) {
            return "null";
        } else {
            return ServerConfig.baseUrl + img;
        }
    }

    public String getDisplayName() {
        if (name.equals("null")) {
            // When name is the text "null", the label is the fixed prefix plus the other side's
            // id. For example, firstFlag 1 with sUserId 42 gives the prefix followed by 42; any
            // other firstFlag uses fUserId.
            return "ناشناس " + (isFirst() ? sUserId : fUserId);
        }
        return name;
    }
}
