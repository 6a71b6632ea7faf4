/*
 * Edit-profile screen: it loads the stored profile from the "optPreference" shared preferences
 * into a form, lets the user change the fields and the photo, and posts everything as a multipart
 * request. On success it writes the server's copy back to the same preference keys. A picked photo
 * is shrunk, turned upright from its EXIF tag and written as a JPEG on one background thread, and
 * the resulting file is kept for the next save. Two full-screen list dialogs fill jilo and
 * districtBOX. The second list is chosen from jilo's text, so jilo must be picked first, and
 * picking it again clears districtBOX. The dialogs store their views in shared fields that the
 * theme code and the selection handlers read.
 */
package com.veldevan.gujjubuysell.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.veldevan.gujjubuysell.R;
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
 * Screen state is spread over the fields below, and the list dialogs, the compression worker and
 * the network callback all reach it through them rather than through parameters or return values.
 */
public class ActivityEditProfile extends BaseActivity {
    TextView txtSignUp, districtBOX, jilo, state;
    EditText pinCode, addressET, cityET, mEditText, nameET, surnameET;
    ImageView imageView, backIV, logoIV;
    boolean isDarkMode;
    TextView yourPhotoTV, nameTV, surnameTV, stateTV, jilloTV, districtTV, cityTV, addressTV, pinCodeTV;
    /**
     * districtLL and the mEditText field are not part of the activity layout; each list dialog
     * assigns them to its own views. They are null until the first dialog opens, and after that
     * they point at the views of the most recently opened dialog.
     */
    LinearLayout districtLL, backPress, editProLL;
    ListView mListView;
    /**
     * Holds the compressed JPEG from the last successful pick, or null if no pick has succeeded
     * yet. sendData checks it to choose between the update call with a photo part and the one
     * without.
     */
    private File imageFile;
    /**
     * Created on first use by showLoadingDialog and reused for every save; the response, the
     * failure path and onDestroy dismiss it.
     */
    private Dialog loadingDialog;
    int defaultImage;
    /**
     * A new dialog replaces this on every pick, so only the latest one can still be dismissed
     * through the field.
     */
    private AlertDialog loadingDialogCompress;
    /**
     * A single worker thread, so photos picked in quick succession are compressed one after
     * another in pick order. onDestroy shuts it down.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    String lang;
    /**
     * Only onActivityResult compares against this code; the launcher registered in onCreate
     * delivers its result to onImagePicked without any request code.
     */
    private static final int REQUEST_IMAGE_PICK = 2;
    String user_id;
    private ActivityResultLauncher<Intent> imagePickLauncher;
    /**
     * onCreate reads into locals with the same names, so the fields district, city and pin keep
     * these initial values until getData copies the form into them on save.
     */
    String district, city = "", name, mobile = "", pin = "";
    String slname, saddress, sjilo;
    boolean fromSendAd = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView and initViews must run before anything else here, because every step
        // after them writes to the views they look up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        initViews();

        // Register the activity result launcher
        imagePickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onImagePicked
        );

        // mobile comes only from the "mob" extra of the starting intent and is sent unchanged as
        // the mobile part in sendData.
        fromSendAd = getIntent().getBooleanExtra("fromSendAd", false);
        mobile = getIntent().getStringExtra("mob");

        // The local variable names differ from the keys, and the keys decide the mapping: "state"
        // goes to state, "taluka" to jilo, "district" to districtBOX, "city" to cityET, "address"
        // to addressET and "pin" to pinCode. onResponse writes the same keys, so a saved profile
        // shows up in the same boxes next time.
        SharedPreferences optPreference = getSharedPreferences("optPreference", MODE_PRIVATE);
        user_id = optPreference.getString("user_id", "");
        String savedName = optPreference.getString("name", "");
        String surname = optPreference.getString("last_name", "");
        // Any value other than "en" makes changeLang pick the _guj string resources.
        lang = optPreference.getString("locale", "en");
        String district = optPreference.getString("state", "ગુજરાત");
        String taluka = optPreference.getString("taluka", "");
        String city = optPreference.getString("district", "");
        String address = optPreference.getString("city", "");
        String savedAddress = optPreference.getString("address", "");
        String pin = optPreference.getString("pin", "");
        String photoUrl = optPreference.getString("img", "");
        isDarkMode = optPreference.getBoolean("dark_mode", false);

        nameET.setText(savedName);
        surnameET.setText(surname);
        state.setText(district);
        jilo.setText(taluka);
        districtBOX.setText(city);
        cityET.setText(address);
        addressET.setText(savedAddress);
        pinCode.setText(pin);

        // At this point districtLL and mEditText have not been assigned by any dialog, so they are
        // still null and applyTheme's null checks skip them.
        applyTheme(isDarkMode, districtLL, mEditText);

        // A stored photo URL is loaded with the light placeholder as fallback; without a URL the
        // placeholder itself is shown. The placeholder is the same in light and dark mode.
        if (!photoUrl.isEmpty()) {
            Glide.with(this)
                    .load(photoUrl)
                    .placeholder(R.drawable.user_photo_light) // Placeholder image
                    .error(R.drawable.user_photo_light) // Error image
                    .into(imageView);
        } else {
            Glide.with(this)
                    .load(R.drawable.user_photo_light) // Default image
                    .placeholder(R.drawable.user_photo_light) // Placeholder image
                    .error(R.drawable.user_photo_light) // Error image
                    .into(imageView);
        }

        // Listeners are attached after the fields are filled. setText therefore does not race with
        // any user action, and changeLang only replaces labels and hints, not the loaded values.
        clickListener();
        changeLang();


    }

    /**
     * Callback of imagePickLauncher. Only an OK result that carries data is passed on, so a
     * cancelled pick leaves both the shown photo and imageFile unchanged.
     */
    void onImagePicked(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Uri selectedImageUri = result.getData().getData();
                        compressAndSetImage(selectedImageUri); // Handle the selected image
                    }
    }

    // Applies the light or dark theme to the screen and to the open list dialog
    private void applyTheme(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        // Both branches style the same set of views, one with dark colours and one with light
        // colours. A view added to the form needs a line in each branch.
        if (isDarkMode) {

            editProLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            backIV.setImageResource(R.drawable.backbtn_icon_white);
            logoIV.setImageResource(R.drawable.gujju_logo_final_white);
            yourPhotoTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            nameTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            pinCodeTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            surnameTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));

            txtSignUp.setBackgroundResource(R.drawable.button_background_white);
           txtSignUp.setTextColor(ContextCompat.getColor(this, R.color.black));

            nameET.setBackgroundResource(R.drawable.round_border_dark);
            nameET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            pinCode.setBackgroundResource(R.drawable.round_border_dark);
            pinCode.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            surnameET.setBackgroundResource(R.drawable.round_border_dark);
            surnameET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            districtTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            districtBOX.setBackgroundResource(R.drawable.round_border_dark);
            districtBOX.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            stateTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            state.setBackgroundResource(R.drawable.round_border_dark);
            state.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            jilloTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            jilo.setBackgroundResource(R.drawable.round_border_dark);
            jilo.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            cityTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            cityET.setBackgroundResource(R.drawable.round_border_dark);
            cityET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            addressTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            addressET.setBackgroundResource(R.drawable.round_border_dark);
            addressET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            // These two belong to a list dialog and are null until one has been opened, for
            // example when this runs from onCreate.
            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
                mEditText.setBackgroundResource(R.drawable.round_border_dark);
            }

            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; otherwise the drawable would have zero size and show nothing.
            Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24_white);
            if (arrowDrawable != null) {
                arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());
            }
            // The same drawable instance is shared by jilo and districtBOX. Both get the arrow on
            // their right-hand side.
            jilo.setCompoundDrawables(null, null, arrowDrawable, null);
            districtBOX.setCompoundDrawables(null, null, arrowDrawable, null);
            defaultImage = R.drawable.user_photo_light;

        } else {
            editProLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            backIV.setImageResource(R.drawable.backbtn_icon_black);
            logoIV.setImageResource(R.drawable.gujju_logo_final);
            yourPhotoTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            nameTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            pinCodeTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            surnameTV.setTextColor(ContextCompat.getColor(this, R.color.black));

            txtSignUp.setBackgroundResource(R.drawable.button_background_black);
            txtSignUp.setTextColor(ContextCompat.getColor(this, R.color.white));

            nameET.setBackgroundResource(R.drawable.round_border_white);
            nameET.setTextColor(ContextCompat.getColor(this, R.color.black));
            pinCode.setBackgroundResource(R.drawable.round_border_white);
            pinCode.setTextColor(ContextCompat.getColor(this, R.color.black));
            surnameET.setBackgroundResource(R.drawable.round_border_white);
            surnameET.setTextColor(ContextCompat.getColor(this, R.color.black));
            districtTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            districtBOX.setBackgroundResource(R.drawable.round_border_white);
            districtBOX.setTextColor(ContextCompat.getColor(this, R.color.black));
            stateTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            state.setBackgroundResource(R.drawable.round_border_white);
            state.setTextColor(ContextCompat.getColor(this, R.color.black));
            jilloTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            jilo.setBackgroundResource(R.drawable.round_border_white);
            jilo.setTextColor(ContextCompat.getColor(this, R.color.black));
            cityTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            cityET.setBackgroundResource(R.drawable.round_border_white);
            cityET.setTextColor(ContextCompat.getColor(this, R.color.black));
            addressTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            addressET.setBackgroundResource(R.drawable.round_border_white);
            addressET.setTextColor(ContextCompat.getColor(this, R.color.black));
            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
                mEditText.setBackgroundResource(R.drawable.round_border_white);
            }

            Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24);
            if (arrowDrawable != null) {
                arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());
            }
            jilo.setCompoundDrawables(null, null, arrowDrawable, null);
            districtBOX.setCompoundDrawables(null, null, arrowDrawable, null);
        }

        // Set colors for the status bar, navigation bar, etc.
        Window window = getWindow();
        int sdkVersion = Build.VERSION.SDK_INT;
        // The bar colours are set on every call, so switching modes also resets them.
        window.setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        // The light-status-bar flag exists from API 23 (M) and the light-navigation-bar flag from
        // API 26 (O), so each flag is only touched on versions that define it.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (isDarkMode) {
                // Clearing the flag gives light icons on the dark bar, and setting it in the other
                // branch gives dark icons on the white bar. The other visibility bits read from
                // the decor view are kept unchanged.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Builds a name such as JPEG_20240101_120000_ plus the random suffix that createTempFile adds,
     * so two picks in the same second still get distinct files. The file goes in the app's own
     * external Pictures folder; if getExternalFilesDir returns null, createTempFile falls back to
     * the default temp directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Launches the system picker for images through imagePickLauncher, so the result arrives in
     * onImagePicked.
     */
    void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        imagePickLauncher.launch(i);
    }

    private void showLoadingDialog() {
        // Show loading dialog
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            // The layout is inflated against the content root with attachToRoot false, so its
            // layout parameters are resolved without adding it to the activity.
            ViewGroup root = findViewById(android.R.id.content);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, root, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        // show runs on every call, including when the dialog already exists from an earlier save.
        loadingDialog.show();
    }

    /**
     * Unlike showLoadingDialog, this builds a new non-cancelable dialog on every call and
     * overwrites loadingDialogCompress.
     */
    private void showLoadingDialogCompress() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setCancelable(false);
        loadingDialogCompress = alertDialogBuilder.create();
        if (loadingDialogCompress.getWindow() != null) {
            // setLayout takes pixels, so the window is 80 by 80 pixels whatever the screen
            // density.
            loadingDialogCompress.getWindow().setLayout(80, 80);
            loadingDialogCompress.getWindow().setGravity(Gravity.CENTER); // set gravity center
            loadingDialogCompress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialogCompress.show();
        // The progress image is looked up only after show, because the dialog's content view is
        // installed when the dialog is first shown. The null check covers a layout without that
        // id.
        ImageView progressBar = loadingDialogCompress.findViewById(R.id.progressBar);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f); // Fade from transparent to opaque
        animation.setDuration(1000);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE); // Reverse the animation (fade in/out)
        // A one-second fade from 0 to 1 alpha that reverses and repeats without end, so the image
        // blinks until the dialog is dismissed.
        animation.setRepeatCount(Animation.INFINITE); // Repeat indefinitely

        if (progressBar != null) {
            progressBar.startAnimation(animation); // Apply the blinking animation to the ImageView
        }
    }

    /**
     * jilo opens the first list and districtBOX the second, which depends on jilo. The photo opens
     * the gallery, and the back row goes through the back-press dispatcher, so registered back
     * callbacks still run.
     */
    private void clickListener() {
        jilo.setOnClickListener(view -> {
            dialogJillo();
        });

        districtBOX.setOnClickListener(view -> {
            dialogDistrict();
        });

        txtSignUp.setOnClickListener(this::onSaveClick);

        imageView.setOnClickListener(v -> openGallery());

        backPress.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * getData must run first, because the checks below read the fields it fills.
     */
    void onSaveClick(View v) {
            getData();
            // Checks run in order (name, surname, jilo, districtBOX) and only the first empty one
            // shows a toast. City, address and pin are not checked and may be sent empty.
            if (name.isEmpty()) {
                Toast.makeText(ActivityEditProfile.this, R.string.name_comp, Toast.LENGTH_LONG).show();
            } else if (slname.isEmpty()) {
                Toast.makeText(ActivityEditProfile.this, R.string.surname_comp, Toast.LENGTH_LONG).show();
            } else if (sjilo.isEmpty()) {
                Toast.makeText(ActivityEditProfile.this, R.string.jillo_comp, Toast.LENGTH_LONG).show();
            } else if (districtBOX.getText().toString().isEmpty()) {
                Toast.makeText(ActivityEditProfile.this, R.string.taluko_comp, Toast.LENGTH_LONG).show();
            } else {
                sendData();
            }
    }

    /**
     * Only hints and labels change here; text already typed or loaded from preferences stays.
     * districtBOX gets the same hint resource as jilo.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            yourPhotoTV.setText(R.string.your_photo);
            nameTV.setText(R.string.name);
            nameET.setHint(R.string.name_hint);
            surnameTV.setText(R.string.surname);
            surnameET.setHint(R.string.surname_hint);
            stateTV.setText(R.string.state);
            jilloTV.setText(R.string.jillo);
            jilo.setHint(R.string.jillo_hint);
            districtTV.setText(R.string.taluko);
            districtBOX.setHint(R.string.jillo_hint);
            pinCodeTV.setText(R.string.pincode);
            pinCode.setHint(R.string.pincode_hint);
            txtSignUp.setText(R.string.submit);

        } else {
            yourPhotoTV.setText(R.string.your_photo_guj);
            nameTV.setText(R.string.name_guj);
            nameET.setHint(R.string.name_hint_guj);
            surnameTV.setText(R.string.surname_guj);
            surnameET.setHint(R.string.surname_hint_guj);
            stateTV.setText(R.string.state_guj);
            jilloTV.setText(R.string.jillo_guj);
            jilo.setHint(R.string.jillo_hint_guj);
            districtTV.setText(R.string.taluko_guj);
            districtBOX.setHint(R.string.jillo_hint_guj);
            pinCodeTV.setText(R.string.pincode_guj);
            pinCode.setHint(R.string.pincode_hint_guj);
            txtSignUp.setText(R.string.submit_guj);

        }

    }

    /**
     * The dialog is shown on the UI thread before the work is handed to the executor. All exits
     * from the worker (success, or any exception) dismiss it again on the UI thread.
     */
    private void compressAndSetImage(Uri imageUri) {
        // Show the loading dialog before compression
        showLoadingDialogCompress();

        executorService.submit(() -> {
            try {
                // First, decode the image dimensions only, without loading the full bitmap into memory
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass only fills outWidth and outHeight, with no pixel memory
                // allocated, so calculateInSampleSize can pick a scale before the real decode.
                options.inJustDecodeBounds = true;
                InputStream inputStream = getContentResolver().openInputStream(imageUri);
                BitmapFactory.decodeStream(inputStream, null, options);
                if (inputStream != null) {
                    inputStream.close();
                }

                // Set desired width and height for compression
                int reqWidth = 800;  // Desired width
                // 800 is a lower bound, not a target size: the sample size only halves while both
                // halves stay at or above 800, so the decoded image may still be larger than 800
                // on each side.
                int reqHeight = 800; // Desired height

                // Calculate the inSampleSize value
                options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

                // Now decode the bitmap with inSampleSize set
                options.inJustDecodeBounds = false;
                // The stream is opened again because the bounds pass has already read through the
                // first one.
                inputStream = getContentResolver().openInputStream(imageUri);
                // If decoding fails, this returns null. Passing that null on makes compress throw,
                // and the exception ends in the catch block below with the error toast.
                Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream, null, options);
                if (inputStream != null) {
                    inputStream.close();
                }

                // Rotate the bitmap if required based on EXIF data
                Bitmap rotatedBitmap = rotateImageIfRequired(originalBitmap, imageUri);

                // Compress the bitmap to the desired quality
                File compressedFile = createImageFile(); // Create a new file to store the compressed image
                // try-with-resources closes the output stream even if compress throws, and the
                // exception still reaches the outer catch.
                try (FileOutputStream outputStream = new FileOutputStream(compressedFile)) {
                    // The bitmap is written as JPEG at quality 70.
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                }

                // Set the compressed image to the ImageView on the main thread
                runOnUiThread(() -> {
                    // Glide cannot load into a destroyed activity, so a photo finished after the phone
                    // turned is dropped.
                    if (isDestroyed()) return;
                    // imageFile is only replaced on the UI thread after a complete write. A failed
                    // pick leaves the previous file in place for sendData.
                    imageFile = compressedFile;

                    com.bumptech.glide.Glide.with(this)
                            .load(compressedFile) // Load the compressed file
                            .into(imageView); // Set the image to ImageView

                    // Dismiss the loading dialog
                    dismissLoadingDialogCompress();
                });
            } catch (Exception e) {

                // Any exception here, including one from opening the URI or reading EXIF, goes to
                // onCompressFailed on the UI thread, which dismisses the dialog and shows a toast.
                runOnUiThread(this::onCompressFailed);
            }
        });
    }

    /**
     * Runs on the UI thread, so it can dismiss the dialog and show the toast directly.
     */
    void onCompressFailed() {
                    // Dismiss the loading dialog in case of error
                    dismissLoadingDialogCompress();

                    Toast.makeText(this, "Error while compressing image", Toast.LENGTH_LONG).show();
    }

    // Helper method to calculate inSampleSize for BitmapFactory.Options
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Example: a 4000x3000 photo gives halfHeight 1500 and halfWidth 2000. Both are at least
        // 800 at size 1, so the size becomes 2. Then 1500/2 = 750 is below 800, so the loop stops
        // at 2 and the decode is about 2000x1500.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images no larger than the request on either side keep inSampleSize 1 and are decoded at
        // full size.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Only powers of two come out of this loop. For a 1600x1600 image the halves are
                // 800, the size becomes 2 once, and 800/2 = 400 then stops it, giving 800x800.
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * Builds the second list from whatever text jilo holds now. It only opens when jilo is not
     * empty; otherwise it shows a toast in the current language.
     */
    void dialogDistrict() {
        String district = jilo.getText().toString();
        int districtId = -1;

        // Check if jilo TextView has any value
        if (!district.isEmpty()) {

            // Initialize Dialog with FullScreenDialog style
            final Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
            // activity_taluka is reused as the dialog layout for both lists. It must contain
            // districtLL, listView and editText, because the lookups below use those ids without
            // null checks.
            dialog.setContentView(R.layout.activity_taluka);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); // Make dialog full screen
            }

            // The dialog is shown before the list is filled; the adapter is attached a moment
            // later on the same thread, so the user never sees an empty list.
            dialog.show();

            // Initialize district array ID based on the selected district
            switch (district) {
                // jilo's text must match one of these labels exactly, character for character.
                // Text that matches none leaves districtId at -1, and then no array is chosen
                // below.
                case "સાબરકાંઠા":
                    districtId = 0;
                    break;
                case "છોટા ઉદેપુર":
                    districtId = 1;
                    break;
                case "અમરેલી":
                    districtId = 2;
                    break;
                case "ગીર સોમનાથ":
                    districtId = 3;
                    break;
                case "દાહોદ":
                    districtId = 4;
                    break;
                case "બોટાદ":
                    districtId = 5;
                    break;
                case "મોરબી":
                    districtId = 6;
                    break;
                case "વલસાડ":
                    districtId = 7;
                    break;
                case "પંચમહાલ":
                    districtId = 8;
                    break;
                case "જામનગર":
                    districtId = 9;
                    break;
                case "જુનાગઢ":
                    districtId = 10;
                    break;
                case "નર્મદા":
                    districtId = 11;
                    break;
                case "નવસારી":
                    districtId = 12;
                    break;
                case "ભાવનગર":
                    districtId = 13;
                    break;
                case "રાજકોટ":
                    districtId = 14;
                    break;
                case "મહીસાગર":
                    districtId = 15;
                    break;
                case "મહેસાણા":
                    districtId = 16;
                    break;
                case "ગાંધીનગર":
                    districtId = 17;
                    break;
                case "વડોદરા":
                    districtId = 18;
                    break;
                case "આણંદ":
                    districtId = 19;
                    break;
                case "કચ્છ":
                    districtId = 20;
                    break;
                case "ખેડા":
                    districtId = 21;
                    break;
                case "ડાંગ":
                    districtId = 22;
                    break;
                case "તાપી":
                    districtId = 23;
                    break;
                case "પાટણ":
                    districtId = 24;
                    break;
                case "ભરૂચ":
                    districtId = 25;
                    break;
                case "સુરત":
                    districtId = 26;
                    break;
                case "પોરબંદર":
                    districtId = 27;
                    break;
                // This label is written with Unicode escapes but is compared like the others; it
                // must equal the matching entry of the first list exactly.
                case "\u0aa6\u0ac7\u0ab5\u0aad\u0ac2\u0aae\u0abf \u0aa6\u0acd\u0ab0\u0abe\u0ab0\u0a95\u0abe":
                    districtId = 28;
                    break;
                case "અમદાવાદ":
                    districtId = 29;
                    break;
                case "અરવલ્લી":
                    districtId = 30;
                    break;
                case "બનાસકાંઠા":
                    districtId = 31;
                    break;
                case "સુરેન્દ્રનગર":
                    districtId = 32;
                    break;
            }
            // The index from the first switch picks the string array resource; the two switches
            // must stay in step, one case for each index from 0 to 32.
            String[] districtArray = null;


            // Assign the appropriate district array based on districtId
            switch (districtId) {
                // Each case loads the sub-list resource whose number matches the label above with
                // the same number.
                case 0:
                    districtArray = getResources().getStringArray(R.array.Sabarkantha_add_post);
                    break;
                case 1:
                    districtArray = getResources().getStringArray(R.array.Chhota_Udaipur_add_post);
                    break;
                case 2:
                    districtArray = getResources().getStringArray(R.array.Amreli_add_post);
                    break;
                case 3:
                    districtArray = getResources().getStringArray(R.array.Gir_Somnath_add_post);
                    break;
                case 4:
                    districtArray = getResources().getStringArray(R.array.Dahod_add_post);
                    break;
                case 5:
                    districtArray = getResources().getStringArray(R.array.Botad_add_post);
                    break;
                case 6:
                    districtArray = getResources().getStringArray(R.array.Morbi_add_post);
                    break;
                case 7:
                    districtArray = getResources().getStringArray(R.array.Valsad_add_post);
                    break;
                case 8:
                    districtArray = getResources().getStringArray(R.array.Panchmahal_add_post);
                    break;
                case 9:
                    districtArray = getResources().getStringArray(R.array.Jamnagar_add_post);
                    break;
                case 10:
                    districtArray = getResources().getStringArray(R.array.Junagadh_add_post);
                    break;
                case 11:
                    districtArray = getResources().getStringArray(R.array.Narmada_add_post);
                    break;
                case 12:
                    districtArray = getResources().getStringArray(R.array.Navsari_add_post);
                    break;
                case 13:
                    districtArray = getResources().getStringArray(R.array.Bhavnagar_add_post);
                    break;
                case 14:
                    districtArray = getResources().getStringArray(R.array.Rajkot_add_post);
                    break;
                case 15:
                    districtArray = getResources().getStringArray(R.array.Mahisagar_add_post);
                    break;
                case 16:
                    districtArray = getResources().getStringArray(R.array.Mehsana_add_post);
                    break;
                case 17:
                    districtArray = getResources().getStringArray(R.array.Gandhinagar_add_post);
                    break;
                case 18:
                    districtArray = getResources().getStringArray(R.array.Vadodara_add_post);
                    break;
                case 19:
                    districtArray = getResources().getStringArray(R.array.Anand_add_post);
                    break;
                case 20:
                    districtArray = getResources().getStringArray(R.array.Kutch_add_post);
                    break;
                case 21:
                    districtArray = getResources().getStringArray(R.array.Kheda_add_post);
                    break;
                case 22:
                    districtArray = getResources().getStringArray(R.array.Dang_add_post);
                    break;
                case 23:
                    districtArray = getResources().getStringArray(R.array.Tapi_add_post);
                    break;
                case 24:
                    districtArray = getResources().getStringArray(R.array.Patan_add_post);
                    break;
                case 25:
                    districtArray = getResources().getStringArray(R.array.Bharuch_add_post);
                    break;
                case 26:
                    districtArray = getResources().getStringArray(R.array.Surat_add_post);
                    break;
                case 27:
                    districtArray = getResources().getStringArray(R.array.Porbandar_add_post);
                    break;
                case 28:
                    districtArray = getResources().getStringArray(R.array.Devbhoomi_Dwarka_add_post);
                    break;
                case 29:
                    districtArray = getResources().getStringArray(R.array.Ahmedabad_for_add_post);
                    break;
                case 30:
                    districtArray = getResources().getStringArray(R.array.Aravalli_add_post);
                    break;
                case 31:
                    districtArray = getResources().getStringArray(R.array.Banaskantha_add_post);
                    break;
                case 32:
                    districtArray = getResources().getStringArray(R.array.Surendranagar_add_post);
                    break;
            }

            // Initialize UI elements from the custom dialog
            districtLL = dialog.findViewById(R.id.districtLL);

            // These replace the shared fields, so onTalukaSelected and applyTheme act on this
            // dialog's views from now on.
            mListView = dialog.findViewById(R.id.listView);
            mEditText = dialog.findViewById(R.id.editText);
            // Arrays.asList wraps the resource array without copying it; the adapter's filter
            // works on this list.
            List<String> list = Arrays.asList(districtArray);

            // Setup adapter and set it to ListView
            JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, list);
            mListView.setAdapter(mAdapter);

            // Set up EditText to filter items in the ListView
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Unused
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit passes the whole current text to the adapter's filter, so the
                    // shown rows follow the search box as the user types.
                    mAdapter.getFilter().filter(s); // Filter list when text changes
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Unused
                }
            });

            // Set item click listener for ListView
            mListView.setOnItemClickListener((parent, view, position, id) -> onTalukaSelected(mAdapter, dialog, parent, view, position, id));


            // Styles only this dialog's container and search box, using the same dark_mode flag as
            // the main screen.
            applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);

        } else {
            Toast.makeText(this, lang.equals("en") ? R.string.select_district_first : R.string.select_district_first_guj, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the item from the adapter rather than from the raw array, so the row the user tapped
     * is used even after filtering. Only districtBOX is changed; jilo keeps its value.
     */
    void onTalukaSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = mAdapter.getItem(position); // Get selected item
                mEditText.setText(selectedItem); // Set the selected item in EditText
                districtBOX.setText(selectedItem); // Set the selected item in districtBOX TextView
                mEditText.clearFocus(); // Clear focus from the EditText
                dialog.dismiss(); // Dismiss the dialog after selection
    }


    // Separate method to apply the appropriate theme to the layout
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        // backgroundColor holds a drawable resource id, not a colour, and goes to
        // setBackgroundResource; textColor holds a colour resource id.
        int backgroundColor, textColor;

        if (isDarkMode) {
            backgroundColor = R.drawable.round_border_dark; // Dark background
            textColor = R.color.white_dark;

            mEditText.setBackgroundResource(backgroundColor);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            mEditText.setTextColor(ContextCompat.getColor(this, textColor));
        } else {
            backgroundColor = R.drawable.round_border_white; // Light background
            textColor = R.color.black;

            mEditText.setBackgroundResource(backgroundColor);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mEditText.setTextColor(ContextCompat.getColor(this, textColor));
        }
    }

    /**
     * Safe to call when no save has started: a null or hidden dialog is left alone.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissLoadingDialogCompress() {
        if (loadingDialogCompress != null && loadingDialogCompress.isShowing()) {
            loadingDialogCompress.dismiss();
        }
    }

    /**
     * Both dialogs are dismissed before super.onDestroy so their windows are not left attached to
     * a finished activity. shutdownNow interrupts a running compression; a result that still
     * arrives is dropped by the isDestroyed check in compressAndSetImage.
     */
    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        dismissLoadingDialogCompress();
        executorService.shutdownNow();
        super.onDestroy();
    }

    /**
     * The source bitmap is recycled once the rotated copy exists, so callers must only use the
     * returned bitmap afterwards.
     */
    private Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The filter flag smooths the pixels on rotation. The full bitmap is used, so a 90-degree
        // turn of 2000x1500 gives 1500x2000.
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    /**
     * EXIF is read from a third stream on the same URI, because the decode passes have already
     * consumed theirs. The stream closes before any rotation happens.
     */
    private Bitmap rotateImageIfRequired(Bitmap bitmap, Uri imageUri) throws IOException {
        int orientation;
        try (InputStream input = getContentResolver().openInputStream(imageUri)) {
            ExifInterface exifReader = new ExifInterface(input);

            // A photo without an orientation tag gives 0, which falls to the default case and is
            // returned unchanged.
            orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        }
        Bitmap rotatedBitmap;
        // EXIF orientation values: 6 = 90 degrees, 3 = 180 degrees, 8 = 270 degrees
        switch (orientation) {
            case 6:
                rotatedBitmap = rotateImage(bitmap, 90);
                break;
            case 3:
                rotatedBitmap = rotateImage(bitmap, 180);
                break;
            case 8:
                rotatedBitmap = rotateImage(bitmap, 270);
                break;
            // Any other value, including the mirrored orientations, returns the input bitmap
            // unchanged.
            default:
                rotatedBitmap = bitmap;
                break;
        }
        return rotatedBitmap;
    }


    /**
     * Copies the form into fields for onSaveClick and sendData. sendData still reads districtBOX
     * and jilo straight from the views, not from district and sjilo.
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
     * Every view the activity uses is looked up once here; the dialog views are looked up later in
     * the two dialog methods.
     */
    private void initViews() {
        txtSignUp = findViewById(R.id.txtSignUp);
        districtBOX = findViewById(R.id.districtBOX);
        jilo = findViewById(R.id.jilo);
        state = findViewById(R.id.state);
        pinCode = findViewById(R.id.pincode);
        addressET = findViewById(R.id.addressET);
        cityET = findViewById(R.id.cityET);
        imageView = findViewById(R.id.imageView);
        surnameET = findViewById(R.id.surnameET);
        nameET = findViewById(R.id.nameET);
        backPress = findViewById(R.id.backPress);
        editProLL = findViewById(R.id.editProLL);

        backIV = findViewById(R.id.backIV);
        logoIV = findViewById(R.id.logoIV);
        yourPhotoTV = findViewById(R.id.yourPhotoTV);
        nameTV = findViewById(R.id.nameTV);
        surnameTV = findViewById(R.id.surnameTV);
        stateTV = findViewById(R.id.stateTV);
        jilloTV = findViewById(R.id.jilloTV);
        districtTV = findViewById(R.id.districtTV);
        cityTV = findViewById(R.id.cityTV);
        addressTV = findViewById(R.id.addressTV);
        pinCodeTV = findViewById(R.id.pinCodeTV);


    }

    /**
     * The loading dialog stays up until onResponse or onFailure dismisses it.
     */
    private void sendData() {
        showLoadingDialog();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        // Each form value becomes a text/plain part. The argument order passed to the API methods
        // (name, user_id, surname, mobile, state, districtBOX, jilo, city, address, pin) must
        // match the parameter order of those methods.
        RequestBody requestBody1 = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody requestBody2 = RequestBody.create(slname, MediaType.parse("text/plain"));

        RequestBody requestBody3 = RequestBody.create(mobile, MediaType.parse("text/plain"));
        // The state part is always the literal "Gujarat", whatever the state view shows.
        RequestBody requestBody4 = RequestBody.create("Gujarat", MediaType.parse("text/plain"));

        RequestBody requestBody5 = RequestBody.create(districtBOX.getText().toString(), MediaType.parse("text/plain"));
        RequestBody requestBody6 = RequestBody.create(jilo.getText().toString(), MediaType.parse("text/plain"));
        RequestBody requestBody7 = RequestBody.create(city, MediaType.parse("text/plain"));
        RequestBody requestBody8 = RequestBody.create(saddress, MediaType.parse("text/plain"));
        RequestBody requestBody9 = RequestBody.create(pin, MediaType.parse("text/plain"));


        RequestBody requestBody10 = RequestBody.create(user_id, MediaType.parse("text/plain"));
        RequestBody requestBody = RequestBody.create("", MediaType.parse("image/*"));

        // The photo goes in a form-data part named "img" with the fixed file name demo01.jpg,
        // whatever the name of the real file.
        MultipartBody.Part img = MultipartBody.Part.createFormData("img", "demo01.jpg", imageFile != null ? RequestBody.create(imageFile, MediaType.parse("image/*")) : requestBody);

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<UserInsertResponce> call;

        // A photo part is only sent when a compressed file exists. Without one, profile_update1 is
        // used, which takes the same text parts and no image.
        if (imageFile != null) {
            call = apiService.profile_update(requestBody1, requestBody10, requestBody2, requestBody3, requestBody4, requestBody5, requestBody6, requestBody7, requestBody8, requestBody9, img);
        } else {
            // API call without image
            call = apiService.profile_update1(requestBody1, requestBody10,  requestBody2, requestBody3, requestBody4, requestBody5, requestBody6, requestBody7, requestBody8, requestBody9);
        }
        // enqueue runs the request off the main thread, and Retrofit delivers both callbacks on
        // the main thread on Android, so they can touch views and dialogs directly.
        call.enqueue(new Callback<UserInsertResponce>() {
            @Override
            public void onResponse(@NonNull Call<UserInsertResponce> call, @NonNull Response<UserInsertResponce> response) {
                dismissLoadingDialog();
                // An HTTP error or an empty body gives the retry toast and leaves the screen open,
                // so the user can submit again.
                if (response.isSuccessful() && response.body() != null) {
                    int status = response.body().getStatus();


                    // Status 1 stores the returned profile and moves on to the dashboard. Status 0
                    // sends the user to the login screen. Any other status does nothing beyond
                    // dismissing the loading dialog.
                    if (status == 1) {
                        UserInsertResponce res = response.body();

                        String address = res.getData().getAddress();
                        String city = res.getData().getCity();
                        String district = res.getData().getDistrict();
                        String taluka = res.getData().getTaluka();
                        String name = res.getData().getName();
                        String lastName = res.getData().getLast_name();
                        String mobile = res.getData().getMobile();
                        String pin = res.getData().getPin();
                        String date = res.getData().getDate();
                        String state = res.getData().getState();
                        String stuts = res.getData().getStatus();
                        String img = res.getData().getImg();


                        // These keys are the ones onCreate reads, so the next visit to this screen
                        // shows the server's values. The "img" URL written here is what Glide
                        // loads next time.
                        SharedPreferences.Editor edit = getSharedPreferences("optPreference", MODE_PRIVATE).edit();
                        edit.putString("name", name);
                        edit.putString("last_name", lastName);
                        edit.putString("mobile", mobile);
                        edit.putString("state", state);
                        edit.putString("district", district);
                        edit.putString("taluka", taluka);
                        edit.putString("city", city);
                        edit.putString("address", address);
                        edit.putString("pin", pin);
                        edit.putString("date", date);
                        edit.putString("status", stuts);
                        edit.putString("img", img);
                        edit.apply();

                        // The dashboard is started and this screen is finished, so back navigation
                        // from the dashboard does not return to the form.
                        Intent intent = new Intent(ActivityEditProfile.this, DashboardActivity.class);
                        startActivity(intent);
                        finish();


                        Toast.makeText(ActivityEditProfile.this, R.string.profile_update_done, Toast.LENGTH_SHORT).show();

                    } else if (status == 0) {
                        // Navigate to the login screen
                        navigateToLogin();
                    }
                } else {
                    // Also reached when the body is null despite a successful HTTP code.
                    Toast.makeText(ActivityEditProfile.this, R.string.try_again, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInsertResponce> call, @NonNull Throwable t) {
                // A network failure opens the server-down screen without finishing this activity,
                // so the form stays behind it.
                dismissLoadingDialog();
                Intent intent = new Intent(ActivityEditProfile.this, ActivityServerDown.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the first list, a fixed resource array that does not depend on any other field. Its
     * choice decides which sub-list dialogDistrict shows.
     */
    public void dialogJillo() {
        // Initialize Dialog with FullScreenDialog style
        final Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_taluka);


        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); // Make dialog full screen
        }

        dialog.show();


        // Initialize district array
        String[] talukaArray = getResources().getStringArray(R.array.Jilla_array_for_add_post);


        // Initialize UI elements from the custom dialog
        districtLL = dialog.findViewById(R.id.districtLL);

        // As in dialogDistrict, these reassign the shared fields to the new dialog's views, which
        // onDistrictSelected then uses.
        mListView = dialog.findViewById(R.id.listView);
        mEditText = dialog.findViewById(R.id.editText);
        List<String> list = Arrays.asList(talukaArray);

        // Setup adapter and set it to ListView
        JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, list);
        mListView.setAdapter(mAdapter);

        // Set up EditText to filter items in the ListView
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same filtering as in dialogDistrict: every change passes the full search text to
                // the adapter's filter.
                mAdapter.getFilter().filter(s); // Filter list when text changes
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unused
            }
        });

        // Set item click listener for ListView
        mListView.setOnItemClickListener((parent, view, position, id) -> onDistrictSelected(mAdapter, dialog, parent, view, position, id));


        // Styles the dialog to match the main screen's mode once the views have been assigned.
        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);


    }

    /**
     * Takes the item from the adapter so the tapped row is correct after filtering, then writes it
     * into jilo.
     */
    void onDistrictSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
            String selectedItem = mAdapter.getItem(position); // Get selected item
            mEditText.setText(selectedItem); // Set the selected item in EditText
            jilo.setText(selectedItem); // Set the selected item in jilo TextView
            // districtBOX is cleared because its choices came from the previous jilo value; the
            // user has to pick it again before onSaveClick lets the save go through.
            districtBOX.setText(""); // Clear the districtBOX field when a new selection is made
            mEditText.clearFocus(); // Clear focus from the EditText
            dialog.dismiss(); // Dismiss the dialog after selection
    }

    /**
     * Finishes this screen so back navigation from the login screen does not return to the form.
     */
    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results that arrive through the request-code path with code 2 and hands the
        // image to the same compression as onImagePicked. Results without data or with another
        // code are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_PICK) {
            if (data != null && data.getData() != null) {
                Uri selectedImageUri = data.getData();
                compressAndSetImage(selectedImageUri);
            }
        }
    }
}
