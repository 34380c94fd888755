/*
 * Array adapter that inflates a new grid cell for every position and sizes it to one third of the
 * parent's width and one third of its height. The list passed in backs the ArrayAdapter
 * superclass, which supplies the item count.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import model.GridItem;

public final class CustomGridViewAdapter extends ArrayAdapter<GridItem> {
    public final Context context;

    private final ArrayList<GridItem> gridData = new ArrayList<>();

    public final String logTag = "CustomGridViewAdapter";

    public CustomGridViewAdapter(@NonNull Context context, ArrayList<GridItem> gridData) {
        super(context, R.layout.grid_item_layout, gridData);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so no two positions share a recycled view;
        // getView also ignores convertView and inflates a new row on every call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        View row;
        try {
            // Integer division: a 900-wide by 600-high parent gives cells 300 wide and 200 high,
            // and a parent not yet laid out gives 0 by 0.
            int itemHeight = parent.getHeight() / 3;
            int itemWidth = parent.getWidth() / 3;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.grid_item_layout, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            // The cell sits in an AbsListView, so the width and height pair is wrapped in
            // AbsListView.LayoutParams.
            row.setLayoutParams(new AbsListView.LayoutParams(params));
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
            row = null;
        }
        return row;
    }
}
