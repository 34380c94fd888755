/*
 * Keeps quiz questions and their categories in a local SQLite database. Callers read categories as
 * ProgressState objects and pages of questions as QuizQuestion objects. Questions are stored
 * through insertArticle and changed through updateArticle, and categories through insertCategory.
 * Every method opens the database with getWritableDatabase. The read methods and updateArticle
 * close it before returning, while the two insert methods leave it open.
 */
package app.pridelix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnevik.moamagram.ProgressState;
import com.jalnevik.moamagram.QuizQuestion;

import java.util.ArrayList;

/**
 * Helper for the SQLite file "moamagram_db" at schema version 1. Table pridelix holds questions and
 * table cat holds categories.
 */
public final class MoamagramDbHelper extends SQLiteOpenHelper {
    /**
     * Column of table cat. The other constants name columns of table pridelix, and "id" is used as
     * the key column of both tables.
     */
    public static final String PRIDELIX_CAT_NAME = "name";
    public static final String PRIDELIX_COLUMN_ANSWER = "answer";
    public static final String PRIDELIX_COLUMN_ANSWER_IMG = "answer_img";
    public static final String PRIDELIX_COLUMN_CAT = "id_category";
    public static final String PRIDELIX_COLUMN_ID = "id";
    public static final String PRIDELIX_COLUMN_QUESTION = "question";
    public static final String PRIDELIX_COLUMN_QUESTON_IMG = "question_img";
    public static final String PRIDELIX_COLUMN_TILTE = "title";
    public static final String PRIDELIX_COLUMN_VIEWANSWER_DATE = "viewanswer_date";
    public static final String PRIDELIX_TABLE_NAME_PRIDELIX = "pridelix";

    public MoamagramDbHelper(Context context) {
        // The schema version is 1. Raising it makes Android call onUpgrade on existing installs,
        // and that wipes both tables.
        super(context, "moamagram_db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Because id is INTEGER PRIMARY KEY, it acts as the rowid, so ids are unique.
        // viewanswer_date takes the insertion time whenever an insert leaves it out.
        database.execSQL("CREATE TABLE pridelix(id INTEGER PRIMARY KEY,question TEXT,question_img TEXT,answer TEXT,answer_img TEXT,title TEXT,id_category INTEGER,viewanswer_date DATETIME DEFAULT CURRENT_TIMESTAMP)");
        database.execSQL("CREATE TABLE cat(id INTEGER PRIMARY KEY,name TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Upgrading keeps no data. Both tables are dropped and then rebuilt empty by onCreate.
        database.execSQL("DROP TABLE IF EXISTS pridelix");
        database.execSQL("DROP TABLE IF EXISTS cat");
        onCreate(database);
    }

    /**
     * Maps each cat row to a ProgressState, with id in level and name in label. An empty table
     * makes moveToFirst return false, so the result is an empty list.
     */
    public final ArrayList<ProgressState> getCategories() {
        ArrayList<ProgressState> categories = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT  * FROM cat", null);
        if (cursor.moveToFirst()) {
            do {
                ProgressState progressState = new ProgressState();
                progressState.level = cursor.getInt(cursor.getColumnIndex(PRIDELIX_COLUMN_ID));
                progressState.label = cursor.getString(cursor.getColumnIndex(PRIDELIX_CAT_NAME));
                categories.add(progressState);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return categories;
    }

    /**
     * Returns one page of at most 20 questions, ordered oldest viewanswer_date first. A categoryId
     * of 0 means every category.
     */
    public final ArrayList<QuizQuestion> getArticles(int offset, int categoryId) {
        ArrayList<QuizQuestion> articles = new ArrayList<>();
        // SQLite reads LIMIT a,b as skip a rows, then take b. For example, offset 40 with
        // categoryId 3 builds "...WHERE id_category=3 ORDER BY viewanswer_date ASC LIMIT 40,20",
        // which gives rows 41 to 60 of category 3. If offset is past the end, the list comes back
        // empty.
        String query = categoryId != 0 ? "SELECT  * FROM pridelix WHERE id_category=" + categoryId + " ORDER BY viewanswer_date ASC LIMIT " + offset + ",20" : "SELECT  * FROM pridelix ORDER BY viewanswer_date ASC LIMIT " + offset + ",20";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                QuizQuestion quizQuestion = new QuizQuestion();
                quizQuestion.id = cursor.getInt(cursor.getColumnIndex(PRIDELIX_COLUMN_ID));
                quizQuestion.title = cursor.getString(cursor.getColumnIndex(PRIDELIX_COLUMN_TILTE));
                quizQuestion.question = cursor.getString(cursor.getColumnIndex(PRIDELIX_COLUMN_QUESTION));
                quizQuestion.questionImg = cursor.getString(cursor.getColumnIndex(PRIDELIX_COLUMN_QUESTON_IMG));
                quizQuestion.answer = cursor.getString(cursor.getColumnIndex(PRIDELIX_COLUMN_ANSWER));
                quizQuestion.answerImg = cursor.getString(cursor.getColumnIndex(PRIDELIX_COLUMN_ANSWER_IMG));
                quizQuestion.category_id = cursor.getInt(cursor.getColumnIndex(PRIDELIX_COLUMN_CAT));
                quizQuestion.viewAnswerDate = cursor.getString(cursor.getColumnIndex(PRIDELIX_COLUMN_VIEWANSWER_DATE));
                articles.add(quizQuestion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return articles;
    }

    /**
     * Stores the question under its own id. A row with the same id already present is not
     * overwritten by this insert; updateArticle is the way to change one.
     */
    public final void insertArticle(QuizQuestion quizQuestion) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PRIDELIX_COLUMN_ID, quizQuestion.id);
        contentValues.put(PRIDELIX_COLUMN_TILTE, quizQuestion.title);
        contentValues.put(PRIDELIX_COLUMN_QUESTION, quizQuestion.question);
        contentValues.put(PRIDELIX_COLUMN_QUESTON_IMG, quizQuestion.questionImg);
        contentValues.put(PRIDELIX_COLUMN_ANSWER, quizQuestion.answer);
        contentValues.put(PRIDELIX_COLUMN_ANSWER_IMG, quizQuestion.answerImg);
        contentValues.put(PRIDELIX_COLUMN_CAT, quizQuestion.category_id);
        // viewAnswerDate must not be a null reference. When it holds the text "null", the column
        // is left out, so the table default stamps the current time.
        if (!quizQuestion.viewAnswerDate.equals("null")) {
            contentValues.put(PRIDELIX_COLUMN_VIEWANSWER_DATE, quizQuestion.viewAnswerDate);
        }
        database.insert(PRIDELIX_TABLE_NAME_PRIDELIX, null, contentValues);
    }

    /** Adds a category that the offline store filters by, or renames the one with its id. */
    public final void insertCategory(int id, String name) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PRIDELIX_COLUMN_ID, id);
        contentValues.put(PRIDELIX_CAT_NAME, name);
        // With CONFLICT_REPLACE, a row with the same id is deleted and the new one is written in
        // its place. Calling this twice with id 2 leaves a single row holding the later name.
        database.insertWithOnConflict("cat", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Rewrites every column except id and viewanswer_date in the row whose id matches, so the
     * stored date is kept. If no row has that id, nothing changes.
     */
    public final void updateArticle(QuizQuestion quizQuestion) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PRIDELIX_COLUMN_TILTE, quizQuestion.title);
        contentValues.put(PRIDELIX_COLUMN_QUESTION, quizQuestion.question);
        contentValues.put(PRIDELIX_COLUMN_QUESTON_IMG, quizQuestion.questionImg);
        contentValues.put(PRIDELIX_COLUMN_ANSWER, quizQuestion.answer);
        contentValues.put(PRIDELIX_COLUMN_ANSWER_IMG, quizQuestion.answerImg);
        contentValues.put(PRIDELIX_COLUMN_CAT, quizQuestion.category_id);
        // The id is passed as a bound argument for the "?" placeholder rather than joined into the
        // SQL text.
        database.update(PRIDELIX_TABLE_NAME_PRIDELIX, contentValues, "id=?", new String[]{String.valueOf(quizQuestion.id)});
        database.close();
    }
}
