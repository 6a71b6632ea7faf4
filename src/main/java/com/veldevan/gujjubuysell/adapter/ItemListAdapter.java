/*
 * Shows product listings from ApiResponse.Data in RecyclerView cards with name, details, price,
 * location, an optional view count, a premium badge and a first image loaded through Glide.
 * Settings are read once from the "optPreference" preferences in the constructor: theme, language,
 * whether view counts show, the interstitial ad unit id and how many taps pass between ads.
 * Binding a row first applies the theme, which also prepares the Glide options and fallback image
 * that the later image load depends on. A row tap goes through openDetailsOrAd, which counts taps
 * in the shared AdClickCounter and, at the threshold, shows a preloaded interstitial before
 * opening FullDetailsActivity for the item's id.
 */
package com.veldevan.gujjubuysell.adapter;

import com.bumptech.glide.request.RequestOptions;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.utils.AdClickCounter;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.DataViewHolder> {
    Context context;
    List<ApiResponse.Data> dataList;
    OnItemClickListener listener;
    /**
     * Null until the asynchronous load succeeds, and again after a failed load; openDetailsOrAd
     * checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    String intersititalAdId;  // Get ad IDs from preferences
    /**
     * Number of row taps that triggers an ad; it is stored as a string preference and parsed.
     */
    int adCounter;

    boolean isDarkMode;
    String lang;
    String viewCountShow;
    RequestOptions options;
    /**
     * Drawable resource used when an item has no first image; applyTheme sets it on each bind.
     */
    int defaultImage;

    public ItemListAdapter(Context context, List<ApiResponse.Data> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;

        // Load shared preferences for dark mode, ad IDs, and ad counter
        SharedPreferences preferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        this.intersititalAdId = preferences.getString("interstitial_ad_id", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        try{
            // The preference holds text, so "5" becomes 5. A missing key yields 9 through the
            // default, and a non-numeric value falls back to 9 in the catch.
            this.adCounter = Integer.parseInt(preferences.getString("adCounter", "9")); // Convert the string to int
        } catch (NumberFormatException e) {
            this.adCounter = 9;
        }

        isDarkMode = preferences.getBoolean("dark_mode", false);
        lang = preferences.getString("locale", "en");
        viewCountShow = preferences.getString("viewCountShow", "0");
        // Loading starts at construction so an ad may already be ready when the tap threshold is
        // reached.
        loadInterstitialAd(context);
    }


    @NonNull
    @Override
    public ItemListAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(AppResourceIds.layout.item_list_adapter, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        ApiResponse.Data item = dataList.get(position);

        // Must run before the Glide request below, because it sets options and defaultImage, which
        // that request uses; on the first bind neither is set before this call.
        applyTheme(holder, isDarkMode);

        holder.detailsTextView.setText(item.getDetails());
        holder.txt_name.setText(item.getP_name());

        // Format the view count
        holder.productViewTV.setText("");
        // Cleared and hidden first because holders are recycled; a null or empty view value then
        // leaves the count hidden instead of showing a previous item's number.
        holder.productViewTV.setVisibility(View.INVISIBLE);
        if (item.getView() != null) {
            String viewStr = item.getView();
            if (!viewStr.isEmpty()) {
                try {
                    int viewCount = Integer.parseInt(viewStr);
                    String formattedViewCount;

                    // The threshold sits just below one million so values that would round to
                    // "1000.0K" show as millions: 999,950 gives 0.99995, formatted as "1.0M",
                    // while 999,949 gives "999.9K".
                    if (viewCount >= 999_950) {
                        formattedViewCount = String.format(Locale.US, "%.1fM", viewCount / 1000000.0f);
                    } else if (viewCount >= 10000) {
                        // For example, 12,345 / 1000 = 12.345, shown as "12.3K".
                        formattedViewCount = String.format(Locale.US, "%.1fK", viewCount / 1000.0f);
                    } else {
                        // Counts under 10,000 keep every digit with US grouping, e.g. 9,999 shows
                        // as "9,999".
                        formattedViewCount = NumberFormat.getNumberInstance(Locale.US).format(viewCount);
                    }

                    // Only the exact string "1" turns the count on; any other value keeps it
                    // hidden.
                    if (viewCountShow.equals("1")) {
                        holder.productViewTV.setText(formattedViewCount);
                        holder.productViewTV.setVisibility(View.VISIBLE);
                    } else {
                        holder.productViewTV.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException e) {
                    // In case the view count is not a valid integer, use the original string
                    if (viewCountShow.equals("1")) {
                        // Text that is not an integer is shown unformatted.
                        holder.productViewTV.setText(viewStr);
                        holder.productViewTV.setVisibility(View.VISIBLE);
                    } else {
                        holder.productViewTV.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // Format and set price
        String priceStr = item.getPrice();
        try {
            // A null price makes parseDouble throw NullPointerException, which is caught below
            // along with unparsable text, so both show "N/A".
            double price = Double.parseDouble(priceStr);
            // Uses the en-IN locale's number grouping, with no currency symbol added.
            String formattedPrice = NumberFormat.getInstance(new Locale("en", "IN")).format(price);
            holder.priceTextView.setText(formattedPrice);
        } catch (NumberFormatException | NullPointerException e) {
            // Handle case where price is missing or not a valid number
            holder.priceTextView.setText("N/A");
        }

        // Concatenate Taluka and District
        String taluka = item.getTaluka() != null ? item.getTaluka() : "";
        // Nulls become empty strings so the comparison below cannot throw and the format never
        // receives null.
        String district = item.getDistrict() != null ? item.getDistrict() : "";

        // Construct the location string
        String location;
        // Identical names appear once; when both are missing, both are empty and the location is
        // blank.
        if (taluka.equals(district)) {
            location = taluka;
        } else {
            location = context.getString(AppResourceIds.string.location_format, taluka, district);
        }

        holder.stateTextView.setText(location);

        // The constant is placed first, so a null premium flag simply hides the badge.
        if ("1".equals(item.getPremium())) {
            holder.premiumView.setVisibility(View.VISIBLE);
        } else {
            holder.premiumView.setVisibility(View.GONE);
        }

        // The listener captures the item bound now; a recycled holder gets a new listener on its
        // next bind.
        holder.listLL.setOnClickListener(view -> openDetailsOrAd(item, view));

        // Load the first image URL of each item or the set default one.
        String img1Url = item.getImg1();
        RequestBuilder<Drawable> requestBuilder;
        // An empty URL is treated like null and replaced by the theme's logo drawable.
        if (img1Url != null && !img1Url.isEmpty()) {
            requestBuilder = Glide.with(context).load(img1Url);
        } else {
            requestBuilder = Glide.with(context).load(Integer.valueOf(defaultImage));
        }
        // With these options the logo shows while the image loads and also if loading fails.
        requestBuilder.apply(options).into(holder.img1ImageView);

        // Change the language of the read-more text
        changeLang(holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private void changeLang(DataViewHolder holder) {
        // Any locale value other than "en" gets the Gujarati label.
        boolean isEnglish = lang.equals("en");
        holder.viewTV.setText(isEnglish ? AppResourceIds.string.read_more : AppResourceIds.string.read_more_guj);
    }

    private void applyTheme(DataViewHolder holder, boolean isDark) {
        int backgroundResId = isDark ? AppResourceIds.drawable.round_border_dark : AppResourceIds.drawable.round_border_white;
        int textColorResId = ContextCompat.getColor(context, isDark ? AppResourceIds.color.d_text_color : AppResourceIds.color.black);
        // Also a resolved colour, used for the view-count text: white in the dark theme, black
        // otherwise.
        int nameTextColorResId = ContextCompat.getColor(context, isDark ? AppResourceIds.color.white : AppResourceIds.color.black);

        // Determine the appropriate logo based on the theme
        int logoResId = isDark ? AppResourceIds.drawable.gujju_logo_without_color_dark : AppResourceIds.drawable.gujju_logo_without_color_white;
        int viewIconResId = isDark ? AppResourceIds.drawable.ic_watch_icon_full_white : AppResourceIds.drawable.ic_watch_icon_full_black;

        // Match the defaultImage with the logo
        defaultImage = isDark ? AppResourceIds.drawable.gujju_logo_without_color_dark : AppResourceIds.drawable.gujju_logo_without_color_white;

        holder.listLL.setBackgroundResource(backgroundResId);  // Apply background
        holder.txt_name.setTextColor(textColorResId);          // Apply text color to the name
        holder.detailsTextView.setTextColor(textColorResId);   // Apply text color to the details
        holder.productViewTV.setTextColor(nameTextColorResId); // Apply text color to the view count

        // Update the image options to use the new defaultImage
        options = new RequestOptions()
                .placeholder(logoResId) // Use the logo here
                .error(logoResId);

        Drawable viewIcon = ContextCompat.getDrawable(context, viewIconResId);
        // The icon sits at the start of the view-count text, sized to its intrinsic bounds.
        holder.productViewTV.setCompoundDrawablesWithIntrinsicBounds(viewIcon, null, null, null);
    }

    // Load an interstitial ad
    public void loadInterstitialAd(Context context) {
        // A null or empty id skips loading, leaving mInterstitialAd null so taps go straight to
        // details.
        if(intersititalAdId != null && !intersititalAdId.isEmpty()){
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, intersititalAdId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }
            });
        }
    }

    // Check if an interstitial ad is available and open details or ad
    public void openDetailsOrAd(ApiResponse.Data item, View view) {
        // Increment the click counter
        if (++AdClickCounter.clickCount >= adCounter) {
            // With adCounter at 9, taps one to eight open details at once. The ninth tap shows the
            // ad if one has loaded and otherwise opens details directly, and in both cases the
            // counter is reset.
            if (mInterstitialAd != null) {
                FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Details open only after the ad closes, and then a new ad is requested
                        // for the next threshold, because an interstitial is shown once.
                        openDetails(item); // Open details after the ad is dismissed
                        loadInterstitialAd(context);
                        AdClickCounter.reset();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Uses the same path as dismissal, so the tap still leads to the details
                        // screen.
                        openDetails(item); // Open details in case of error
                        loadInterstitialAd(context);
                        AdClickCounter.reset();
                    }
                };
                // The callback is set before show() so dismissal and show failure reach
                // contentCallback.
                mInterstitialAd.setFullScreenContentCallback(contentCallback);
                // show() needs an Activity, so the context given to the constructor is cast to
                // one.
                mInterstitialAd.show((Activity) context); // Show the interstitial ad
            } else {
                openDetails(item); // Open details if no ad is available
            }
            // The reset runs right after show() returns, without waiting for the callbacks, so
            // counting restarts at once.
            AdClickCounter.reset();
        } else {
            openDetails(item); // Open details if the counter hasn't reached the limit
        }
    }


    // Open details screen when item is clicked
    private void openDetails(ApiResponse.Data item) {
        Intent intent = new Intent(context, FullDetailsActivity.class);
        // Only the item's id is passed, under the "id" extra.
        intent.putExtra("id", item.getId());
        context.startActivity(intent);
    }

    /**
     * Callback type for item taps; the constructor stores one in listener.
     */
    public interface OnItemClickListener {
        void onItemClick(ApiResponse.Data item);
    }

    /**
     * Caches each row's view lookups once per inflated layout.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView detailsTextView;
        TextView priceTextView;
        TextView stateTextView;
        TextView txt_name, viewTV, productViewTV;
        ImageView img1ImageView; // ImageView for the first image
        CardView card1;
        LinearLayout listLL;
        ImageView premiumView;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            detailsTextView = itemView.findViewById(AppResourceIds.id.details_text_view);
            txt_name = itemView.findViewById(AppResourceIds.id.txt_name);
            priceTextView = itemView.findViewById(AppResourceIds.id.price_text_view);
            stateTextView = itemView.findViewById(AppResourceIds.id.state_text_view);
            img1ImageView = itemView.findViewById(AppResourceIds.id.img1_image_view); // Initialize the ImageView
            card1 = itemView.findViewById(AppResourceIds.id.card1);
            listLL = itemView.findViewById(AppResourceIds.id.listLL);
            productViewTV = itemView.findViewById(AppResourceIds.id.productViewTV);
            premiumView = itemView.findViewById(AppResourceIds.id.premiumView);
            viewTV = itemView.findViewById(AppResourceIds.id.viewTV);

        }
    }
}
