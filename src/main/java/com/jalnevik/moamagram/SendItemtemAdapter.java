/*
 * Shows the choices for a quiz question in random order as buttons, tagging the correct one. The
 * constructor takes the first list entry as the answer and then shuffles the list, after which
 * each bind sets a button's text and a "true" or "false" tag by comparing it with that answer.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.List;

public class SendItemtemAdapter extends RecyclerView.Adapter<SendItemtemAdapter.ViewHolder> {

    private final List<String> send_item;
    private final Context context;
    private final String answer;

    public SendItemtemAdapter(Context context, List<String> send_item) {
        this.context = context;
        // Must run before the shuffle, which reorders the caller's own list in place; an empty
        // list throws IndexOutOfBoundsException here. With ["cat", "dog", "owl"], answer is "cat"
        // wherever it lands.
        answer = send_item.get(0);
        Collections.shuffle(send_item);
        this.send_item = send_item;
    }

    @NonNull
    @Override
    public SendItemtemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_quest_item_selector, parent, false);
        return new SendItemtemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SendItemtemAdapter.ViewHolder holder, final int position) {

        holder.send_btn.setText(send_item.get(position));

        // A choice equal to the answer that is listed twice gets "true" on both buttons.
        if (send_item.get(position).equals(answer)) {
            holder.send_btn.setTag("true");
        } else {
            holder.send_btn.setTag("false");
        }



    }

    @Override
    public int getItemCount() {
        return send_item.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MaterialButton send_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            send_btn = itemView.findViewById(R.id.btn_answer);
        }
    }
}
