/*
 * A riddle with question and answer text, their image paths, a title and a category, built by hand
 * or from server JSON. It is Serializable so it can travel in Intent extras or a Bundle.
 */
package com.jalnevik.moamagram;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public class QuizQuestion implements Serializable{
    public int id;
    public String question;
    public String questionImg;
    public String answer;
    public String answerImg;
    public String title;
    public int category_id;
    public String viewAnswerDate;
    /**
     * Position in the source list; it stays -1 unless the JSON constructor sets it.
     */
    public int index=-1;

    public QuizQuestion() {
        this.viewAnswerDate="null";
    }

    public String getAnswerImg() {
        // Always prefixes ServerConfig.baseUrl, with no check for an absent path.
        return ServerConfig.baseUrl +this.answerImg;
    }
    public String getQuestionImg() {
        return ServerConfig.baseUrl +this.questionImg;
    }

    public QuizQuestion(int id, String title, String question, String questionImg, String answer, String answerImg, int categoryId) {
        this.id = id;
        this.question = question;
        this.questionImg = questionImg;
        this.answer = answer;
        this.answerImg = answerImg;
        this.title=title;
        this.category_id=categoryId;
        this.viewAnswerDate="null";
    }
    public QuizQuestion( JSONObject riddle,int index) throws JSONException {
            this.viewAnswerDate = "null";
            this.id = riddle.getInt("id");
            this.question = riddle.getString("question");
            this.questionImg = riddle.getString("question_img");
            this.answer = riddle.getString("answer");
            this.answerImg = riddle.getString("answer_img");
            this.title = riddle.getString("title");
            this.category_id = riddle.getInt("id_category");
            // viewanswer_date is optional: when it is missing or unreadable, the exception is
            // swallowed and viewAnswerDate keeps "null". Every other key is required and throws
            // JSONException.
            try {
                this.viewAnswerDate=riddle.getString("viewanswer_date");
            } catch (Exception e) {}
            this.index=index;

    }
}
