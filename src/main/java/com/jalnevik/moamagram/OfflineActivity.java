/*
 * Lets the user browse riddles stored on the device, paged in a ViewPager2 and filtered by
 * category through a spinner. The spinner's names mirror categories one to one, so a selected
 * position indexes straight into that list. The chosen category's level goes into the shared
 * AppState.queryFilter, and showPages rebuilds the pager, which is given only the page count; the
 * filter is never passed along and is read from AppState.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.pridelix.db.MoamagramDbHelper;

/**
 * The offline riddles: those whose answers were shown, kept on the device, 20 a page, all of them
 * or one category's.
 */
public class OfflineActivity extends AppCompatActivity {
    final List<ProgressState> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        MoamagramDbHelper db = new MoamagramDbHelper(this);
        ProgressState all = new ProgressState();
        all.label = getString(R.string.all_categories);
        // Entry 0 is the "all" entry built here, so its level is whatever a new ProgressState
        // holds; the database categories follow in their returned order.
        categories.add(all);
        categories.addAll(db.getCategories());
        List<String> names = new ArrayList<>();
        for (ProgressState category : categories) {
            names.add(category.label);
        }
        Spinner filter = findViewById(R.id.cat_spinner);
        filter.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppState.queryFilter = categories.get(position).level;
                showPages();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The filter is set before the first count so the pager starts on all categories.
        AppState.queryFilter = 0;
        showPages();
    }

    /** A page for each 20 stored riddles of the chosen category, and at least one. */
    void showPages() {
        MoamagramDbHelper db = new MoamagramDbHelper(this);
        // Counts pages by probing: pages grows while getArticles(pages * 20, filter) returns any
        // row, e.g. if the calls with 20 and 40 return rows and 60 returns none, the pager gets 3
        // pages.
        int pages = 1;
        while (db.getArticles(pages * 20, AppState.queryFilter).size() > 0) {
            pages++;
        }
        ViewPager2 pager = findViewById(R.id.viewPager);
        pager.setAdapter(new OfflineGameLevelAdapter(this, pages));
    }
}
