/*
 * Binds a list of ImageItem records to rows of the mylistview_analys layout, one round image plus
 * a name and four counts per row. Each bind asks Glide for the item's image and, if Glide reports
 * a failure, requests the same URL again through the shared Volley image loader. Ids and view
 * types both equal the position, so a holder is only recycled for the row it was made for.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnalysAdapter extends RecyclerView.Adapter<AnalysAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, so later changes by the caller show on the next bind once the adapter is
     * notified.
     */
    private final List<ImageItem> analysItems;

    public AnalysAdapter(Context context, List<ImageItem> analysItems) {
        this.context = context;
        this.analysItems = analysItems;
    }

    @Override
    public int getItemCount() {
        return analysItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list is not reordered or
        // resized.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position gives every row its own recycle pool; the type is
        // ignored in onCreateViewHolder.
        return position;
    }

    @Override
    public AnalysAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylistview_analys, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnalysAdapter.ViewHolder holder, int position) {
        final ImageItem item = analysItems.get(position);

        // Compares against the literal text "null", so such items get no image request; getImage()
        // must not return a Java null, since equals is called on it.
        if (!item.getImage().equals("null")) {

            Glide.with(context)
                    .load(item.getImage())
                    .placeholder(new ColorDrawable(context.getResources().getColor(R.color.bg_cat_card)))
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {

                                // Volley fallback: ic_error_image is both the default shown while
                                // loading and the image shown if this second attempt fails too.
                                VolleySingleton.getInstance(context).imageLoader.get(item.getImage(), ImageLoader.getImageListener(holder.img, R.drawable.ic_error_image, R.drawable.ic_error_image));

                            } catch (Exception ignored) {

                            }
                            // Returning false lets Glide still pass the failure on to its target;
                            // the Volley request runs on its own and sets the view when it ends.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.img);
        }

        holder.name.setText(item.name);
        // String concatenation turns each count into text, so setText takes the CharSequence form;
        // an int passed bare would be read as a resource id.
        holder.all.setText("" + item.start);
        holder.first.setText("" + item.first);
        holder.two.setText("" + item.second);
        holder.three.setText("" + item.third);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView img;
        TextView name;
        TextView all;
        TextView first;
        TextView two;
        TextView three;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.analys_name);
            img = view.findViewById(R.id.analys_img);
            all = view.findViewById(R.id.analys_all);
            first = view.findViewById(R.id.analys_first);
            two = view.findViewById(R.id.analys_two);
            three = view.findViewById(R.id.analys_three);
        }
    }
}
