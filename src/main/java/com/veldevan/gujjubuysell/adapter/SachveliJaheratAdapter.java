/*
 * Shows each wishlist entry as a RecyclerView card with product name, details, price, location,
 * the poster's name and photo, up to four product images, an optional view count, and premium and
 * sold markers. The constructor reads theme, language and view-count visibility once from the
 * "optPreference" preferences, and onBindViewHolder applies them to every row. The public static
 * invoke methods are wrappers that let the listener objects built during binding reach the
 * adapter's private actions. Those actions open FullDetailsActivity with the product id, pass the
 * wish id to the delete listener, or share the listing. Sharing shows a loading dialog. When the
 * first image view holds a drawable, that image is saved to MediaStore on a single background
 * thread, and the system share chooser is then opened from the UI thread.
 */
package com.veldevan.gujjubuysell.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.activity.MultiTargetClickListener;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.WishlistResponce;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SachveliJaheratAdapter extends RecyclerView.Adapter<SachveliJaheratAdapter.ViewHolder> {
    /**
     * Created on the first share and reused afterwards. It is non-cancelable, so it stays up until
     * one of the share paths dismisses it.
     */
    private Dialog loadingDialog;
    /**
     * Read once in the constructor from "dark_mode", defaulting to false. A later change to the
     * preference only shows up in a newly built adapter.
     */
    boolean isDarkMode;
    /**
     * View counts are shown only when this equals "1". The default when the key is missing is "0".
     */
    String viewCountShow;

    /**
     * Rebuilt by applyTheme on every bind, so the placeholder and error drawables for product
     * images always match the current theme.
     */
    RequestOptions options;
    /**
     * Both branches set the same set of properties, so a recycled holder never keeps colours,
     * backgrounds or icons from the other theme.
     */
    private void applyTheme(@NonNull ViewHolder holder, boolean isDarkMode) {
        if (isDarkMode) {
            holder.mySaveItemLL.setBackgroundResource(R.drawable.round_border_dark);
            holder.user_first_name.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            holder.statusTxt.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            holder.txtProductName.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            holder.txtDetails.setTextColor(ContextCompat.getColor(context,R.color.d_text_color));
            holder.delete.setBackgroundResource(R.drawable.round_dark);
            holder.share.setBackgroundResource(R.drawable.round_dark);
            holder.share.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.more_read.setBackgroundResource(R.drawable.round_dark);
            holder.more_read.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.productViewTV.setTextColor(ContextCompat.getColor(context,R.color.white));
            options = new RequestOptions().placeholder(R.drawable.gujju_logo_without_color_dark)
                    .error(R.drawable.gujju_logo_without_color_dark);
            Drawable myCustomDrawablec = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_full_white);
            holder.productViewTV.setCompoundDrawablesWithIntrinsicBounds(myCustomDrawablec, null, null, null);
            Drawable myCustomDrawable = ContextCompat.getDrawable(context, R.drawable.ic_share_icon_dark);
            holder.share.setCompoundDrawablesWithIntrinsicBounds(myCustomDrawable, null, null, null);
            Drawable myCustomDrawablee = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_wishlist_white);
            holder.more_read.setCompoundDrawablesWithIntrinsicBounds(myCustomDrawablee, null, null, null);
        } else {
            holder.mySaveItemLL.setBackgroundResource(R.drawable.round_border_white);
            holder.user_first_name.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.statusTxt.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.txtProductName.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.txtDetails.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.delete.setBackgroundResource(R.drawable.round_white);
            holder.share.setBackgroundResource(R.drawable.round_white);
            holder.share.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.more_read.setBackgroundResource(R.drawable.round_white);
            holder.more_read.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.productViewTV.setTextColor(ContextCompat.getColor(context,R.color.black));
            options = new RequestOptions().placeholder(R.drawable.gujju_logo_without_color_white)
                    .error(R.drawable.gujju_logo_without_color_white);
            Drawable myCustomDrawable = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_full_black);
            holder.productViewTV.setCompoundDrawablesWithIntrinsicBounds(myCustomDrawable, null, null, null);
            Drawable myCustomDrawablee = ContextCompat.getDrawable(context, R.drawable.ic_share_icon_white);
            holder.share.setCompoundDrawablesWithIntrinsicBounds(myCustomDrawablee, null, null, null);
            Drawable myCustomDrawableee = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_wishlist_black);
            holder.more_read.setCompoundDrawablesWithIntrinsicBounds(myCustomDrawableee, null, null, null);
        }
    }

    // Static entry points used by the click listener and task classes.
    public static void invokeOpenFullDetails(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, View view) {
        adapter.openFullDetails(product, view);
    }

    /**
     * Only the product id is passed, under the "id" extra. The view argument plays no part in the
     * intent.
     */
    private void openFullDetails(WishlistResponce.DataModel product, View view) {
        Intent intent = new Intent(context, FullDetailsActivity.class);
        intent.putExtra("id", product.getId());
        context.startActivity(intent);
    }

    public static void invokeOpenDetailsPage(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, View view) {
        adapter.openDetailsPage(product, view);
    }

    private void openDetailsPage(WishlistResponce.DataModel product, View view) {
        Intent intent = new Intent(context, FullDetailsActivity.class);
        intent.putExtra("id", product.getId());
        context.startActivity(intent);
    }

    public static void invokeShowSharingError(SachveliJaheratAdapter adapter) {
        adapter.showSharingError();
    }

    /**
     * Reached on the UI thread after the background save fails. The dialog is closed first so it
     * does not stay on screen behind the toast.
     */
    private void showSharingError() {
        dismissLoadingDialog();
        Toast.makeText(context, "Error while sharing", Toast.LENGTH_LONG).show();
    }

    /**
     * Overwritten by each shareProduct call with the product name and details. These values become
     * the MediaStore title and description of the saved image.
     */
    public String shareTitle = "Check out this awesome image!";
    public String shareDescription = "Check out this awesome image!";

    /**
     * A single worker thread, so overlapping share requests save their bitmaps one at a time, in
     * the order they were submitted.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    Context context;
    /**
     * Context carrying the locale saved in preferences, built once by
     * updateContextWithSavedLocale.
     */
    Context localizedContext;
    List<WishlistResponce.DataModel> dataList;
    OnItemClickListener listener;
    OnDeleteClickListener deleteClickListener;
    String lang;

    /**
     * Receives the user id read from preferences and the wish id of the tapped entry. The listener
     * is responsible for the actual removal and any list update.
     */
    public interface OnDeleteClickListener {
        void onButtonClick(String userId, String wish_id);
    }

    public interface OnItemClickListener {
        void onItemClick(ApiResponse.Data data);
    }

    Locale currentLocale;

    /**
     * Reads "locale", defaulting to "en", and returns a context whose configuration uses that
     * language. Locale.setDefault changes the default for the whole process, not just this
     * adapter. For that reason the view-count formatting below pins Locale.US.
     */
    private Context updateContextWithSavedLocale(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        String savedLocale = sharedPreferences.getString("locale", "en");
        currentLocale = new Locale(savedLocale);
        Locale.setDefault(currentLocale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(currentLocale);
        return context.createConfigurationContext(config);
    }

    public SachveliJaheratAdapter(Context context, List<WishlistResponce.DataModel> dataList,
                SachveliJaheratAdapter.OnDeleteClickListener
                           deleteClickListener, SachveliJaheratAdapter.OnItemClickListener listener) {
        this.context = context;
        localizedContext = updateContextWithSavedLocale(context);
        this.dataList = dataList;
        this.listener = listener;
        this.deleteClickListener = deleteClickListener;

        // This field must be assigned here, because deleteWishlistItem reads "user_id" from it
        // later.
        sharedPreferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        lang = sharedPreferences.getString("locale", "en");

        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);

        viewCountShow = sharedPreferences.getString("viewCountShow", "0");
    }

    @NonNull
    @Override
    public SachveliJaheratAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_sachvel, parent, false);
        return new SachveliJaheratAdapter.ViewHolder(view);
    }

    SharedPreferences sharedPreferences;

    @Override
    public void onBindViewHolder(@NonNull SachveliJaheratAdapter.ViewHolder holder, int position) {
        // This must run before the image loads below, because it sets the options those loads use.
        applyTheme(holder, isDarkMode);
        WishlistResponce.DataModel product = dataList.get(position);

        holder.txtProductName.setText(product.getpName());
        holder.txtDetails.setText(product.getDetails());
        holder.buyOrSell.setText(product.getBuyerSeller());

        // Starts hidden so a recycled row whose view string is null or empty does not show the
        // previous item's count. INVISIBLE keeps the space in the layout.
        holder.productViewTV.setVisibility(View.INVISIBLE);
        if(product.getView() != null) {
            String viewCountString = product.getView();
            if(!viewCountString.isEmpty()) {
                try {
                    int viewCount = Integer.parseInt(viewCountString);
                    String formattedCount;

                    // The 999_950 cutoff prevents "1000.0K". For example, 999_950 gives 999.95K,
                    // which rounds to 1000.0 and is shown as "1.0M" instead, while 999_949 gives
                    // "999.9K". 12_345 becomes "12.3K", 9_876 becomes "9,876", and 2_500_000
                    // becomes "2.5M".
                    if (viewCount >= 999_950) {
                        formattedCount = String.format(Locale.US, "%.1fM", viewCount / 1_000_000f);
                    } else if (viewCount >= 10_000) {
                        formattedCount = String.format(Locale.US, "%.1fK", viewCount / 1_000f);
                    } else {
                        formattedCount = NumberFormat.getNumberInstance(Locale.US).format(viewCount);
                    }

                    if (viewCountShow.equals("1")) {
                        holder.productViewTV.setText(formattedCount);
                        holder.productViewTV.setVisibility(View.VISIBLE);
                    } else {
                        holder.productViewTV.setVisibility(View.INVISIBLE);
                    }

                } catch (NumberFormatException e) {
                    // Handle invalid number string
                    if (viewCountShow.equals("1")) {
                        // Strings that are not integers, or that go beyond the int range, are
                        // shown exactly as received.
                        holder.productViewTV.setText(viewCountString);
                        holder.productViewTV.setVisibility(View.VISIBLE);
                    } else {
                        holder.productViewTV.setVisibility(View.INVISIBLE);
                    }
                }
            }



        }

        // Premium and status must be non-null strings, because equals is called on them directly.
        // Only "1" marks a premium item.
        if(product.getPremium().equals("1")){
            holder.premiumTxt.setVisibility(View.VISIBLE);
        }else{
            holder.premiumTxt.setVisibility(View.GONE);
        }

        // Only status "9" shows the sold label. changeLang supplies the label text in the chosen
        // language.
        if(product.getStatus().equals("9")){
            holder.statusTxt.setVisibility(View.VISIBLE);
        }else{
            holder.statusTxt.setVisibility(View.GONE);
        }


        // The price must parse as a double, or binding throws. The en-IN format uses Indian digit
        // grouping, so 1234567 becomes "12,34,567" and 1500.5 becomes "1,500.5".
        double value = Double.parseDouble(product.getPrice());
        Locale indianLocale = new Locale("en", "IN");
        NumberFormat currencyFormat = NumberFormat.getInstance(indianLocale);
        String formattedPrice = currencyFormat.format(value);
        holder.productPrice.setText(formattedPrice);



        String user_city = product.getTaluka();
        String city_all = product.getDistrict();
        String full_adr ;

        // Taluka must be non-null. When it differs from the district, both are combined through
        // location_format. When they are equal, the name appears once.
        if (!user_city.equals(city_all)) {
            full_adr = context.getString(R.string.location_format, user_city, city_all);
        } else {
            full_adr = user_city;
        }
        holder.user_address.setText(full_adr);
        holder.txtDetails.setText(product.getDetails());
        holder.txtDetails.setText(product.getDetails());
        String user_name = context.getString(R.string.full_name_format, product.getUser_first_name(), product.getUser_last_name());
        holder.user_first_name.setText(user_name);

        String img1 = product.getImg1();
        String img2 = product.getImg2();
        String img3 = product.getImg3();
        String img4 = product.getImg4();

        // Clearing both the Glide request and the drawable matters here. shareProduct chooses a
        // text-only share when img1 has no drawable, and without this a recycled row would share
        // the previous item's image. Each image string must be non-null.
        if (img1.isEmpty()) {
            holder.card1.setVisibility(View.GONE);
            Glide.with(context).clear(holder.img1);
            holder.img1.setImageDrawable(null);
        } else {
            holder.card1.setVisibility(View.VISIBLE);
            Glide.with(context).load(img1).apply(options).into(holder.img1);
        }

        // Empty slots are only hidden. Their image views are not cleared.
        if (img2.isEmpty()) {
            holder.card2.setVisibility(View.GONE);
        } else {
            holder.card2.setVisibility(View.VISIBLE);
            Glide.with(context).load(img2).apply(options).into(holder.img2);
        }

        if (img3.isEmpty()) {
            holder.card3.setVisibility(View.GONE);
        } else {
            holder.card3.setVisibility(View.VISIBLE);
            Glide.with(context).load(img3).apply(options).into(holder.img3);
        }

        if (img4.isEmpty()) {
            holder.card4.setVisibility(View.GONE);
        } else {
            holder.card4.setVisibility(View.VISIBLE);
            Glide.with(context).load(img4).apply(options).into(holder.img4);
        }

        String user_img = product.getUser_img();
        RequestBuilder<Drawable> requestBuilder;

        // A null or empty photo URL loads the placeholder resource directly. A real URL falls back
        // to the same drawable on error.
        if (user_img == null || user_img.isEmpty()) {
            // Set placeholder directly if URL is empty
            requestBuilder = Glide.with(context).load(R.drawable.user_photo_light);
        } else {
            // Load image with placeholder
            requestBuilder = Glide.with(context).load(user_img)
                    .placeholder(R.drawable.user_photo_light)
                    .error(R.drawable.user_photo_light);
        }

        requestBuilder.into(holder.user_image);

        // New listeners are built on every bind so a recycled row always acts on its current
        // product. The integer tells each listener which action that view triggers. The share
        // listener also gets the holder, so the img1 drawable can be read when sharing.
        holder.more_read.setOnClickListener(new WishlistClickListener(this, product, 0));
        holder.allData.setOnClickListener(new WishlistClickListener(this, product, 1));
        holder.allImg.setOnClickListener(new WishlistClickListener(this, product, 2));
        holder.txtProductName.setOnClickListener(new WishlistClickListener(this, product, 3));
        holder.txtDetails.setOnClickListener(new WishlistClickListener(this, product, 4));
        holder.delete.setOnClickListener(new WishlistClickListener(this, product, 5));
        holder.share.setOnClickListener(new MultiTargetClickListener(this, product, holder, 4));
        changeLang(holder);
    }

    /**
     * Any saved locale other than "en" uses the _guj string resources. Because this runs last in
     * the bind, it sets the button and sold-label texts every time.
     */
    private void changeLang(@NonNull SachveliJaheratAdapter.ViewHolder holder) {
        if (lang.equals("en")) {
            holder.delete.setText(R.string.delete);
            holder.share.setText(R.string.share);
            holder.more_read.setText(R.string.read_more);
            holder.statusTxt.setText(R.string.wishlist_status_sold);
        }else{
            holder.delete.setText(R.string.delete_guj);
            holder.share.setText(R.string.share_guj);
            holder.more_read.setText(R.string.read_more_guj);
            holder.statusTxt.setText(R.string.wishlist_status_sold_guj);
        }
    }


    /**
     * A BitmapDrawable returns its own bitmap. A VectorDrawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic width and height. Any other drawable type yields null.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    public static void invokeOpenDetailsLink(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, View view) {
        adapter.openDetailsLink(product, view);
    }

    private void openDetailsLink(WishlistResponce.DataModel product, View view) {
        Intent intent = new Intent(context, FullDetailsActivity.class);
        intent.putExtra("id", product.getId());
        context.startActivity(intent);
    }

    public static void invokeOpenDetailsView(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, View view) {
        adapter.openDetailsView(product, view);
    }

    private void openDetailsView(WishlistResponce.DataModel product, View view) {
        Intent intent = new Intent(context, FullDetailsActivity.class);
        intent.putExtra("id", product.getId());
        context.startActivity(intent);
    }

    public static void invokeOpenDetailsCard(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, View view) {
        adapter.openDetailsCard(product, view);
    }

    private void openDetailsCard(WishlistResponce.DataModel product, View view) {
        Intent intent = new Intent(context, FullDetailsActivity.class);
        intent.putExtra("id",product.getId());
        context.startActivity(intent);
    }


    public static void invokeDeleteWishlistItem(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, View view) {
        adapter.deleteWishlistItem(product, view);
    }

    /**
     * If no user is stored, the user id is an empty string. The adapter only reports the request
     * and leaves the deletion to deleteClickListener.
     */
    private void deleteWishlistItem(WishlistResponce.DataModel product, View view) {
        String userId = sharedPreferences.getString("user_id", "");
        deleteClickListener.onButtonClick(userId, product.getWish_id());
    }

    /**
     * The dialog is built on the first call with a wrap_content, transparent, centered window.
     * Later calls just show the same instance again.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never built or is already hidden, so every share path can
     * call it without checks.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void invokeShareProduct(SachveliJaheratAdapter adapter, WishlistResponce.DataModel product, ViewHolder holder, View view) {
        adapter.shareProduct(product, holder, view);
    }

    /**
     * The shared text is made of the title, the details, a fixed message line, the link with the
     * product id, and a footer. With no drawable in img1, the text-only chooser opens at once on
     * the UI thread. Otherwise the bitmap is saved off the UI thread and the dialog stays up until
     * that work finishes.
     */
    private void shareProduct(WishlistResponce.DataModel product, ViewHolder holder, View view) {
        shareTitle = product.getpName();
        shareDescription = product.getDetails();

        showLoadingDialog();
        String uniqueId = product.getId();
        String link = "https://admin.listings.example/link.php?pid=" + uniqueId;
        String userMsg = "\n\n\u0ab5\u0aa7\u0ac1 \u0aae\u0abe\u0ab9\u0abf\u0aa4\u0ac0 \u0aae\u0abe\u0a9f\u0ac7 \u0a85\u0ab9\u0ac0\u0a82\u0aa5\u0ac0 \u0a9c\u0abe\u0ab9\u0ac7\u0ab0\u0abe\u0aa4 \u0a9c\u0ac1\u0a93: \n";
        String userMessage = "\n\nLocal Bazaar";

        if (holder.img1.getDrawable() == null) {
            String message = shareTitle + "\n" + shareDescription + userMsg + link + userMessage;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            dismissLoadingDialog();
            context.startActivity(Intent.createChooser(intent, "Share Image"));

        } else {
            Drawable drawable = holder.img1.getDrawable();
            Bitmap bitmap = getBitmapFromDrawable(drawable);
            String finalshareDescription = shareTitle + "\n" + shareDescription + userMsg + link + userMessage;
            // The bitmap and the final text are captured before submitting, so the worker does not
            // read from the holder, which may be rebound to another item in the meantime.
            executorService.submit(() -> saveAndShareBitmap(bitmap, finalshareDescription));
        }
    }


    public static void invokeSaveAndShareBitmap(SachveliJaheratAdapter adapter, Bitmap bitmap, String finalshareDescription) {
        adapter.saveAndShareBitmap(bitmap, finalshareDescription);
    }

    /**
     * Runs on the executor thread. insertImage writes the bitmap to the media store and returns
     * its URI as a string. Any exception is routed to showSharingError on the UI thread, including
     * Uri.parse failing when insertImage returns null. The context must be an Activity, because
     * results are posted with runOnUiThread.
     */
    private void saveAndShareBitmap(Bitmap bitmap,String finalshareDescription) {
        try {
            Uri bitmapUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, shareTitle, shareDescription));
            ((Activity) context).runOnUiThread(() -> shareImageUri(bitmapUri, finalshareDescription));

        } catch (Exception e) {
            ((Activity) context).runOnUiThread(this::showSharingError);
        }
    }

    public static void invokeShareImageUri(SachveliJaheratAdapter adapter, Uri uri, String finalshareDescription) {
        adapter.shareImageUri(uri, finalshareDescription);
    }

    /**
     * The share intent carries the saved image as EXTRA_STREAM together with the text. The dialog
     * is dismissed just before the chooser opens.
     */
    private void shareImageUri(Uri uri, String finalshareDescription) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, shareDescription);
        intent.putExtra(Intent.EXTRA_TEXT, finalshareDescription);
        dismissLoadingDialog();
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller must call the notify methods after changing
        // it, or RecyclerView's view of the list goes out of step.
        return dataList.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binding a recycled row only sets
     * values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtProductName, txtDetails, user_first_name, buyOrSell, productPrice, user_address, delete, share, more_read, city_text_view,productViewTV,statusTxt;
        ImageView img1, img2, img3, img4, user_image,premiumTxt;
        CardView card1, card2, card3, card4;
        LinearLayout allData, allImg,mySaveItemLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtDetails = itemView.findViewById(R.id.txtDetails);
            user_first_name = itemView.findViewById(R.id.user_first_name);
            buyOrSell = itemView.findViewById(R.id.buyorsell);
            productPrice = itemView.findViewById(R.id.productPrice);
            user_address = itemView.findViewById(R.id.user_address);
            delete = itemView.findViewById(R.id.delete);
            share = itemView.findViewById(R.id.share);
            more_read = itemView.findViewById(R.id.more_read);
            city_text_view = itemView.findViewById(R.id.city_text_view);

            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            img4 = itemView.findViewById(R.id.img4);

            user_image = itemView.findViewById(R.id.user_image);

            card1 = itemView.findViewById(R.id.card1);
            card2 = itemView.findViewById(R.id.card2);
            card3 = itemView.findViewById(R.id.card3);
            card4 = itemView.findViewById(R.id.card4);
            allData = itemView.findViewById(R.id.allData);
            allImg = itemView.findViewById(R.id.allImg);
            mySaveItemLL = itemView.findViewById(R.id.mySaveItemLL);
            productViewTV = itemView.findViewById(R.id.productViewTV);
            premiumTxt = itemView.findViewById(R.id.premiumTxt);
            statusTxt = itemView.findViewById(R.id.statusTxt);
        }
    }
}
