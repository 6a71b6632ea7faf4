/*
 * Shows a list of posts, each with name, price, location, first image and an optional view count,
 * plus an optional loading row at the end. Dark mode and the "viewCountShow" switch are read once
 * from the "optPreference" preferences in the constructor. While isLoading is true getItemCount
 * adds one row and getItemViewType marks the last position as loading, so onCreateViewHolder
 * inflates the progress layout for it and onBindViewHolder leaves it untouched. For post rows
 * applyTheme must run first, because it sets the shared options and defaultImage fields that the
 * Glide load reads.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.model.ApiResponse;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DashboardAllPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<ApiResponse.Data> dataList;
    OnItemClickListener listener;
    boolean isDarkMode;
    /**
     * "1" shows view counts; any other value, including the default "0", keeps them hidden.
     */
    String viewCountShow;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    /**
     * Changing this changes getItemCount, so the caller has to tell the adapter that the last row
     * was added or removed.
     */
    boolean isLoading = false;
    RequestOptions options;

    /**
     * Zero until applyTheme runs; it then holds the theme's logo used when a post has no image.
     */
    int defaultImage;

    public DashboardAllPostAdapter(Context context, List<ApiResponse.Data> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
        SharedPreferences sharedPreferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        viewCountShow = sharedPreferences.getString("viewCountShow", "0");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(AppResourceIds.layout.all_post_adapter, parent, false);
            return new DataViewHolder(view);
        } else {
            View view = inflater.inflate(AppResourceIds.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            applyTheme(viewHolder, isDarkMode);

            final ApiResponse.Data data = dataList.get(position);
            viewHolder.txt_name.setText(data.getP_name());

            // The price text must parse as a number; with Indian grouping "1250000" shows as
            // "12,50,000".
            double doubleValue = Double.parseDouble(data.getPrice());
            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
            String formattedAmount = indianFormat.format(doubleValue);
            viewHolder.priceTextView.setText(formattedAmount);

            String taluka = data.getTaluka();
            String district = data.getDistrict();

            String combinedText;
            // When taluka and district differ both fill location_format; when they are equal only
            // the taluka shows, so a name is not repeated.
            if (!taluka.equals(district)) {
                combinedText = context.getString(AppResourceIds.string.location_format, taluka, district);
            } else {
                combinedText = taluka;
            }

            viewHolder.stateTextView.setText(combinedText);

            String imageUrl1 = data.getImg1();

            RequestBuilder<Drawable> requestBuilder;
            // A null or empty first image loads the theme's logo through defaultImage, which
            // applyTheme set just before.
            if (imageUrl1 != null && !imageUrl1.isEmpty()) {
                requestBuilder = Glide.with(context)
                        .load(imageUrl1);
            } else {
                requestBuilder = Glide.with(context)
                        .load(Integer.valueOf(defaultImage));
            }

            requestBuilder
                    .apply(options)
                    .into(viewHolder.img1ImageView);

            // The tap is handled on the content layout rather than the whole row view.
            viewHolder.linearItemData.setOnClickListener(v -> notifyItemClick(data, v));

            // A null or empty count hides productViewTV.
            viewHolder.productViewTV.setVisibility(View.INVISIBLE);
            if (data.getView() != null) {
                String digit = data.getView();
                if (!digit.isEmpty()) {
                    try {
                        int number = Integer.parseInt(digit);
                        String formattedNumber;

                        // Examples: 2,345,678 shows "2.3M", 12,345 shows "12.3K", and 9,999 shows
                        // "9,999". Values from 999,950 up show "1.0M", not "1000.0K".
                        if (number >= 999_950) {
                            formattedNumber = String.format(Locale.US, "%.1fM", number / 1_000_000f);
                        } else if (number >= 10_000) {
                            formattedNumber = String.format(Locale.US, "%.1fK", number / 1_000f);
                        } else {
                            // Counts below 10,000, negatives included, show in full with comma
                            // groups, for example 1234 shows "1,234".
                            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                            formattedNumber = formatter.format(number);
                        }

                        // The count shows only when the switch is "1"; otherwise the view stays
                        // hidden even for a valid number.
                        if (viewCountShow.equals("1")) {
                            viewHolder.productViewTV.setText(formattedNumber);
                            viewHolder.productViewTV.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.productViewTV.setVisibility(View.INVISIBLE);
                        }
                    } catch (NumberFormatException e) {
                        // Text that is not a whole number, or a number past int range such as
                        // "3000000000", lands here and is shown unchanged when counts are enabled.
                        if (viewCountShow.equals("1")) {
                            viewHolder.productViewTV.setText(digit);
                            viewHolder.productViewTV.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.productViewTV.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }    
        }
    }

    /**
     * A null listener silently ignores the tap.
     */
    public void notifyItemClick(ApiResponse.Data data, View view) {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    /**
     * Runs on each bind and sets every themed property in both branches, so a recycled row keeps
     * none of the other theme's look.
     */
    private void applyTheme(DataViewHolder holder, boolean isDarkMode) {
        Drawable d_view_eye = null;

        if (isDarkMode) {
            holder.linearItemData.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            holder.txt_name.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.d_text_color));
            options = new RequestOptions().placeholder(AppResourceIds.drawable.gujju_logo_without_color_dark)
                    .error(AppResourceIds.drawable.gujju_logo_without_color_dark);

            holder.productViewTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.white));
            d_view_eye = ContextCompat.getDrawable(context, AppResourceIds.drawable.ic_watch_icon_full_white);

            if (d_view_eye != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setBounds the eye icon would have zero size.
                d_view_eye.setBounds(0, 0, d_view_eye.getIntrinsicWidth(), d_view_eye.getIntrinsicHeight());
            }
        } else {
            holder.linearItemData.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            holder.txt_name.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));
            options = new RequestOptions().placeholder(AppResourceIds.drawable.gujju_logo_without_color_white)
                    .error(AppResourceIds.drawable.gujju_logo_without_color_white);

            holder.productViewTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));
            d_view_eye = ContextCompat.getDrawable(context, AppResourceIds.drawable.ic_watch_icon_full_black);

            if (d_view_eye != null) {
                d_view_eye.setBounds(0, 0, d_view_eye.getIntrinsicWidth(), d_view_eye.getIntrinsicHeight());
            }
        }

        // Replaces the left icon on each bind; if the drawable lookup returned null the icon is
        // cleared.
        holder.productViewTV.setCompoundDrawables(d_view_eye, null, null, null);
        defaultImage = isDarkMode ? AppResourceIds.drawable.gujju_logo_without_color_dark : AppResourceIds.drawable.gujju_logo_without_color_white;
    }

    @Override
    public int getItemCount() {
        // For example, 20 posts while loading give 21 rows.
        return dataList.size() + (isLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 posts and isLoading true, position 20 is the loading row and positions 0 to 19
        // are posts.
        return (position == dataList.size() && isLoading) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        TextView priceTextView;
        TextView stateTextView;
        TextView productViewTV;
        ImageView img1ImageView;
        LinearLayout linearItemData;

        public DataViewHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(AppResourceIds.id.txt_name);
            priceTextView = itemView.findViewById(AppResourceIds.id.priceTextView);
            stateTextView = itemView.findViewById(AppResourceIds.id.state_text_view);
            img1ImageView = itemView.findViewById(AppResourceIds.id.img1_image_view);
            linearItemData = itemView.findViewById(AppResourceIds.id.linearItemData);
            productViewTV = itemView.findViewById(AppResourceIds.id.productViewTV);
        }
    }

    /**
     * Holds the progress bar of the trailing loading row; onBindViewHolder sets nothing on it.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(AppResourceIds.id.progressBar);
        }
    }

    /**
     * Receives the post of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(ApiResponse.Data data);
    }
}
