/*
 * Shows or clears the unseen-duel count on whatever view it is given, choosing by the view's
 * runtime type. A bottom navigation gets a numeric badge on its duel item, a TextView gets the
 * count as text, and any other view is only hidden. Both methods are static and keep no state.
 */
package badge;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnevik.moamagram.R;

/**
 * The count of the user's unseen duel news: on the duel item of a bottom navigation, or as the
 * text of a view of the profile dialog.
 */
public final class BadgeHelper {
    private BadgeHelper() {
    }

    /**
     * A null view, or a view of another type, falls through both branches, so nothing happens;
     * context is never read. In the navigation branch count must parse as an int: "3" sets the
     * number 3, while non-numeric text throws NumberFormatException.
     */
    public static void showBadge(Context context, View view, String count) {
        if (view instanceof BottomNavigationView) {
            BadgeDrawable badge = ((BottomNavigationView) view).getOrCreateBadge(R.id.navigation_event);
            badge.setNumber(Integer.parseInt(count));
            badge.setVisible(true);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(count);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The navigation badge is removed rather than hidden, any other non-null view is set GONE, and
     * null is ignored.
     */
    public static void removeBadge(View view) {
        if (view instanceof BottomNavigationView) {
            ((BottomNavigationView) view).removeBadge(R.id.navigation_event);
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
