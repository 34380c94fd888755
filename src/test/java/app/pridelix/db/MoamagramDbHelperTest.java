/*
 * Robolectric test of the local store's paging, ordering and category filter. It inserts 25
 * questions newest first, with category chosen by the parity of the id, then reads them back in
 * pages and by category.
 */
package app.pridelix.db;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.jalnevik.moamagram.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoamagramDbHelperTest {

    /**
     * Every field is derived from the id, so a row read back can be checked field by field.
     */
    private static QuizQuestion question(int id, int category, String date) {
        QuizQuestion q = new QuizQuestion(id, "t" + id, "q" + id, "/q" + id + ".png", "a" + id, "/a" + id + ".png", category);
        q.viewAnswerDate = date;
        return q;
    }

    private static List<Integer> ids(ArrayList<QuizQuestion> articles) {
        List<Integer> ids = new ArrayList<>();
        for (QuizQuestion article : articles) {
            ids.add(article.id);
        }
        return ids;
    }

    @Test
    public void articlesComeBackTwentyAPageOldestFirstAndByCategory() {
        MoamagramDbHelper db = new MoamagramDbHelper(ApplicationProvider.getApplicationContext());
        // inserted newest first, so the order must come from viewanswer_date
        for (int i = 25; i >= 1; i--) {
            // Even ids get category 2 and odd ids category 1. The timestamp's day equals the id,
            // so the oldest question is id 1.
            db.insertArticle(question(i, i % 2 == 0 ? 2 : 1, String.format("2026-01-%02d 10:00:00", i)));
        }

        // As the asserts show, the first argument is the offset and the second the category, where
        // 0 means all. A page holds 20 rows, so ids 1 to 20 come first and offset 20 returns the
        // last 5.
        ArrayList<QuizQuestion> first = db.getArticles(0, 0);
        assertEquals(20, first.size());
        assertEquals(1, ids(first).get(0).intValue());
        assertEquals(20, ids(first).get(19).intValue());
        assertEquals(List.of(21, 22, 23, 24, 25), ids(db.getArticles(20, 0)));

        ArrayList<QuizQuestion> even = db.getArticles(0, 2);
        // Category 2 holds the even ids 2 to 24, which is 12 rows, all on one page.
        assertEquals(12, even.size());
        for (QuizQuestion article : even) {
            assertEquals(2, article.category_id);
        }
        // Id 2 is the oldest even question, so it comes first and its fields can be compared.
        QuizQuestion back = even.get(0);
        assertEquals("t2", back.title);
        assertEquals("a2", back.answer);
        assertEquals("2026-01-02 10:00:00", back.viewAnswerDate);
    }
}
