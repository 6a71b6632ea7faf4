/*
 * Shows the user's own product ads as RecyclerView rows and handles the actions on each row. The
 * constructor reads the saved locale, user id and dark-mode flag from the "optPreference"
 * preferences once. Each bind then applies the theme, fills in the text, view count, price,
 * location, status badges and up to four images, and attaches the row's buttons. Delete and sold
 * each pass through a confirmation dialog and then go to listeners supplied by the caller. Edit
 * and plan open other screens. Share sends either text alone or the first image, which is saved to
 * the gallery on a single background thread and then handed back to the UI thread.
 */
package com.veldevan.gujjubuysell.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.activity.ActivityEditProduct;
import com.veldevan.gujjubuysell.activity.PlanActivity;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.MyProductResponce;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MoklelJaheratAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, resolve colors, build dialogs and start activities; the image-share
     * path also casts it to Activity to get back onto the UI thread.
     */
    Context context;
    List<MyProductResponce.DataModel> dataList;
    /**
     * Read only in the constructor, to load preferences; the visible text language comes from
     * lang, not from this context's resources.
     */
    Context localizedContext;
    OnItemClickListener listener;
    /**
     * Any value other than "en" selects the non-English labels, both in the status switch and in
     * changeLang.
     */
    String lang;
    /**
     * Empty string when no id is saved; passed unchanged to the delete and sold listeners.
     */
    String user_id;
    OnDeleteClickListener deleteClickListener;
    OnSoldClickListener soldClickListener;
    /**
     * Read once at construction, so a later change to the saved dark-mode flag only shows once a
     * new adapter is built.
     */
    boolean isDarkMode;
    /**
     * Placeholder and error images for the product photos. applyTheme rewrites it at the start of
     * every bind, before the Glide loads that use it, so it is null until the first bind.
     */
    RequestOptions options;

    /**
     * Overwritten by every share, and also used as the gallery title when the image is inserted on
     * the background thread.
     */
    public String shareTitle="Check out this awesome image!";
    public String shareDescription="Check out this awesome image!";
    Locale currentLocale;
    /**
     * Built on first use by showLoadingDialog and reused for every later share.
     */
    private Dialog loadingDialog;
    /**
     * One worker thread, so gallery inserts from repeated share taps run one after another, off
     * the main thread.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    // Interface for click listener
    public interface OnItemClickListener {
        void onItemClick(ApiResponse.Data dataModel);
    }

    public interface OnDeleteClickListener {
        /**
         * Called only after the user confirms with "Yes". The adapter never changes dataList
         * itself, so the caller must update the list and notify the adapter.
         */
        void onButtonClick(String userId, String productId);
    }
    public interface OnSoldClickListener {
        /**
         * Same contract as the delete listener: confirmed user id and product id in, and list
         * updates are left to the caller.
         */
        void onSoldButtonClick(String userId, String productId);
    }
    /**
     * Returns a context whose resources use the saved "locale" preference (default "en") and
     * records that locale in currentLocale.
     */
    private Context updateContextWithSavedLocale(Context context) {
        // Get saved locale from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        String savedLocale = sharedPreferences.getString("locale", "en"); // Default to English ("en")

        // Set the current locale
        this.currentLocale = new Locale(savedLocale);
        // This changes the default locale for the whole process, not just this adapter.
        Locale.setDefault(currentLocale);

        // Update context configuration with the saved locale
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(currentLocale);

        // createConfigurationContext returns a new context; the context passed in keeps its own
        // configuration.
        return context.createConfigurationContext(configuration);
    }
    public MoklelJaheratAdapter(Context context, List<MyProductResponce.DataModel> dataList, OnDeleteClickListener deleteListener, OnSoldClickListener soldClickListener, OnItemClickListener listener) {
        this.context = context;
        // Must run before the preference reads below, because they go through localizedContext.
        this.localizedContext = updateContextWithSavedLocale(context);
        this.dataList = dataList;
        this.listener = listener;
        this.deleteClickListener = deleteListener;
        this.soldClickListener = soldClickListener;
        SharedPreferences sharedPreferences = localizedContext.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        // Same key and default as updateContextWithSavedLocale, so lang matches the language that
        // method applied.
        lang = sharedPreferences.getString("locale", "en"); // Default to English ("en")
        user_id = sharedPreferences.getString("user_id", "");
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the plain context rather than localizedContext, so layout resources follow
        // that context's own configuration.
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_moklel, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Every view styled in one branch is styled in the other as well, so a recycled row never
     * keeps the look of the other theme. It also swaps the Glide placeholder options and the
     * compound icons to match.
     */
    private void applyTheme(ViewHolder holder, boolean isDarkMode) {
        if (isDarkMode) {
            holder.myAdsItemLL.setBackgroundResource(R.drawable.round_border_dark);
            holder.user_first_name.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.txtProductName.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.txtDetails.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.delete.setBackgroundResource(R.drawable.round_dark);
            holder.share.setBackgroundResource(R.drawable.round_dark);
            holder.share.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.edit.setBackgroundResource(R.drawable.round_dark);
            holder.edit.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.productViewTV.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.soldTV.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.soldTV.setBackgroundResource(R.drawable.select_ads_white);
            holder.statusTV.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            holder.expireDateTV.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            holder.expireDateTxt.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            options = new RequestOptions()
                    .placeholder(R.drawable.gujju_logo_without_color_dark)
                    .error(R.drawable.gujju_logo_without_color_dark);
            Drawable startIcon = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_full_white);
            holder.productViewTV.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, null, null);
            Drawable shareIcon = ContextCompat.getDrawable(context, R.drawable.ic_share_icon_dark);
            holder.share.setCompoundDrawablesWithIntrinsicBounds(shareIcon, null, null, null);
            Drawable editIcon = ContextCompat.getDrawable(context, R.drawable.ic_edit_icon_dark);
            holder.edit.setCompoundDrawablesWithIntrinsicBounds(editIcon,null,null,null);
        } else {
            holder.myAdsItemLL.setBackgroundResource(R.drawable.round_border_white);
            holder.user_first_name.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.txtProductName.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.txtDetails.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.delete.setBackgroundResource(R.drawable.round_white);
            holder.share.setBackgroundResource(R.drawable.round_white);
            holder.share.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.edit.setBackgroundResource(R.drawable.round_white);
            holder.edit.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.productViewTV.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.soldTV.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.soldTV.setBackgroundResource(R.drawable.select_ads_black);
            holder.statusTV.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.expireDateTV.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.expireDateTxt.setTextColor(ContextCompat.getColor(context,R.color.black));
            options = new RequestOptions()
                    .placeholder(R.drawable.gujju_logo_without_color_white)
                    .error(R.drawable.gujju_logo_without_color_white);
            Drawable startIcon = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_full_black);
            holder.productViewTV.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, null, null);
            Drawable shareIcon = ContextCompat.getDrawable(context, R.drawable.ic_share_icon_white);
            holder.share.setCompoundDrawablesWithIntrinsicBounds(shareIcon, null, null, null);
            Drawable editIcon = ContextCompat.getDrawable(context, R.drawable.ic_edit_icon_white);
            holder.edit.setCompoundDrawablesWithIntrinsicBounds(editIcon,null,null,null);
        }
    }
    /**
     * The adapter is declared raw, so the framework calls this overload. The cast holds because
     * onCreateViewHolder only ever creates this adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder,position);
    }
    /**
     * Applying the theme first matters: it sets options, which the image loads further down rely
     * on.
     */
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Apply theme based on dark mode
        applyTheme(holder, isDarkMode);
        // Get the current data model
        MyProductResponce.DataModel dataModel = dataList.get(position);

        // Set product details
        holder.txtProductName.setText(dataModel.getpName());
        holder.txtDetails.setText(dataModel.getDetails());
        holder.buyorsell.setText(dataModel.getBuyerSeller());

        // Cleared first so a recycled row doesn't keep the previous ad's count when this view
        // value is null or empty.
        holder.productViewTV.setText("");
        if (dataModel.getView() != null) {
            String viewCountStr = dataModel.getView();
            if (!viewCountStr.isEmpty()) {
                try {
                    int viewCount = Integer.parseInt(viewCountStr);
                    String formattedViews;
                    // From 999,950 up the K branch would round to "1000.0K", so those values
                    // switch to M instead. For example, 999,950 / 1,000,000 = 0.99995 gives
                    // "1.0M", while 999,949 stays in K as "999.9K".
                    if (viewCount >= 999_950) {
                        formattedViews = String.format(Locale.US, "%.1fM", viewCount / 1_000_000f);
                    } else if (viewCount >= 10_000) {
                        // For example, 12,345 / 1,000 = 12.345 gives "12.3K".
                        formattedViews = String.format(Locale.US, "%.1fK", viewCount / 1_000f);
                    } else {
                        // Below 10,000 the full number is shown with US grouping, e.g. 9999 gives
                        // "9,999".
                        formattedViews = NumberFormat.getNumberInstance(Locale.US).format(viewCount);
                    }
                    holder.productViewTV.setText(formattedViews);
                } catch (NumberFormatException e) {
                    // Text that doesn't parse as an int, including numbers beyond the int range,
                    // is shown exactly as received.
                    holder.productViewTV.setText(viewCountStr);
                }
            }
        }


        // Process price
        double amount = Double.parseDouble(dataModel.getPrice());
        // The en-IN locale groups digits the Indian way after the first three, e.g. 1234567 gives
        // "12,34,567". The default instance keeps up to three fraction digits, so 1500.5 gives
        // "1,500.5".
        Locale indianLocale = new Locale("en", "IN");
        NumberFormat formatter = NumberFormat.getInstance(indianLocale);
        String formattedPrice = formatter.format(amount);
        holder.productPrice.setText(formattedPrice);

        // Process address
        String taluka = dataModel.getTaluka();
        String district = dataModel.getDistrict();
        // When taluka and district are the same place the name is shown once; otherwise both are
        // filled into the location_format string.
        String displayText = taluka.equals(district) ? taluka : context.getString(R.string.location_format, taluka, district);
        holder.user_address.setText(displayText);

        holder.txtDetails.setText(dataModel.getDetails());
        holder.txtDetails.setText(dataModel.getDetails());
        String fullName = context.getString(R.string.full_name_format, dataModel.getUser_first_name(), dataModel.getUser_last_name());
        holder.user_first_name.setText(fullName);
        // The expired badge depends on getDate holding exactly "EXPIRED", not on comparing a date.
        if ("EXPIRED".equals(dataModel.getDate())) {
            holder.expiredTxt.setVisibility(View.VISIBLE);
        } else {
            holder.expiredTxt.setVisibility(View.GONE);
        }
        // A recycled holder keeps the badges and buttons of the row it showed before, so they are
        // reset here and each status below shows only its own.
        holder.buttonsRL.setVisibility(View.VISIBLE);
        holder.buyPremiumTV.setVisibility(View.GONE);
        holder.premiumTxt.setVisibility(View.GONE);
        holder.planExpireLL.setVisibility(View.GONE);
        // A null status is mapped to "" so it falls into the default branch instead of throwing in
        // the switch.
        switch (dataModel.getStatus() != null ? dataModel.getStatus() : "") {
            case "0": // Checking
                holder.statusTxt.setText(lang.equals("en") ? "Checking" : "ચકાસી રહ્યા છીએ");
                holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.orange));
                holder.soldTV.setVisibility(View.GONE);
                holder.premiumTxt.setVisibility(View.GONE);
                break;

            case "1": // Accepted
                holder.statusTxt.setText(lang.equals("en") ? "Accepted" : "સ્વીકારવામાં આવી છે.");
                holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.green));
                holder.soldTV.setVisibility(View.VISIBLE);
                holder.buyPremiumTV.setVisibility(View.VISIBLE);
                // Only a premium value of "1" shows the premium badge and the plan-end row; both
                // were hidden above for every other row.
                if(dataModel.getPremium().equals("1")) {
                    holder.premiumTxt.setVisibility(View.VISIBLE);
                    holder.planExpireLL.setVisibility(View.VISIBLE);
                }else{
                    holder.planExpireLL.setVisibility(View.GONE);
                }
                break;

            case "2": // Rejected
                // A non-empty rejection message from the server is shown in place of the generic
                // "Rejected" label.
                holder.statusTxt.setText(dataModel.getMessage() != null && !dataModel.getMessage().isEmpty()
                        ? dataModel.getMessage() : (lang.equals("en") ? "Rejected" : "નામંજૂર"));
                holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.soldTV.setVisibility(View.GONE);
                break;
            case "9": // Sold Out
                holder.soldTV.setVisibility(View.GONE);
                // A sold-out ad hides the whole button row, so edit, delete, share and buy-plan
                // are not available on it.
                holder.buttonsRL.setVisibility(View.GONE);
                holder.planExpireLL.setVisibility(View.GONE);
                holder.statusTxt.setText(lang.equals("en") ? "Sold Out" : "વેંચાઈ ગયું");
                holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;
            default: // Unknown status
                holder.statusTxt.setText(lang.equals("en") ? "Unknown status" : "અજાણ્યા સ્થિતિ");
                holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.blue));
                holder.soldTV.setVisibility(View.GONE);
                break;
        }
        holder.expireDateTxt.setText(dataModel.getExpiry_date());
        // Load images using Glide
        if (dataModel.getImg1().isEmpty()) {
            Glide.with(context).clear(holder.img1);
            holder.img1.setImageDrawable(null);
            holder.card1.setVisibility(View.GONE);
        } else {
            holder.card1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(dataModel.getImg1())
                    .apply(options)
                    .into(holder.img1);
        }

        // Unlike img1, these slots only hide their card and leave the ImageView contents as they
        // were.
        if (dataModel.getImg2().isEmpty()) {
            holder.card2.setVisibility(View.GONE);
        } else {
            holder.card2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(dataModel.getImg2())
                    .apply(options)
                    .into(holder.img2);
        }

        if (dataModel.getImg3().isEmpty()) {
            holder.card3.setVisibility(View.GONE);
        } else {
            holder.card3.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(dataModel.getImg3())
                    .apply(options)
                    .into(holder.img3);
        }

        if (dataModel.getImg4().isEmpty()) {
            holder.card4.setVisibility(View.GONE);
        } else {
            holder.card4.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(dataModel.getImg4())
                    .apply(options)
                    .into(holder.img4);
        }

        // Load user image, falling back to the default photo
        String userImageUrl = dataModel.getUser_img();
        RequestBuilder<Drawable> requestBuilder;
        // A missing or empty user image URL loads the bundled default photo; a failing URL shows
        // the same photo through error().
        if (userImageUrl != null && !userImageUrl.isEmpty()) {
            requestBuilder = Glide.with(context)
                    .load(userImageUrl)
                    .placeholder(R.drawable.user_photo_light)
                    .error(R.drawable.user_photo_light);
        } else {
            requestBuilder = Glide.with(context)
                    .load(R.drawable.user_photo_light);
        }
        requestBuilder.into(holder.user_image); // Display the image in the ImageView
        // Listeners are rebound on every bind and capture this position's dataModel, so a recycled
        // row acts on the ad it now shows.
        holder.edit.setOnClickListener(view -> startEditActivity(dataModel, view));
        holder.delete.setOnClickListener(view -> showDeleteConfirmation(dataModel, view));
        holder.soldTV.setOnClickListener(view -> showSoldOutDialog(dataModel, view));
        holder.buyPremiumTV.setOnClickListener(view -> startPlanActivity(view));
        holder.share.setOnClickListener(view -> shareProductDetails(dataModel, holder, view));
        // Runs last and sets the button and label text for the chosen language on every bind.
        changeLang(holder);
    }

    // Show dialog with delete confirmation
    void showDeleteConfirmation(MyProductResponce.DataModel dataModel, View view) {
        // The title and buttons are fixed English whatever lang holds. The dialog can't be
        // cancelled with back or an outside tap, so the user must choose Yes or No.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Delete Confirmation");
        alertDialogBuilder.setMessage("Are you sure you want to delete this Ad?");
        alertDialogBuilder.setPositiveButton("Yes", (dialog, which) -> callDeleteListener(dataModel, dialog, which));
        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> closeAlert(dialog, which));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    // Show dialog with soldout item confirmation
    void showSoldOutDialog(MyProductResponce.DataModel dataModel, View view) {
        // Same pattern as the delete dialog: fixed English text, not cancellable, and "Yes"
        // forwards to the sold listener.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("SoldOut Confirmation");
        alertDialogBuilder.setMessage("Are you sure you want to mark this item as sold?");
        alertDialogBuilder.setPositiveButton("Yes", (dialog, which) -> markAsSold(dataModel, dialog, which));
        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> closeDialog(dialog, which));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    // ViewHolder class to hold the layout elements
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProductName, txtDetails, user_first_name, buyorsell, productPrice,
                user_address, city_text_view, delete, share, edit,expiredTxt,statusTxt,productViewTV,
        expireDateTxt,soldTV,statusTV,buyPremiumTV,expireDateTV;
        ImageView img1, img2, img3, img4, user_image,premiumTxt;
        CardView card1, card2, card3, card4;
        LinearLayout myAdsItemLL,planExpireLL;
        RelativeLayout buttonsRL;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtDetails = itemView.findViewById(R.id.txtDetails);
            user_first_name = itemView.findViewById(R.id.user_first_name);
            buyorsell = itemView.findViewById(R.id.buyorsell);
            productPrice = itemView.findViewById(R.id.productPrice);
            user_address = itemView.findViewById(R.id.user_address);
            city_text_view = itemView.findViewById(R.id.city_text_view);
            delete = itemView.findViewById(R.id.delete);
            share = itemView.findViewById(R.id.share);
            edit = itemView.findViewById(R.id.edit);
            img4 = itemView.findViewById(R.id.img4);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            user_image = itemView.findViewById(R.id.user_image);
            card1 = itemView.findViewById(R.id.card1);
            card2 = itemView.findViewById(R.id.card2);
            card3 = itemView.findViewById(R.id.card3);
            card4 = itemView.findViewById(R.id.card4);
            expiredTxt = itemView.findViewById(R.id.expiredTxt);
            myAdsItemLL = itemView.findViewById(R.id.myAdsItemLL);
            statusTxt = itemView.findViewById(R.id.statusTxt);
            productViewTV = itemView.findViewById(R.id.productViewTV);
            premiumTxt = itemView.findViewById(R.id.premiumTxt);
            expireDateTxt = itemView.findViewById(R.id.expireDateTxt);
            soldTV = itemView.findViewById(R.id.soldTV);
            statusTV = itemView.findViewById(R.id.statusTV);
            expireDateTV = itemView.findViewById(R.id.expireDateTV);
            planExpireLL = itemView.findViewById(R.id.planExpireLL);
            buttonsRL = itemView.findViewById(R.id.buttonsRL);
            buyPremiumTV = itemView.findViewById(R.id.buyPremiumTV);
        }
    }
    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list by reference, so changes made by the caller show up
        // after the caller notifies the adapter.
        return dataList.size();
    }
    /**
     * Built on the first call with a transparent, centered, wrap-content window. It is not
     * cancellable, so it stays up until dismissLoadingDialog runs on the success or error path.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            View loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            loadingDialog.setContentView(loadingView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }
    private void dismissLoadingDialog() {
        // Does nothing when no dialog was ever built or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    // Handle share button click
    public void shareProductDetails(MyProductResponce.DataModel dataModel, MoklelJaheratAdapter.ViewHolder holder, View view) {
        // Fetch product details from the data model
        shareTitle = dataModel.getpName();  // Using the product name directly from the data model
        shareDescription = dataModel.getDetails();
        showLoadingDialog();
        // Prepare the sharing message
        String url="https://admin.marketplace.example/link.php?pid="+dataModel.getId();


        // img1 has no drawable when the ad has no first image, because the bind cleared it. In
        // that case only text is shared and no background work is needed.
        if (holder.img1.getDrawable() == null) {
            String message =  shareTitle+"\n" + shareDescription + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n" +url + "\n\nLocal Market";

            // If no image, share text only
            Intent textShareIntent = new Intent(Intent.ACTION_SEND);
            textShareIntent.setType("text/plain");

            textShareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The loading dialog is dismissed before the chooser opens because this branch
            // finishes right away on the UI thread.
            dismissLoadingDialog();

            context.startActivity(Intent.createChooser(textShareIntent, "Share Image"));
        } else {
            // The bitmap is taken on the UI thread from whatever img1 shows at this moment, which
            // may be the theme placeholder if loading hasn't finished.
            Bitmap imageBitmap = getBitmapFromDrawable(holder.img1.getDrawable());
            String message =  shareTitle+"\n" + shareDescription + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n" +url  + "\n\nLocal Market";
            executorService.submit(() -> insertAndShare(imageBitmap, message));
        }
    }

    // Convert Drawable to Bitmap
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        // A BitmapDrawable gives back its own bitmap. A VectorDrawable is drawn into a new
        // ARGB_8888 bitmap at its intrinsic size. Any other drawable type yields null.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }
        return null;
    }
    void startEditActivity(MyProductResponce.DataModel dataModel, View view) {
        // Every field goes across as an extra under a fixed key, and the edit screen must read
        // these same keys.
        Intent intent = new Intent(context, ActivityEditProduct.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("buyer_saller", dataModel.getBuyerSeller());
        intent.putExtra("p_name", dataModel.getpName());
        intent.putExtra("details", dataModel.getDetails());
        intent.putExtra("img1", dataModel.getImg1());
        intent.putExtra("img2", dataModel.getImg2());
        intent.putExtra("img3", dataModel.getImg3());
        intent.putExtra("img4", dataModel.getImg4());
        intent.putExtra("state", dataModel.getState());
        intent.putExtra("district", dataModel.getDistrict());
        intent.putExtra("taluka", dataModel.getTaluka());
        intent.putExtra("city", dataModel.getCity());
        intent.putExtra("price", dataModel.getPrice());
        intent.putExtra("date", dataModel.getDate());
        intent.putExtra("status", dataModel.getStatus());
        intent.putExtra("category",dataModel.getCategory());
        intent.putExtra("address",dataModel.getAddress());
        intent.putExtra("pin",dataModel.getPin());
        context.startActivity(intent);
    }
    void callDeleteListener(MyProductResponce.DataModel dataModel, DialogInterface dialog, int which) {
        // AlertDialog closes itself when a button is pressed, so this only forwards the saved user
        // id and the ad's id.
        deleteClickListener.onButtonClick(user_id, dataModel.getId());
    }
    // Save the image to the gallery in the background, then share it on the UI thread
    private void insertAndShare(Bitmap imageBitmap,String message) {
        try {
            // insertImage returns null when the insert fails, and Uri.parse then throws; that
            // lands in the catch and shows the error toast. The runOnUiThread calls require
            // context to be an Activity.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap,shareTitle, shareDescription));
            ((Activity) context).runOnUiThread(() -> launchShareIntent(uri, message));
        } catch (Exception e) {
            ((Activity) context).runOnUiThread(() -> displayShareError());
        }
    }
    public static void closeAlert(DialogInterface dialog, int which) {
        // Static, so it doesn't touch adapter state; it only closes the dialog.
        dialog.dismiss();
    }

    void markAsSold(MyProductResponce.DataModel dataModel, DialogInterface dialog, int which) {
        // Forwards the saved user id and the ad's id; the status change and list refresh are left
        // to the listener.
        soldClickListener.onSoldButtonClick(user_id, dataModel.getId());
    }

    public static void closeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void startPlanActivity(View view) {
        // Opens the plan screen with no extras, so it doesn't depend on which row was tapped.
        Intent intent = new Intent(context, PlanActivity.class);
        context.startActivity(intent);
    }

    private void launchShareIntent(Uri uri,String message) {
        // Sends the saved image's content URI as the stream, along with the text message, to any
        // app that accepts images.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Dismissed before the chooser so the spinner doesn't stay over the screen when the user
        // returns.
        dismissLoadingDialog();

        context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    private void displayShareError() {
        // Dismisses first so a failed insert doesn't leave the non-cancellable loading dialog
        // blocking the screen.
        dismissLoadingDialog();
        Toast.makeText(context, "Error while sharing", Toast.LENGTH_LONG).show();
    }
    private void changeLang(@NonNull MoklelJaheratAdapter.ViewHolder holder){
        // "en" uses the English string resources; every other lang value uses the resources with
        // the _guj suffix.
        if(lang.equals("en")){
            holder.delete.setText(R.string.delete);
            holder.share.setText(R.string.share);
            holder.edit.setText(R.string.edit);
            holder.soldTV.setText(R.string.sold_out);
            holder.buyPremiumTV.setText(R.string.buy_plan);
            holder.statusTV.setText(R.string.status);
            holder.expireDateTV.setText(R.string.plan_end_date);
            holder.expiredTxt.setText(R.string.expired_repost);

        }else{
            holder.delete.setText(R.string.delete_guj);
            holder.share.setText(R.string.share_guj);
            holder.edit.setText(R.string.edit_guj);
            holder.soldTV.setText(R.string.sold_out_guj);
            holder.buyPremiumTV.setText(R.string.buy_plan_guj);
            holder.statusTV.setText(R.string.status_guj);
            holder.expireDateTV.setText(R.string.plan_end_date_guj);
            holder.expiredTxt.setText(R.string.expired_repost_guj);
        }
    }
}
