/*
 * Collects a new user's profile on one form, themes and labels it from saved preferences, and
 * submits it as a multipart request. onCreate binds the views, reads dark mode, device token and
 * language from the optPreference store, then wires the clicks. jilo has to be filled from its
 * full-screen picker before the districtBOX picker will open, because the second list is chosen by
 * jilo's text. A gallery photo is downsampled, turned upright and saved as a JPEG on a single
 * background thread, then handed back to the UI thread as imageFile. On submit the required fields
 * and the checkbox are checked, the form is posted, and a successful reply is written back into
 * optPreference before the next screen opens.
 */
package com.veldevan.gujjubuysell.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.JillaAdapter;
import com.veldevan.gujjubuysell.model.UserInsertResponce;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 /**
  * Every callback here runs on the main thread except compressUri, which runs on executorService
  * and posts its result back with runOnUiThread.
  */
 public class ActivitySignup extends BaseActivity {

    /**
     * initViews does not bind mEditText. It points at the search box of whichever picker dialog
     * opened last and stays null until one opens.
     */
    EditText nameET, surnameET, pinCode, addressET, cityET, mEditText;
    TextView jilo, districtBOX, txtSignUp, readTermsAndCondition, state;
    CheckBox check1;
    /**
     * dialog holds only the districtBOX picker, because onDistrictItemClick dismisses it through
     * this field. The jilo picker keeps its dialog in a local.
     */
    Dialog dialogTerms, dialog;
    /**
     * Passed to startActivityForResult in openGallery and matched again in onActivityResult.
     */
    private static final int REQUEST_IMAGE_PICK = 2;
    CardView profileImageCV;
    ImageView imageView, backIV, logoIV;
    TextView yourPhotoTV, nameTV, surnameTV, stateTV, jilloTV, districtTV, cityTV, addressTV, pinCodeTV;
    /**
     * Set from the fromSendAd intent extra. After a successful signup it sends the user to
     * ActivitySelectCategory instead of DashboardActivity.
     */
    private boolean fromSendAd;
    /**
     * Null until a picked photo has been compressed. sendData checks whether it is set to choose
     * between the endpoint with an img part and the one without.
     */
    private File imageFile;
    /**
     * loadingDialog is built once and reused for the upload. loadingDialogCompress is rebuilt on
     * every photo pick.
     */
    private Dialog loadingDialog;
    private AlertDialog loadingDialogCompress;
    boolean isDarkMode;
    SharedPreferences sharedPreferences;
    /**
     * districtLL, like mListView and mEditText, is assigned only when a picker dialog opens.
     */
    LinearLayout backPress, signupLL, districtLL;
    ListView mListView;
    /**
     * getData copies the form values out of the views just before validation. mobile comes from
     * the mob intent extra instead.
     */
    String mobile = "", sjilo, district, city = "", saddress, pin = "", lang;
    /**
     * Static, and filled in onCreate from the device_token preference, with an empty string when
     * none is stored.
     */
    public static String deviceToken;
    /**
     * Runs on a single thread, so photo compressions run one after another in the order they were
     * picked. onDestroy shuts it down.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    String name;
    String slname;

    /**
     * Recolours the form, its icons and the system bars for dark or light mode. Every resource is
     * picked from the same flag, so the two palettes stay paired. layout and editText are
     * optional. When called from onCreate both are still null, since they are only assigned when a
     * picker opens, and the null checks skip them.
     */
    private void applyTheme(boolean isDarkMode, LinearLayout layout, EditText editText) {

        int backgroundColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white);
        int textColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_text_color : AppResourceIds.color.black);
        int drawableResID = isDarkMode ? AppResourceIds.drawable.round_border_dark : AppResourceIds.drawable.round_border_white;
        int logoRes = isDarkMode ? AppResourceIds.drawable.gujju_logo_final_white : AppResourceIds.drawable.gujju_logo_final;
        int backIconRes = isDarkMode ? AppResourceIds.drawable.backbtn_icon_white : AppResourceIds.drawable.backbtn_icon_black;
        int addImageRes = isDarkMode ? AppResourceIds.drawable.image_plus_icon_dark : AppResourceIds.drawable.image_plus_icon;
        int arrowDropDownRes = isDarkMode ? AppResourceIds.drawable.ic_arrow_drop_down_24_white : AppResourceIds.drawable.ic_arrow_drop_down_24;

        // The submit button inverts the page palette: a light button on the dark page and a dark
        // button on the light one.
        int buttonTextColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.black : AppResourceIds.color.d_text_color);
        int buttonBackgroundRes = isDarkMode ? AppResourceIds.drawable.button_background_white : AppResourceIds.drawable.button_background_black;

        txtSignUp.setBackgroundResource(buttonBackgroundRes);
        txtSignUp.setTextColor(buttonTextColor);

        signupLL.setBackgroundColor(backgroundColor);

        profileImageCV.setCardBackgroundColor(backgroundColor);
        if (layout != null) {
            layout.setBackgroundColor(backgroundColor);
        }

        backIV.setImageResource(backIconRes);

        logoIV.setImageResource(logoRes);
        imageView.setImageResource(addImageRes);
        setTextViewColor(yourPhotoTV, textColor);
        setTextViewColor(nameTV, textColor);
        setTextViewColor(pinCodeTV, textColor);
        setTextViewColor(surnameTV, textColor);
        setTextViewColor(districtTV, textColor);
        setTextViewColor(stateTV, textColor);
        setTextViewColor(jilloTV, textColor);
        setTextViewColor(cityTV, textColor);
        setTextViewColor(addressTV, textColor);

        check1.setTextColor(textColor);

        // EditText arguments bind to the EditText overload. TextView ones such as districtBOX,
        // state and jilo bind to the View overload, which sets the text colour through its
        // instanceof check.
        setEditTextStyle(nameET, drawableResID, textColor);
        setEditTextStyle(pinCode, drawableResID, textColor);
        setEditTextStyle(surnameET, drawableResID, textColor);
        setEditTextStyle(districtBOX, drawableResID, textColor);
        setEditTextStyle(state, drawableResID, textColor);
        setEditTextStyle(jilo, drawableResID, textColor);
        setEditTextStyle(cityET, drawableResID, textColor);
        setEditTextStyle(addressET, drawableResID, textColor);

        if (editText != null) {
            setEditTextStyle(editText, drawableResID, textColor);
        }
        // Enabled and disabled states get the same colour, so the checkbox tint does not change
        // when it is disabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int trackColor = textColor;
        ColorStateList trackColorStateList = new ColorStateList(
                states,
                new int[]{
                        trackColor,
                        trackColor
                }
        );
        CompoundButtonCompat.setButtonTintList(check1, trackColorStateList);

        // setCompoundDrawables draws with the drawable's own bounds, which start at zero, so they
        // are set to the intrinsic size first or the arrow would not show. One instance is shared
        // by jilo and districtBOX. If the lookup returns null, the arrow is cleared from both.
        Drawable arrowDropDown = ContextCompat.getDrawable(this, arrowDropDownRes);
        if (arrowDropDown != null) {
            arrowDropDown.setBounds(0, 0, arrowDropDown.getIntrinsicWidth(), arrowDropDown.getIntrinsicHeight());
        }
        jilo.setCompoundDrawables(null, null, arrowDropDown, null);
        districtBOX.setCompoundDrawables(null, null, arrowDropDown, null);

        Window window = getWindow();
        int currentApiVersion = Build.VERSION.SDK_INT;
        // Status and navigation bars take the page background colour.
        int statusBarColor = isDarkMode
                ? ContextCompat.getColor(this, AppResourceIds.color.d_black)
                : ContextCompat.getColor(this, AppResourceIds.color.white);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(statusBarColor);

        // The light status bar flag exists from API 23 and the light navigation bar flag from API
        // 26. When set they draw dark icons over the white bars, and when cleared they draw light
        // icons over the dark ones. Masking only these bits keeps the other visibility flags.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int uiVisibility = decorView.getSystemUiVisibility();
            if (isDarkMode) {
                uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(uiVisibility);
        }

    }

    private void setTextViewColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * Takes any View so the TextView pickers can share the EditText border. Only TextViews get the
     * text colour.
     */
    private void setEditTextStyle(View view, int drawableResID, int textColor) {
        view.setBackgroundResource(drawableResID);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    private void setEditTextStyle(EditText editText, int drawableResID, int textColor) {
        editText.setBackgroundResource(drawableResID);
        editText.setTextColor(textColor);
    }

    /**
     * Themes a picker dialog's root and search box. In dark mode the search text uses white_dark,
     * not the d_text_color used on the main form.
     */
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText etMessage) {
        if (isDarkMode) {
            etMessage.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            etMessage.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark));
        } else {
            etMessage.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            etMessage.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
        }
    }

    /**
     * Bound to readTermsAndCondition in onCreate. Returning from the terms screen leaves the form
     * as it was.
     */
    void onOpenTermsClick(View view) {
        Intent intent1 = new Intent(ActivitySignup.this, ActivityTermAndConditions.class);
        startActivity(intent1);
    }

    /**
     * Returns the largest power of two that keeps both halved sides at or above the request, the
     * kind of value inSampleSize takes. Example with a 4000 by 3000 photo and 800 by 800: the
     * halves are 2000 and 1500. At 1 both are at least 800, so it doubles to 2. At 2 they are 1000
     * and 750, and 750 is below 800, so it returns 2 and the decode is 2000 by 1500. An image
     * already within the request returns 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    /**
     * Creates a uniquely named empty file in the app's external Pictures directory. createTempFile
     * inserts random characters between the timestamp prefix and the .jpg suffix, so two picks in
     * the same second do not collide. If getExternalFilesDir returns null, createTempFile uses the
     * default temporary directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    
    /**
     * Both dismiss helpers do nothing when their dialog was never built or is already closed, so
     * any path can call them.
     */
    private void dismissLoadingDialog() { if (loadingDialog != null && loadingDialog.isShowing()) { loadingDialog.dismiss(); } }
    private void dismissLoadingDialogCompress() { if (loadingDialogCompress != null && loadingDialogCompress.isShowing()) loadingDialogCompress.dismiss(); }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        dismissLoadingDialogCompress();
        executorService.shutdownNow();
        super.onDestroy();
    }

    /**
     * Routes the back arrow through the dispatcher, so registered back callbacks and default back
     * handling both apply.
     */
    void onBackPressClick(View view) { getOnBackPressedDispatcher().onBackPressed(); }

    void  onOpenGalleryClick(View view){ openGallery(); }
    void onTalukaClick(View view){ dialogTaluka(); }
    void onDistrictClick(View view) { dialogDistrict(); }
    /**
     * Reads the form, then checks name, surname, jilo and districtBOX in that order, and the first
     * empty one picks the toast message. City, address and pin are not required. When all four are
     * filled, an unticked checkbox opens the terms dialog instead of submitting, and the early
     * return skips the toast. Example: a filled name with a blank surname and a blank jilo shows
     * only surname_comp.
     */
    void onSubmitClick(View view){
        getData();
        int resId ;
        if (name.isEmpty()) { resId = AppResourceIds.string.name_comp; }
        else if(slname.isEmpty()) { resId = AppResourceIds.string.surname_comp; }
        else if (sjilo.isEmpty()) { resId = AppResourceIds.string.jillo_comp; }
        else if (district.isEmpty()) { resId = AppResourceIds.string.taluko_comp; }
        else{
            if (!check1.isChecked()) { showTermsAndConditionsDialog(); }
            else { sendData(); }
            return;
        }
        Toast.makeText(this,resId,Toast.LENGTH_LONG).show();
    }

    /**
     * Closes the terms dialog and leaves the checkbox as it was, so the user must tick it and
     * submit again.
     */
    void onTermsOkClick(View view){ dialogTerms.dismiss(); dialogTerms.cancel(); }
    /**
     * Binds the main form's views. districtLL, mListView and mEditText belong to the picker
     * dialogs and are bound when those open.
     */
    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        imageView = findViewById(AppResourceIds.id.imageView);
        txtSignUp = findViewById(AppResourceIds.id.txtSignUp);
        readTermsAndCondition = findViewById(AppResourceIds.id.readTermsAndCondition);
        districtBOX = findViewById(AppResourceIds.id.districtBOX);
        jilo = findViewById(AppResourceIds.id.jilo);
        state = findViewById(AppResourceIds.id.state);
        pinCode = findViewById(AppResourceIds.id.pincode);
        addressET = findViewById(AppResourceIds.id.addressET);
        cityET = findViewById(AppResourceIds.id.cityET);

        check1 = findViewById(AppResourceIds.id.check1);
        nameET = findViewById(AppResourceIds.id.nameET);
        surnameET = findViewById(AppResourceIds.id.surnameET);
        signupLL = findViewById(AppResourceIds.id.signupLL);
        backIV = findViewById(AppResourceIds.id.backIV);
        logoIV = findViewById(AppResourceIds.id.logoIV);
        yourPhotoTV = findViewById(AppResourceIds.id.yourPhotoTV);
        nameTV = findViewById(AppResourceIds.id.nameTV);
        surnameTV = findViewById(AppResourceIds.id.surnameTV);
        stateTV = findViewById(AppResourceIds.id.stateTV);
        jilloTV = findViewById(AppResourceIds.id.jilloTV);
        districtTV = findViewById(AppResourceIds.id.districtTV);
        cityTV = findViewById(AppResourceIds.id.cityTV);
        addressTV = findViewById(AppResourceIds.id.addressTV);
        profileImageCV = findViewById(AppResourceIds.id.profileImageCV);
        pinCodeTV = findViewById(AppResourceIds.id.pinCodeTV);

        
    }

    /**
     * Builds a new non-cancelable loader on each call and stores it in loadingDialogCompress for
     * the dismiss helper. The 80 by 80 size is in pixels, and the transparent background leaves
     * only the inflated loading layout visible.
     */
    private void showLoadingDialogCompress() { MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this); View dialogView = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, null); builder.setView(dialogView); builder.setCancelable(false); loadingDialogCompress = builder.create(); Window window = loadingDialogCompress.getWindow(); if (window != null) { window.setLayout(80, 80); window.setGravity(Gravity.CENTER); window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); } loadingDialogCompress.show(); }
    /**
     * Shows the loader on the UI thread first, then runs the decode and the write on
     * executorService so the main thread is not blocked.
     */
    private void compressAndSetImage(Uri imageUri) { showLoadingDialogCompress(); executorService.submit(() -> compressUri(imageUri)); }
    /**
     * Builds the upload loader the first time and reuses it after that. setCancelable(false) stops
     * a back press from closing it while the request is in flight.
     */
    private void showLoadingDialog() { if (loadingDialog == null) { loadingDialog = new Dialog(this); ViewGroup rootView = findViewById(android.R.id.content); View dialogView = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, rootView, false); loadingDialog.setContentView(dialogView); loadingDialog.setCancelable(false); if (loadingDialog.getWindow() != null) { loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); loadingDialog.getWindow().setGravity(Gravity.CENTER); } } loadingDialog.show(); }

    /**
     * Reached from compressUri through runOnUiThread. imageFile keeps any earlier photo.
     */
    void onCompressError() {
        dismissLoadingDialogCompress();
        Toast.makeText(this, "Error while compressing image", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on the UI thread with the saved JPEG. Setting imageFile here is what makes sendData
     * include the photo.
     */
    private void onImageCompressed(File compressedFile) {
        // Glide cannot load into a destroyed activity, so a photo finished after the phone
        // turned is dropped.
        if (isDestroyed()) return;
        imageFile = compressedFile;


        Glide.with(ActivitySignup.this).load(compressedFile).into(imageView);
        dismissLoadingDialogCompress();
    }

    /**
     * Opened when the signup call fails. The signup screen is not finished and stays on the back
     * stack beneath it.
     */
    private void navigateToServerDown() {
        Intent intent = new Intent(ActivitySignup.this, ActivityServerDown.class);
        startActivity(intent);
    }

    /**
     * ACTION_PICK on the external images collection. The chosen URI comes back through
     * onActivityResult.
     */
    private void openGallery()
    {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_IMAGE_PICK);
    }

    /**
     * Built fresh on each submit while the box is unticked. Its text is the English or Gujarati
     * acceptance message according to lang, and any lang other than en gets Gujarati. Being
     * cancelable, it also closes on back.
     */
    private void showTermsAndConditionsDialog() {
        dialogTerms = new Dialog(this);
        dialogTerms.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogTerms.setContentView(AppResourceIds.layout.term_and_condition_dialog);
        dialogTerms.setCancelable(true);
        Window window = dialogTerms.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogTerms.show();

        TextView btnOk = dialogTerms.findViewById(AppResourceIds.id.okBtn);
        TextView tvAccepted = dialogTerms.findViewById(AppResourceIds.id.agree);
        int accepted = lang.equals("en")
                ? AppResourceIds.string.accepted_desc
                : AppResourceIds.string.accepted_desc_guj;
        tvAccepted.setText(accepted);

        btnOk.setOnClickListener(view -> { onTermsOkClick(view); });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_PICK) {
                if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();

                    compressAndSetImage(imageUri);
                }
            }
        }
    }

    /**
     * Runs on executorService. The first pass decodes only the bounds to learn the size. The
     * stream is then reopened, because that pass consumes it, and the second pass decodes at
     * inSampleSize. The bitmap is turned upright from EXIF and saved as a JPEG at quality 70. Any
     * exception, including a failed write, is reported through onCompressError on the UI thread.
     */
    private void compressUri(Uri selectedImageUri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
            BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            // These are not a cap. Sampling stops as soon as either halved side would fall below
            // 800, so the 4000 by 3000 example decodes at 2000 by 1500, and a 900 by 3000 image is
            // not sampled at all.
            int requestedWidth = 800;
            int requestedHeight = 800;

            options.inSampleSize = calculateInSampleSize(options, requestedWidth, requestedHeight);
            options.inJustDecodeBounds = false;
            inputStream = getContentResolver().openInputStream(selectedImageUri);
            Bitmap decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }
            Bitmap rotatedBitmap = rotateImageIfRequired(decodedBitmap, selectedImageUri);

            File compressedFile = createImageFile();
            // A failed write deletes the partial file before rethrowing, so the outer catch
            // reports the error and no half-written file is left behind.
            try (FileOutputStream outputStream = new FileOutputStream(compressedFile)) {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
            } catch (Exception e) {
                compressedFile.delete();
                throw e;
            }

            // Hands the file to the UI thread, because Glide and the views must be used there.
            runOnUiThread(() -> onImageCompressed(compressedFile));

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> onCompressError());
        }
    }

    /**
     * Reads the EXIF orientation from a third stream over the URI, with 0 when the tag is absent.
     * Only the three pure rotations are handled. Every other value, including 1 and the mirrored
     * ones, returns the bitmap unchanged. Example: a portrait photo stored sideways with tag 6
     * comes back turned 90 degrees clockwise.
     */
    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {
        int orientation;
        try (InputStream input = getContentResolver().openInputStream(selectedImage)) {
            ExifInterface exifInterface = new ExifInterface(input);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        }

        int rotationAngle;
        // EXIF orientation values: 6 = 90°, 3 = 180°, 8 = 270°
        switch (orientation) {
            case 6:
                rotationAngle = 90;
                break;
            case 3:
                rotationAngle = 180;
                break;
            case 8:
                rotationAngle = 270;
                break;
            default:
                return img;
        }
        return rotateImage(img, rotationAngle);
    }

    /**
     * Builds a filtered, rotated copy and recycles the source, so callers must use only the
     * returned bitmap. For 90 or 270 the width and height swap.
     */
    private Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    /**
     * Sends every form value as a text/plain part. state is always Gujarat, the district part
     * comes from districtBOX and the taluka part from jilo. With no imageFile it calls
     * user_insert1 without a photo. Otherwise user_insert adds the photo as the img part. The
     * loader stays up until Retrofit calls back on the main thread.
     */
    private void sendData() {
        showLoadingDialog();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        RequestBody name1 = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody device_token = RequestBody.create(deviceToken, MediaType.parse("text/plain"));
        RequestBody last_name = RequestBody.create(slname, MediaType.parse("text/plain"));
        RequestBody mobile1 = RequestBody.create(mobile, MediaType.parse("text/plain"));
        RequestBody state1 = RequestBody.create("Gujarat", MediaType.parse("text/plain"));
        RequestBody district1 = RequestBody.create(districtBOX.getText().toString(), MediaType.parse("text/plain"));
        RequestBody taluka = RequestBody.create(jilo.getText().toString(), MediaType.parse("text/plain"));
        RequestBody city1 = RequestBody.create(city, MediaType.parse("text/plain"));
        RequestBody address1 = RequestBody.create(saddress, MediaType.parse("text/plain"));
        RequestBody pin1 = RequestBody.create(pin, MediaType.parse("text/plain"));

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<UserInsertResponce> call;

        if (imageFile == null) {
            call = apiInterface.user_insert1(device_token,name1, last_name, mobile1, state1, district1, taluka, city1, address1, pin1);
        } else {

            RequestBody requestFile = RequestBody.create(imageFile, MediaType.parse("image/*"));
            // The file's own generated name becomes the upload filename in the img form field.
            MultipartBody.Part body = MultipartBody.Part.createFormData("img", imageFile.getName(), requestFile);
            call = apiInterface.user_insert(device_token, name1, last_name, mobile1, state1, district1, taluka, city1, address1, pin1, body);
        }


        call.enqueue(new Callback<UserInsertResponce>() {
            @Override
            public void onResponse(Call<UserInsertResponce> call, Response<UserInsertResponce> response) {

                dismissLoadingDialog();

                if (response.body() != null && response.body().getStatus() == 1) {
                    UserInsertResponce userInsertResponce = response.body();
                    String user_id = userInsertResponce.getData().getUser_id();
                    String address = userInsertResponce.getData().getAddress();
                    String city = userInsertResponce.getData().getCity();
                    String district = userInsertResponce.getData().getDistrict();
                    String taluka = userInsertResponce.getData().getTaluka();
                    String name = userInsertResponce.getData().getName();
                    String last_name = userInsertResponce.getData().getLast_name();
                    String mobile = userInsertResponce.getData().getMobile();
                    String pin = userInsertResponce.getData().getPin();
                    String date = userInsertResponce.getData().getDate();
                    String state = userInsertResponce.getData().getState();
                    String status = userInsertResponce.getData().getStatus();
                    String img = userInsertResponce.getData().getImg();
                    String remaining_limit = userInsertResponce.getData().getRemaining_limit();

                    // Saves the server's copy of the profile into the same optPreference store
                    // that onCreate reads. apply writes it in the background.
                    SharedPreferences sp = getSharedPreferences("optPreference", MODE_PRIVATE);
                    SharedPreferences.Editor e = sp.edit();
                    e.putString("user_id", user_id);
                    e.putString("name", name);
                    e.putString("last_name", last_name);
                    e.putString("mobile", mobile);
                    e.putString("state", state);
                    e.putString("district", district);
                    e.putString("taluka", taluka);
                    e.putString("city", city);
                    e.putString("address", address);
                    e.putString("pin", pin);
                    e.putString("date", date);
                    e.putString("status", status);
                    e.putString("img", img);
                    e.putString("remaining_limit", remaining_limit);
                    e.apply();

                    Intent intent;
                    // finish removes signup from the back stack, so pressing back on the next
                    // screen does not return to the form.
                    if (fromSendAd) {
                        intent = new Intent(ActivitySignup.this, ActivitySelectCategory.class);
                    } else {
                        intent = new Intent(ActivitySignup.this, DashboardActivity.class);
                    }
                    startActivity(intent);
                    finish();
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<UserInsertResponce> call, Throwable t) {
                dismissLoadingDialog();
                navigateToServerDown();
            }
        });
    }

    /**
     * Copies the form into fields for onSubmitClick and sendData and must run before either reads
     * them. Nothing is trimmed, so a field holding only spaces does not count as empty.
     */
    private void getData() {

        name = nameET.getText().toString();
        slname = surnameET.getText().toString();
        district = districtBOX.getText().toString();
        sjilo = jilo.getText().toString();
        city = cityET.getText().toString();
        saddress = addressET.getText().toString();
        pin = pinCode.getText().toString();
    }

    /**
     * Opens a full-screen picker over the Jilla_array_for_add_post list; typing filters it, and a
     * tap writes the choice to jilo and clears districtBOX. Each call builds a new dialog and repoints districtLL,
     * mListView and mEditText at its views.
     */
    public void dialogTaluka() {
        // The dialog field is not used here. The local is passed into onDistrictSelected so that a
        // tap closes this picker.
        Dialog dialog = new Dialog(ActivitySignup.this, AppResourceIds.style.FullScreenDialog);
        dialog.setContentView(AppResourceIds.layout.activity_taluka);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        String[] stringArray = getResources().getStringArray(AppResourceIds.array.Jilla_array_for_add_post);

        districtLL = dialog.findViewById(AppResourceIds.id.districtLL);
        mListView = dialog.findViewById(AppResourceIds.id.listView);
        mEditText = dialog.findViewById(AppResourceIds.id.editText);
        final List<String> stringList = Arrays.asList(stringArray);
        final JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, stringList);
        mListView.setAdapter(mAdapter);

        // Every keystroke reruns the adapter's filter on the typed text, and the list updates when
        // filtering finishes.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called before text is changed.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This method is called after text has been changed.
            }
        });

        // position is looked up through the adapter, not the original array, so a tap after
        // filtering reads the entry the adapter holds at that row.
        mListView.setOnItemClickListener((parent, view, position, id) -> onDistrictSelected(mAdapter, dialog, parent, view, position, id));
        // Themed only after binding, because districtLL and mEditText are not set until this
        // point.
        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }

    /**
     * mEditText is a field, so it refers to the search box of the last picker opened.
     */
    void onDistrictSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
            String text = mAdapter.getItem(position);
            mEditText.setText(text);
            jilo.setText(text);
            // A new district invalidates the taluka picked for the previous one.
            districtBOX.setText("");
            mEditText.clearFocus();
            dialog.dismiss();
    }

    /**
     * Opens only once jilo has text. Otherwise a toast in the current language asks the user to
     * pick it first.
     */
    private void dialogDistrict() {

        String jilaName = jilo.getText().toString();
        if (!jilaName.isEmpty()) {
            dialog = new Dialog(ActivitySignup.this, AppResourceIds.style.FullScreenDialog);
            dialog.setContentView(AppResourceIds.layout.activity_taluka);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            dialog.show();

            String[] stringArray = null;
            // Matches jilo's exact text, as written by dialogTaluka, against a fixed set of
            // labels, each tied to its own list resource. The labels must match the entries of
            // Jilla_array_for_add_post character for character.
            switch (jilaName) {
                case "અમરેલી":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Amreli_add_post);
                    break;
                case "આણંદ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Anand_add_post);
                    break;
                case "અરવલ્લી":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Aravalli_add_post);
                    break;
                case "અમદાવાદ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Ahmedabad_for_add_post);
                    break;
                case "ભરૂચ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Bharuch_add_post);
                    break;
                case "ભાવનગર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Bhavnagar_add_post);
                    break;
                case "બોટાદ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Botad_add_post);
                    break;
                case "છોટા ઉદેપુર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Chhota_Udaipur_add_post);
                    break;
                case "દાહોદ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Dahod_add_post);
                    break;
                case "ડાંગ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Dang_add_post);
                    break;
                case "ગાંધીનગર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Gandhinagar_add_post);
                    break;
                case "ગીર સોમનાથ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Gir_Somnath_add_post);
                    break;
                case "જામનગર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Jamnagar_add_post);
                    break;
                case "જુનાગઢ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Junagadh_add_post);
                    break;
                case "કચ્છ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Kutch_add_post);
                    break;
                case "ખેડા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Kheda_add_post);
                    break;
                case "મહીસાગર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Mahisagar_add_post);
                    break;
                case "મહેસાણા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Mehsana_add_post);
                    break;
                case "મોરબી":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Morbi_add_post);
                    break;
                case "નર્મદા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Narmada_add_post);
                    break;
                case "નવસારી":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Navsari_add_post);
                    break;
                case "પંચમહાલ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Panchmahal_add_post);
                    break;
                case "પાટણ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Patan_add_post);
                    break;
                case "પોરબંદર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Porbandar_add_post);
                    break;
                case "રાજકોટ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Rajkot_add_post);
                    break;
                case "સાબરકાંઠા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Sabarkantha_add_post);
                    break;
                case "સુરત":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Surat_add_post);
                    break;
                case "સુરેન્દ્રનગર":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Surendranagar_add_post);
                    break;
                case "તાપી":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Tapi_add_post);
                    break;
                case "વડોદરા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Vadodara_add_post);
                    break;
                case "વલસાડ":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Valsad_add_post);
                    break;
                case "દેવભૂમિ દ્રારકા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Devbhoomi_Dwarka_add_post);
                    break;
                case "બનાસકાંઠા":
                    stringArray = getResources().getStringArray(AppResourceIds.array.Banaskantha_add_post);
                    break;
            }

            districtLL = dialog.findViewById(AppResourceIds.id.districtLL);
            mListView = dialog.findViewById(AppResourceIds.id.listView);
            mEditText = dialog.findViewById(AppResourceIds.id.editText);
            final List<String> stringList = Arrays.asList(stringArray);
            // A one-element array holds the adapter that both the watcher and the click lambda
            // use.
            final JillaAdapter[] mAdapter = {new JillaAdapter(this, android.R.layout.simple_list_item_1, stringList)};
            mListView.setAdapter(mAdapter[0]);

            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // This method is called before text is changed.
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mAdapter[0].getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This method is called after text has been changed.
                }
            });

            // Unlike dialogTaluka, no dialog is passed. onDistrictItemClick dismisses through the
            // dialog field set above.
            mListView.setOnItemClickListener((parent, view, position, id) -> onDistrictItemClick(mAdapter[0], parent, view, position, id));
            applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
        } else {
            Toast.makeText(ActivitySignup.this, lang.equals("en") ? AppResourceIds.string.select_district_first : AppResourceIds.string.select_district_first_guj, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the choice to districtBOX only and leaves jilo as it is.
     */
    void onDistrictItemClick(JillaAdapter mAdapter, AdapterView<?> parent, View view, int position, long id) {
                String text = mAdapter.getItem(position);
                mEditText.setText(text);
                districtBOX.setText(text);
                mEditText.clearFocus(); // Clear focus
                dialog.dismiss();
    }

    /**
     * Any lang other than en gets the Gujarati strings. districtBOX reuses jilo's hint, and the
     * city, address and state views keep their layout text.
     */
    private void changeLang() {

        if (lang.equals("en")) {
            yourPhotoTV.setText(AppResourceIds.string.your_photo);
            nameTV.setText(AppResourceIds.string.name);
            nameET.setHint(AppResourceIds.string.name_hint);
            surnameTV.setText(AppResourceIds.string.surname);
            surnameET.setHint(AppResourceIds.string.surname_hint);
            stateTV.setText(AppResourceIds.string.state);
            jilloTV.setText(AppResourceIds.string.jillo);
            jilo.setHint(AppResourceIds.string.jillo_hint);
            districtTV.setText(AppResourceIds.string.taluko);
            districtBOX.setHint(AppResourceIds.string.jillo_hint);

            pinCodeTV.setText(AppResourceIds.string.pincode);
            pinCode.setHint(AppResourceIds.string.pincode_hint);
            readTermsAndCondition.setText(AppResourceIds.string.rules);
            check1.setText(AppResourceIds.string.accepted);
            txtSignUp.setText(AppResourceIds.string.submit);


        } else {

            yourPhotoTV.setText(AppResourceIds.string.your_photo_guj);
            nameTV.setText(AppResourceIds.string.name_guj);
            nameET.setHint(AppResourceIds.string.name_hint_guj);
            surnameTV.setText(AppResourceIds.string.surname_guj);
            surnameET.setHint(AppResourceIds.string.surname_hint_guj);
            stateTV.setText(AppResourceIds.string.state_guj);
            jilloTV.setText(AppResourceIds.string.jillo_guj);
            jilo.setHint(AppResourceIds.string.jillo_hint_guj);
            districtTV.setText(AppResourceIds.string.taluko_guj);
            districtBOX.setHint(AppResourceIds.string.jillo_hint_guj);

            pinCodeTV.setText(AppResourceIds.string.pincode_guj);
            pinCode.setHint(AppResourceIds.string.pincode_hint_guj);
            readTermsAndCondition.setText(AppResourceIds.string.rules_guj);
            check1.setText(AppResourceIds.string.accepted_guj);
            txtSignUp.setText(AppResourceIds.string.submit_guj);
        }

    }

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        // setContentView and initViews must run before applyTheme and changeLang, which use the
        // bound views. Theme and language both come from optPreference, with light mode and en as
        // the defaults.
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_signup);
        initViews();

        sharedPreferences = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        deviceToken = sharedPreferences.getString("device_token", "");
        lang = sharedPreferences.getString("locale", "en");

        // districtLL and mEditText are still null here, so applyTheme skips them. Each picker
        // themes its own views when it opens.
        applyTheme(isDarkMode, districtLL, mEditText);
        backPress.setOnClickListener(view -> { onBackPressClick(view); });


        // mob and fromSendAd come from the launching screen. mobile is sent as received, without
        // validation.
        mobile = getIntent().getStringExtra("mob");
        fromSendAd = getIntent().getBooleanExtra("fromSendAd", false);

        imageView.setOnClickListener(view -> { onOpenGalleryClick(view); });
        readTermsAndCondition.setOnClickListener(view -> { onOpenTermsClick(view); });
        txtSignUp.setOnClickListener(view -> { onSubmitClick(view); });
        jilo.setOnClickListener(view -> { onTalukaClick(view); });
        districtBOX.setOnClickListener(view -> { onDistrictClick(view); });

        changeLang();
    }


}
