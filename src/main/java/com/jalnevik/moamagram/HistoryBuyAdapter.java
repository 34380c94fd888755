/*
 * Lists PurchaseRecord entries, one row per purchase. Each bind parses the record's date text and
 * turns it into a DisplayDate for the title. It then builds three lines from the bought score, the
 * price, the previous score, their sum and the tracking token. Any exception during a bind is
 * printed and leaves that row's texts as they were.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dates.DisplayDateFormat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import dates.DisplayDate;

public class HistoryBuyAdapter extends RecyclerView.Adapter<HistoryBuyAdapter.ViewHolder> {

    private final List<PurchaseRecord> history_items;
    private final Context context;

    public HistoryBuyAdapter(Context context, List<PurchaseRecord> history_items) {
        this.context = context;
        this.history_items = history_items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryBuyAdapter.ViewHolder holder, final int position) {
        final PurchaseRecord record = history_items.get(position);
        // A formatter is built on each bind; date text that does not match this pattern throws
        // before any setText, so a bad date leaves all four texts unset.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String date = record.date;
            int scoreLast = record.scoreLast;
            int scoreBuy = record.scoreBuy;
            Date parsedDate = simpleDateFormat.parse(date);
            DisplayDate jalaliDate = new DisplayDate(parsedDate);
            DisplayDateFormat formatter = new DisplayDateFormat();
            formatter.format(jalaliDate);
            // The title text comes from DisplayDate.toString().
            holder.title.setText(jalaliDate.toString());
            holder.msg.setText(context.getString(R.string.publish_store) + " " + scoreBuy + " " + context.getString(R.string.award) + " " + context.getString(R.string.success_buy) + " " + record.price);
            // The last figure is the new total, so scoreLast 120 and scoreBuy 50 show 120 and then
            // 170.
            holder.msg_action.setText(context.getString(R.string.action_your) + " " + scoreLast + " " + context.getString(R.string.point_msg) + " " + (scoreLast + scoreBuy));
            holder.token.setText(context.getString(R.string.tracking_code)+ " "+record.token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public HistoryBuyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_buy_item, parent, false);
        return new HistoryBuyAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder from history_buy_item; title uses the view with id text.
         */
        TextView title, msg, msg_action,token;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.text);
            this.msg = itemView.findViewById(R.id.msg);
            this.msg_action = itemView.findViewById(R.id.msg_action);
            this.token= itemView.findViewById(R.id.token);
        }
    }

    @Override
    public int getItemCount() {
        return history_items.size();
    }
}
