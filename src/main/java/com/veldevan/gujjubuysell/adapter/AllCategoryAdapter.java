/*
 * Lists categories as cards, each with a name and an image loaded through Glide, and reports a
 * tapped category to the OnItemClickListener supplied by the caller. Language and dark mode come
 * from the optPreference shared preferences at construction. Each bind first themes the card,
 * which also rebuilds the Glide placeholder options, then picks the name and image to display; the
 * click handler is set once per holder and finds its category by the current adapter position.
 */
package com.veldevan.gujjubuysell.adapter;

import com.bumptech.glide.request.RequestOptions;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.model.Data;
import com.veldevan.gujjubuysell.utils.CategoryLanguageUtils;

import java.util.List;
import java.util.Map;

public class AllCategoryAdapter extends RecyclerView.Adapter<AllCategoryAdapter.ViewHolder> {

    Context context;
    List<Data> categories;
    OnItemClickListener listener;
    String lang;
    boolean isDarkMode;
    /**
     * Built by applyTheme and read later in the same onBindViewHolder call; it is null until the
     * first bind, so nothing may use it before applyTheme runs.
     */
    RequestOptions options;

    public AllCategoryAdapter(Context context, List<Data> categories, OnItemClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        SharedPreferences prefs = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        lang = prefs.getString("locale", "en");

        isDarkMode = prefs.getBoolean("dark_mode", false);

    }

    public interface OnItemClickListener {
        void onItemClick(Data cat);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_cate_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        applyTheme(holder, isDarkMode);
        Data cat = categories.get(position);
        // Category names are stored in Gujarati; map them to English when needed
        Map<String, String> mappings = CategoryLanguageUtils.getGujToEngMap();
        String gujaratiTlteName = cat.getCategoryName();
        if (lang.equals("en")) {
            // Names missing from the map are shown as stored, so in English mode an unmapped
            // category still shows its Gujarati name.
            holder.textView.setText(mappings.containsKey(gujaratiTlteName) ? mappings.get(gujaratiTlteName) : gujaratiTlteName);
        } else {
            holder.textView.setText(gujaratiTlteName);
        }
        String itemUrl = cat.getImageUrl();
        com.bumptech.glide.RequestManager rm = com.bumptech.glide.Glide.with(context);
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> b;
        // A null or empty URL loads the light logo directly whatever the theme, while the
        // placeholder and error images from options do follow the theme.
        if (itemUrl == null || itemUrl.isEmpty()) {
            b = rm.load(R.drawable.gujju_logo_without_color_white);
        } else {
            b = rm.load(itemUrl);
        }
        // options must already hold this bind's theme, which is why applyTheme runs first in this
        // method.
        b.apply(options).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    private void applyTheme(@NonNull ViewHolder holder, boolean isDark) {

        int bgColor = ContextCompat.getColor(context,
                isDark ? R.color.card_dark_color : R.color.white);
        int txtColor = ContextCompat.getColor(context,
                isDark ? R.color.d_text_color : R.color.black);

        int imgRes = isDark
                ? R.drawable.gujju_logo_without_color_dark
                : R.drawable.gujju_logo_without_color_white;

        holder.allCatAdapterBG.setCardBackgroundColor(bgColor);
        holder.textView.setTextColor(txtColor);

        // Replaces the shared field on each bind; the same drawable serves as the placeholder
        // while loading and as the error image if loading fails.
        options = new RequestOptions()
                .placeholder(imgRes)
                .error(imgRes);
    }

    /**
     * Inner rather than static so the click handler can reach the adapter's listener and list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        CardView allCatAdapterBG;

        private void handleClick(View v) {
            // Position is read at click time rather than captured at bind, so the click matches
            // the row's current place; while the position is NO_POSITION, or when no listener was
            // given, the click is dropped.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(categories.get(pos));
            }
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            allCatAdapterBG = itemView.findViewById(R.id.allCatAdapterBG);
            itemView.setOnClickListener(this::handleClick);

        }


    }
}
