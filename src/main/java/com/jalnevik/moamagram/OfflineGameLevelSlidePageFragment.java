/*
 * Builds one page of the offline level pager. It reads its page position from the arguments, loads
 * that page's questions from the local database at offset position × 20 with AppState.queryFilter,
 * gives each question its overall index, and lays the cards out in a centred right-to-left flexbox
 * grid. The progress indicator is hidden once the grid is set up.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.pridelix.db.MoamagramDbHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineGameLevelSlidePageFragment extends Fragment {
    View inf;
    int page_number;
    int number_req;
    Context context;
    RequestQueue rQueue;
    private MoamagramDbHelper db;
    /**
     * Filled in onCreateView before Create_page_level runs; the adapter holds this same list.
     */
    private List<QuizQuestion> pridelixList = new ArrayList<>();

    /**
     * Must run after pridelixList is loaded and inf is inflated, since it reads both.
     */
    private void Create_page_level() {
        try {
            for (int i = 0; i < pridelixList.size(); ++i) {
                // Overall index of the question: page 2, item 5 gives 2 × 20 + 5 = 45.
                final int questionIndex = this.number_req * 20 + i;
                pridelixList.get(i).index = questionIndex;
            }

            RecyclerView recycler_offline_levels = inf.findViewById(R.id.recycler_offline_levels);

            RecyclerView.Adapter adapter_recycler_offline_levels = new OfflineGameLevelItemAdapter(this.context, pridelixList);
            recycler_offline_levels.setAdapter(adapter_recycler_offline_levels);
            FlexboxLayoutManager layoutManager_recycler_offline_levels = new FlexboxLayoutManager(context);
            // ROW_REVERSE fills each row from right to left, and CENTER centres each row's items.
            layoutManager_recycler_offline_levels.setFlexDirection(FlexDirection.ROW_REVERSE);
            layoutManager_recycler_offline_levels.setJustifyContent(JustifyContent.CENTER);
            recycler_offline_levels.setLayoutManager(layoutManager_recycler_offline_levels);
            inf.findViewById(R.id.progress_level).setVisibility(View.GONE);
        } catch (Exception e) {
            // On any failure the error is only printed, so the progress indicator stays visible
            // and the grid may be empty.
            e.printStackTrace();
        }

    }

    /**
     * Wraps an Iterator so it can be used in a for-each loop once.
     */
    private <T> Iterable<T> iterate(Iterator<T> iterator) {
        return new IteratorWrapper<>(iterator);
    }


    public OfflineGameLevelSlidePageFragment() {
    }

    /**
     * The position is kept in the arguments Bundle so it is still there when the fragment manager
     * recreates the fragment.
     */
    public static OfflineGameLevelSlidePageFragment newInstance(int position) {
        OfflineGameLevelSlidePageFragment f = new OfflineGameLevelSlidePageFragment();


        Bundle b = new Bundle();
        b.putInt("position", position);

        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        inf = inflater.inflate(R.layout.viewpager_page_offline, container, false);
        context = getActivity();

        // page_number and number_req both hold the same position.
        page_number = getArguments().getInt("position");
        number_req = getArguments().getInt("position");



        db=new MoamagramDbHelper(context);
        // Offset is number_req * 20, so page 3 starts at 60. A view built again on this instance
        // starts from an empty list.
        pridelixList.clear();
        // Reads the database on the calling thread.
        pridelixList.addAll(db.getArticles(number_req*20,AppState.queryFilter));

            Create_page_level();


        return inf;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
