/*
 * Lists categories in a RecyclerView, showing each name and image and handing the tapped category
 * to an OnItemClickListener. The language and dark-mode flags come from the "optPreference"
 * preferences once, in the constructor. Each bind runs applyTheme first, which also builds the
 * Glide placeholder and error options that the image load then uses, so that order must stay.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.model.Data;
import com.veldevan.gujjubuysell.utils.CategoryLanguageUtils;

import java.util.List;
import java.util.Map;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    OnItemClickListener listener;
    List<Data> categories;
    boolean isDarkMode;
    /**
     * Null until the first applyTheme call, then rebuilt on every bind from the dark-mode flag.
     */
    RequestOptions options;
    String lang;

    public CategoryAdapter(Context context, List<Data> categories, OnItemClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        SharedPreferences sharedPreferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        lang = sharedPreferences.getString("locale", "en");
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        applyTheme(holder, isDarkMode);
        Data category = categories.get(position);
        // The stored category name is the Gujarati key; the map is fetched again on each bind.
        Map<String, String> categoryTranslationsGujToEng = CategoryLanguageUtils.getGujToEngMap();

        String categoryNameGuj = category.getCategoryName();

        // In English mode a name found in the map shows its translation, and a name missing from
        // the map shows unchanged as stored.
        if (lang.equals("en")) {
            String categoryNameEng = categoryTranslationsGujToEng.containsKey(categoryNameGuj)
                    ? categoryTranslationsGujToEng.get(categoryNameGuj)
                    : categoryNameGuj;

            holder.textView.setText(categoryNameEng);
        } else {
            holder.textView.setText(categoryNameGuj);
        }

        RequestBuilder<Drawable> requestBuilder;

        String imageUrl = category.getImageUrl();
        // A null or empty URL loads the white logo resource in either theme, while options still
        // supply the theme's placeholder and error image.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            requestBuilder = Glide.with(context).load(imageUrl);
        } else {
            requestBuilder = Glide.with(context).load(Integer.valueOf(AppResourceIds.drawable.gujju_logo_without_color_white));
        }

        // Glide replaces any earlier request on this recycled ImageView, so a reused row never
        // gets a late image from its previous category.
        requestBuilder
                .apply(options)
                .into(holder.imageView);
    }

    private void applyTheme(ViewHolder holder, boolean isDarkMode) {
        if (isDarkMode) {
            holder.mainCard.setCardBackgroundColor(ContextCompat.getColor(context, AppResourceIds.color.card_dark_color));
            holder.textView.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.d_text_color));
            options = new RequestOptions().placeholder(AppResourceIds.drawable.gujju_logo_without_color_dark)
                    .error(AppResourceIds.drawable.gujju_logo_without_color_dark);
        } else {
            holder.mainCard.setCardBackgroundColor(ContextCompat.getColor(context, AppResourceIds.color.white));
            holder.textView.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));
            options = new RequestOptions().placeholder(AppResourceIds.drawable.gujju_logo_without_color_white)
                    .error(AppResourceIds.drawable.gujju_logo_without_color_white);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Not static, because the click handler reads the adapter's categories and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        CardView mainCard;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(AppResourceIds.id.imageView);
            textView = itemView.findViewById(AppResourceIds.id.textView);
            mainCard = itemView.findViewById(AppResourceIds.id.mainCard);

            // The listener is set once per holder and reads the position at click time, so a
            // recycled row reports its current category; NO_POSITION means the row no longer maps
            // to an item, and such taps are dropped.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(categories.get(pos));
                }
            });
        }
    }

    /**
     * Receives the Data object of the tapped category.
     */
    public interface OnItemClickListener {
        void onItemClick(Data item);
    }
}
