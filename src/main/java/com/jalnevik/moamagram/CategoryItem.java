/*
 * Parses one quiz category entry from a JSON object into a serializable item and builds the name
 * shown for it. One constructor reads the full entry including image and category id; the other
 * reads the first-session fields and, only when firstsession is 0, the score and user id.
 */
package com.jalnevik.moamagram;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryItem implements Serializable {
    public final int id;
    public final int time;
    public final String name;
    /**
     * Stays -1 when built by the first constructor, which never reads firstsession.
     */
    public int firstSession = -1;
    public String img = "";
    public final int number;
    public int catId = -1;
    public int fScore = 0;
    public int fUserId = 0;

    public final String getDisplayName() {

        // Any name containing "null", such as the text "null" that getString gives for a JSON
        // null, gets the fixed prefix plus fUserId when firstSession is 0; with fUserId 42 the
        // result ends in "42".
        if (name.contains("null") && firstSession == 0) {
            return "رقابت با ناشناس " + fUserId;
        }
        return name;
    }

    public CategoryItem(JSONObject dataJsonObj) throws JSONException {

        this.id = dataJsonObj.getInt("id");
        this.name = dataJsonObj.getString("name");
        this.img = dataJsonObj.getString("img");
        this.catId = dataJsonObj.getInt("cat_id");
        this.time = dataJsonObj.getInt("time");
        // The value is discarded; the call only requires that "status" exists as an int, since
        // getInt throws otherwise.
        dataJsonObj.getInt("status");
        this.number = dataJsonObj.getInt("number");
    }

    public CategoryItem(JSONObject dataJsonObj, int firstSession) throws JSONException {

        this.id = dataJsonObj.getInt("id");
        this.firstSession = dataJsonObj.getInt("firstsession");
        this.name = dataJsonObj.getString("name");
        this.time = dataJsonObj.getInt("time");
        this.number = dataJsonObj.getInt("number");
        // f_score and f_userid are required only in this case; otherwise fScore and fUserId stay
        // 0.
        if (this.firstSession == 0) {
            this.fScore = dataJsonObj.getInt("f_score");
            this.fUserId = dataJsonObj.getInt("f_userid");
        }
    }
}
