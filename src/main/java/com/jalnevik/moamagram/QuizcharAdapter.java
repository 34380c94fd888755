/*
 * Shows one answer button per string in a quiz question and marks each with whether it is the
 * correct answer. onBindViewHolder sets the button text and stores the string tag "true" when the
 * text equals answer and "false" otherwise, leaving any reading of those tags to code that holds
 * the buttons. The second constructor also takes a selected string, and the button whose text
 * equals it is disabled.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class QuizcharAdapter extends RecyclerView.Adapter<QuizcharAdapter.ViewHolder> {

    private final List<String> send_item;
    private final Context context;
    private final String answer;
    /**
     * Stays null with the three-argument constructor; equals(null) is false for any string, so
     * then no button is disabled.
     */
    private String selected=null;

    public QuizcharAdapter(Context context, List<String> send_item, String answer) {
        this.context = context;
        this.answer = answer;
        this.send_item = send_item;
    }
    public QuizcharAdapter(Context context, List<String> send_item, String answer,String selected) {
        this.context = context;
        this.answer = answer;
        this.send_item = send_item;
        this.selected=selected;
    }

    @NonNull
    @Override
    public QuizcharAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_item_selector, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizcharAdapter.ViewHolder holder, final int position) {
        holder.send_btn.setText(send_item.get(position));
        // Exact, case-sensitive match: with items ["a", "b", "c"], answer "b" and selected "c", b
        // is tagged true, and c is tagged false and disabled. A text that appears twice gets the
        // same tag both times.
        if (send_item.get(position).equals(answer)) {

            holder.send_btn.setTag("true");
        } else {
            holder.send_btn.setTag("false");

        }

        if (send_item.get(position).equals(selected)) {
            holder.send_btn.setEnabled(false);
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
