/*
 * Each page is created through newInstance with its index. It requests that page's riddles for
 * AppState.levelCatId, stores the user's level in AppState.unlockedLevel, and shows the riddles as
 * a flex grid. The request starts in onCreateView, and the returned view is filled in later from
 * the callback through the inf field.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;


/**
 * One page of a category's levels: its 20 riddles from the server, laid out as a grid in which
 * the levels past the user's are locked.
 */
public class GameLevelSlidePageFragment extends Fragment {
    /**
     * The inflated page, kept so that the asynchronous callbacks can find its views after
     * onCreateView has returned.
     */
    View inf;

    public GameLevelSlidePageFragment() {
    }

    /**
     * The index goes into the arguments rather than a field, so it survives the fragment being
     * recreated from saved state.
     */
    public static GameLevelSlidePageFragment newInstance(int position) {
        GameLevelSlidePageFragment f = new GameLevelSlidePageFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inf = inflater.inflate(R.layout.viewpager_page_offline, container, false);
        // getArguments() returns null for a fragment built with the bare constructor, so pages
        // must be made with newInstance.
        int page = getArguments().getInt("position");
        ServerRequest.post(requireContext(), "/msn/get_level_riddles.php",
                ServerRequest.body("cat_id", AppState.levelCatId, "page", page, "user_id", AppState.userId),
                response -> {
                    try {
                        // the user's level: the levels past it stay locked
                        AppState.unlockedLevel = response.getInt("level_user");
                        JSONArray riddles = response.getJSONArray("riddles");
                        ArrayList<RidResult> levels = new ArrayList<>();
                        for (int i = 0; i < riddles.length(); i++) {
                            // Gives the overall level index at 20 riddles a page. For example, the
                            // third riddle (i = 2) of page 1 becomes level 1 * 20 + 2 = 22.
                            levels.add(new RidResult(riddles.getJSONObject(i), page * 20 + i));
                        }
                        showPage(levels);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> inf.findViewById(R.id.progress_level).setVisibility(View.GONE));
        return inf;
    }

    private void showPage(ArrayList<RidResult> levels) {
        // The reply can arrive after the fragment has been detached. With no context there is
        // nothing to build the adapter from, so the page is left as it is.
        if (getContext() == null) {
            return;
        }
        RecyclerView grid = inf.findViewById(R.id.recycler_offline_levels);
        grid.setAdapter(new GameLevelItemAdapter(getContext(), levels));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // ROW_REVERSE fills each row from right to left, and CENTER centres the rows.
        layoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        grid.setLayoutManager(layoutManager);
        inf.findViewById(R.id.progress_level).setVisibility(View.GONE);
    }
}
