/*
 * Serializable riddle record with three ways to build it. The first is a full parse that also
 * takes the caller's list position and the like, save, report, share and view-answer fields. The
 * second is a shorter parse of the core question and answer fields. The third is a placeholder
 * that sets only a position. Any field a path does not set keeps its declared default. The getters
 * expose the stored values, and the two image getters turn relative paths into full URLs.
 */
package com.jalnevik.moamagram;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public final class RidResult implements Serializable {
    public int id;
    public String question;
    public String questionImage;
    public String answer;
    public String answerImage;
    public int likeNumber;
    public int status;
    public int addUserId;
    public int viewCount;
    public String title;
    public String link;
    public String tags;
    /**
     * Stays -1 for objects built by the short parse, which never sets a position.
     */
    public int position = -1;
    /**
     * These string fields default to the text "null" rather than Java null, so equals calls on
     * them do not throw before a full parse fills them.
     */
    public String likeDate = "null";
    public String saveDate = "null";
    public String answerShort;
    public String questionShort;
    public int isPic;
    public int answerTrue;
    public int answerFalse;
    public String hardnessValue = "null";
    public String reportDescription = "null";
    public String shareText = "null";
    public int friendAnswer = 0;
    public String viewAnswerDate = "null";
    public int categoryId = 0;

    public int answerType;

    public final int getAddUserId() {
        return addUserId;
    }

    public final String getAnswer() {
        return answer;
    }

    /**
     * Concatenates ServerConfig.baseUrl with the stored relative path; for example, a path of
     * q/1.jpg is appended directly after the base URL.
     */
    public final String getAnswerImageUrl() {
        return ServerConfig.baseUrl + answerImage;
    }

    public final String getAnswerShort() {
        return answerShort;
    }

    public final int getId() {
        return id;
    }

    public final int getLikeNumber() {
        return likeNumber;
    }

    public final int getPosition() {
        return position;
    }

    public final String getQuestion() {
        return question;
    }

    public final String getQuestionImageUrl() {
        return ServerConfig.baseUrl + questionImage;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    public final int getViewCount() {
        return viewCount;
    }

    public final int getAnswerType() {
        return answerType;
    }

    public final int getAnswerFalse() {
        return answerFalse;
    }

    public final int getAnswerTrue() {
        return answerTrue;
    }

    public final String getLink() {
        return link;
    }

    /**
     * Full parse. Every key read with getInt or getString is required, and a missing one aborts
     * the parse with JSONException. Only f_answer and id_category are optional.
     */
    public RidResult(JSONObject object, int position) throws JSONException {
        id = object.getInt("id");
        question = object.getString("question");
        questionImage = object.getString("question_img");
        answer = object.getString("answer");
        answerImage = object.getString("answer_img");
        // hardness, report_number, save_number and later report_date are read only to require
        // their presence and type; their values are dropped.
        object.getInt("hardness");
        likeNumber = object.getInt("like_number");
        status = object.getInt("status");
        addUserId = object.getInt("add_user_id");
        viewCount = object.getInt("view");
        title = object.getString("title");
        object.getInt("report_number");
        object.getInt("save_number");
        link = object.getString("link");
        tags = object.getString("tag");
        answerShort = object.getString("answer_short");
        answerType = object.getInt("answer_type");
        questionShort = object.getString("question_short");
        isPic = object.getInt("is_pic");
        answerTrue = object.getInt("answer_true");
        answerFalse = object.getInt("answer_false");
        // position comes from the caller, not from the JSON.
        this.position = position;
        likeDate = object.getString("like_date");
        saveDate = object.getString("save_date");
        hardnessValue = object.getString("hardnes_value");
        reportDescription = object.getString("report_descrption");
        object.getString("report_date");
        shareText = object.getString("share_text");
        // The catch covers any failure, whether the key is missing or the value is not numeric,
        // and stores 0 instead. For example, an object without f_answer leaves friendAnswer at 0.
        try {
            friendAnswer = object.getInt("f_answer");
        } catch (Exception e) {
            friendAnswer = 0;
        }
        try {
            categoryId = object.getInt("id_category");
        } catch (Exception e) {
            categoryId = 0;
        }
        // Read last and still required, unlike the two optional keys just before it.
        viewAnswerDate = object.getString("viewanswer_date");
    }

    /**
     * Shorter parse: no position, like, save, report, share or view-answer fields are read, so
     * those keep their defaults of -1, the text "null" and 0.
     */
    public RidResult(JSONObject object) throws JSONException {
        id = object.getInt("id");
        question = object.getString("question");
        questionImage = object.getString("question_img");
        answer = object.getString("answer");
        answerImage = object.getString("answer_img");
        object.getInt("hardness");
        likeNumber = object.getInt("like_number");
        status = object.getInt("status");
        addUserId = object.getInt("add_user_id");
        viewCount = object.getInt("view");
        title = object.getString("title");
        object.getInt("report_number");
        object.getInt("save_number");
        link = object.getString("link");
        tags = object.getString("tag");
        answerShort = object.getString("answer_short");
        answerType = object.getInt("answer_type");
        questionShort = object.getString("question_short");
        isPic = object.getInt("is_pic");
        answerTrue = object.getInt("answer_true");
        answerFalse = object.getInt("answer_false");
        // optInt returns 0 for a missing or non-numeric id_category, the same result the full
        // parse gets from its try/catch.
        categoryId = object.optInt("id_category");
    }

    /**
     * Placeholder holding only a position. Reference fields without an initializer, such as
     * question, answer and title, stay null.
     */
    public RidResult(int position) {
        this.position = position;
    }
}
