/*
 * Collects the details of a new listing and uploads them as one multipart request. The listing
 * covers a category, an option from a radio pair, title, description, price, a two-level location,
 * city, address, pin code and up to four photos. onCreate reads the user id, theme, language,
 * compression quality and saved location from the "optPreference" preferences, then themes, labels
 * and wires the views. Each photo slot opens the camera or gallery with its own request code, and
 * the returned URI is downsampled, rotated, watermarked and JPEG-encoded on a background thread
 * before the UI thread stores and shows it. Two full-screen list dialogs fill the jillo and taluko
 * boxes, the second offering only entries for the value in the first. Submitting checks required
 * fields in order and, on a status 1 reply, saves the remaining limit and moves on to
 * AddAdPlanActivity.
 */
package com.veldevan.gujjubuysell.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.JillaAdapter;
import com.veldevan.gujjubuysell.model.AddProductResponce1;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;
import com.veldevan.gujjubuysell.utils.CategoryLanguageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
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
 * Screen state lives in instance fields shared by the click handlers, the list dialogs, the
 * background compressor and the upload callback.
 */
public class AddPostDetailsActivity extends BaseActivity {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to tell the camera
     * permission reply apart.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * Gallery codes 1–4 pair slot by slot with camera codes 5–8, and showCompressedImage stores
     * both codes of a pair into the same image field.
     */
    private static final int REQUEST_IMAGE_PICK = 1; // Request code for picking image from gallery
    private static final int REQUEST_IMAGE_PICK2 = 2; // Request code for picking image from gallery
    private static final int REQUEST_IMAGE_PICK3 = 3; // Request code for picking image from gallery
    private static final int REQUEST_IMAGE_PICK4 = 4; // Request code for picking image from gallery
    private static final int REQUEST_IMAGE_CAPTURE = 5; // Request code for capturing image from camera
    private static final int REQUEST_IMAGE_CAPTURE2 = 6; // Request code for capturing image from camera
    private static final int REQUEST_IMAGE_CAPTURE3 = 7; // Request code for capturing image from camera
    private static final int REQUEST_IMAGE_CAPTURE4 = 8; // Request code for capturing image from camera
    /**
     * getData refreshes the text fields just before validation. sDistrict and sJillo are also
     * rewritten by the two list dialogs, and onDistrictClicked reads sDistrict to decide whether
     * the second dialog may open.
     */
    String userId="",scat="",selectedOption="",stitle="",sdiscription="",sprice="",scity="",saddress="",pin,sJillo,sDistrict;

    /**
     * One worker thread, so compressions for several slots run one after another in the order they
     * were requested.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    LinearLayout backPress,districtLL,addPostLL;
    /**
     * Separate dialogs for compression and upload, so dismissing one never closes the other.
     */
    private androidx.appcompat.app.AlertDialog loadingDialogCompress;
    private androidx.appcompat.app.AlertDialog loadingDialogSendPost;
    /**
     * Each field stays null until a compressed photo lands in that slot; sendData builds no image
     * part for a null slot.
     */
    private File imageFile,imageFile2,imageFile3,imageFile4;
    /**
     * mEditText is the search box of whichever list dialog was opened last, and stays null until
     * one is opened.
     */
    EditText pincode,city,titleET,descriptionET,priceET,addressET, mEditText;
    /**
     * imageCompressNumber is kept as the stored string and parsed only when a photo is encoded.
     * lang is "en" for English, and every other value selects the Gujarati resources.
     */
    String imageCompressNumber,lang;
    private RadioGroup radioGroup;

    /**
     * Holds only the dialog opened by dialogDistrict, because onDistrictItemSelected dismisses it
     * through this field.
     */
    Dialog dialog;

    /**
     * Remembers which slot asked for the camera, so the camera can be reopened for that slot after
     * the permission prompt returns.
     */
    private int currentCameraRequestCode;

    TextView submit_ad,jillo,taluko,category_name,stateTV,stateBox,jilloTV,talukoTV,pinCodeTV,titleTV,mobNote,
            cityTV, priceTV,descriptionTV,addressTV,photoTV;
    ListView mListView;
    RadioButton radioButton1,radioButton2;

    ImageView img1,img2,img3,img4,backIV,logoIV;


    /**
     * A single URI shared by all four camera slots. onActivityResult reads it for any camera
     * result, so it must still point at the file passed to the most recent camera launch.
     */
    private Uri photoURI;

    boolean isDarkMode;
    /**
     * Switches the form between the dark and light palettes and sets the system bar colours to
     * match. districtLL and mEditText are null when this runs from onCreate, because no list
     * dialog exists yet, so they are styled only when present.
     */
    private void applyTheme(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {

        Drawable drawable;

        if (isDarkMode){
            addPostLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            backIV.setImageResource(R.drawable.backbtn_icon_white);
            logoIV.setImageResource(R.drawable.gujju_logo_final_white);
            category_name.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            submit_ad.setBackgroundResource(R.drawable.button_background_white);
            submit_ad.setTextColor(ContextCompat.getColor(this,R.color.black));

            radioButton1.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            radioButton1.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white)));

            radioButton2.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            radioButton2.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white)));


            titleTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            titleET.setBackgroundResource(R.drawable.round_border_dark);
            titleET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            descriptionTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            descriptionET.setBackgroundResource(R.drawable.round_border_dark);
            descriptionET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));


            priceTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            priceET.setBackgroundResource(R.drawable.round_border_dark);
            priceET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            pinCodeTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            pincode.setBackgroundResource(R.drawable.round_border_dark);
            pincode.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));


            stateTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            stateBox.setBackgroundResource(R.drawable.round_border_dark);
            stateBox.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));


            jilloTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            jillo.setBackgroundResource(R.drawable.round_border_dark);
            jillo.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            talukoTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            taluko.setBackgroundResource(R.drawable.round_border_dark);
            taluko.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            cityTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            city.setBackgroundResource(R.drawable.round_border_dark);
            city.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            addressTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            addressET.setBackgroundResource(R.drawable.round_border_dark);
            addressET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            photoTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            img1.setImageResource(R.drawable.image_plus_icon_dark);
            img2.setImageResource(R.drawable.image_plus_icon_dark);
            img3.setImageResource(R.drawable.image_plus_icon_dark);
            img4.setImageResource(R.drawable.image_plus_icon_dark);

            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black)); // Set background color
            }
            if (mEditText != null) {
                mEditText.setBackgroundResource(R.drawable.round_border_dark); // Set border color (dark)
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
                // Set text color (white for dark mode)
            }
			
			// setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
			// set to its intrinsic size before it is attached.
			drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24_white);
			if (drawable != null) {
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
        } else {
            addPostLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            backIV.setImageResource(R.drawable.backbtn_icon_black);
            logoIV.setImageResource(R.drawable.gujju_logo_final);

            category_name.setTextColor(ContextCompat.getColor(this,R.color.black));

            submit_ad.setBackgroundResource(R.drawable.button_background_black);
            submit_ad.setTextColor(ContextCompat.getColor(this,R.color.white));

            radioButton1.setTextColor(ContextCompat.getColor(this,R.color.black));
            radioButton1.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));

            radioButton2.setTextColor(ContextCompat.getColor(this,R.color.black));
            radioButton2.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));

            titleTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            titleET.setBackgroundResource(R.drawable.round_border_white);
            titleET.setTextColor(ContextCompat.getColor(this,R.color.black));

            descriptionTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            descriptionET.setBackgroundResource(R.drawable.round_border_white);
            descriptionET.setTextColor(ContextCompat.getColor(this,R.color.black));

            priceTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            priceET.setBackgroundResource(R.drawable.round_border_white);
            priceET.setTextColor(ContextCompat.getColor(this,R.color.black));

            pinCodeTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            pincode.setBackgroundResource(R.drawable.round_border_white);
            pincode.setTextColor(ContextCompat.getColor(this,R.color.black));

            stateTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            stateBox.setBackgroundResource(R.drawable.round_border_white);
            stateBox.setTextColor(ContextCompat.getColor(this,R.color.black));

            jilloTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            jillo.setBackgroundResource(R.drawable.round_border_white);
            jillo.setTextColor(ContextCompat.getColor(this,R.color.black));

            talukoTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            taluko.setBackgroundResource(R.drawable.round_border_white);
            taluko.setTextColor(ContextCompat.getColor(this,R.color.black));

            cityTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            city.setBackgroundResource(R.drawable.round_border_white);
            city.setTextColor(ContextCompat.getColor(this,R.color.black));

            addressTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            addressET.setBackgroundResource(R.drawable.round_border_white);
            addressET.setTextColor(ContextCompat.getColor(this,R.color.black));

            photoTV.setTextColor(ContextCompat.getColor(this,R.color.black));

            img1.setImageResource(R.drawable.image_plus_icon);
            img2.setImageResource(R.drawable.image_plus_icon);
            img3.setImageResource(R.drawable.image_plus_icon);
            img4.setImageResource(R.drawable.image_plus_icon);




            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white)); // Set background color
            }
            if (mEditText != null) {
                mEditText.setBackgroundResource(R.drawable.round_border_white); // Set border color (white)
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.black)); // Set text color
            }
			
			drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24);
			if (drawable != null) {
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
		}

        // The same arrow drawable goes on both location boxes; if the resource could not be loaded
        // it is null and the boxes show no arrow.
        jillo.setCompoundDrawables(null, null, drawable, null);
        taluko.setCompoundDrawables(null, null, drawable, null);

        // Change status bar and navigation bar color
        Window window = getWindow();
        // Light status bar icons need API 23 (M) and light navigation bar icons need API 26 (O),
        // so each flag is touched only on versions that support it.
        int currentApiVersion = Build.VERSION.SDK_INT;

        // Set status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        // Set navigation bar color
        window.setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        // Adjust status bar icon color
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (isDarkMode) {
                // In dark mode the light-bar flags are cleared, so the icons draw light on the
                // dark bars.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                // In light mode the flags are set, so the icons draw dark on the white bars.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            // The flags are read, edited and written back, so other visibility flags already on
            // the decor view are preserved.
            decorView.setSystemUiVisibility(flags);
        }
    }



    /**
     * Order matters: initViews must run first, because applyTheme, changeLang and clickListener
     * all dereference the view fields it fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post_details);

        initViews();


        Intent intent = getIntent();
        // The category comes from the "cat" extra and is sent unchanged as the category field of
        // the upload.
        scat = intent.getStringExtra("cat");
        SharedPreferences sharedPref1 = getSharedPreferences("optPreference", MODE_PRIVATE);
        userId = sharedPref1.getString("user_id", "");
        isDarkMode = sharedPref1.getBoolean("dark_mode", false);
        sJillo = sharedPref1.getString("district", "");
        sDistrict = sharedPref1.getString("taluka", "");
        pin = sharedPref1.getString("pin", "");
        // The compression quality defaults to "80" when none is stored, and the language defaults
        // to "en".
        imageCompressNumber = sharedPref1.getString("imageCompressNumber", "80");
        lang = sharedPref1.getString("locale", "en");


        applyTheme(isDarkMode,districtLL,mEditText);

        // In English mode a category found as a key in the map is shown by its mapped value, and
        // any other category is shown as passed. In other languages it is always shown as passed,
        // and only the label changes, not the value uploaded.
        Map<String, String> gujToEngMap = CategoryLanguageUtils.getGujToEngMap();
        if (lang.equals("en")) {
            if (gujToEngMap.containsKey(scat)) {
                category_name.setText(gujToEngMap.get(scat));
            } else {
                category_name.setText(scat);
            }
        } else {
            category_name.setText(scat);
        }

        // The location boxes and the pin code start from the saved preferences, so a returning
        // user may submit without opening either list dialog.
        jillo.setText(sDistrict);
        taluko.setText(sJillo);
        pincode.setText(pin);

        // Listeners are attached only after the preference fields are loaded, since the handlers
        // read sDistrict and lang.
        clickListener();
        changeLang();


    }

    /**
     * Picks English resources when lang is "en" and the Gujarati variants for any other value.
     * Both location boxes share the same hint string in each language.
     */
    private void changeLang() {
        if (lang.equals("en")){
            titleTV.setText(R.string.title);
            titleET.setHint(R.string.title_hint);

            descriptionTV.setText(R.string.desc);
            descriptionET.setHint(R.string.desc_hint);

            mobNote.setText(R.string.no_mobile_number);

            priceTV.setText(R.string.price);
            priceET.setHint(R.string.price_desc);

            stateTV.setText(R.string.state);
            jilloTV.setText(R.string.jillo);
            jillo.setHint(R.string.jillo_hint);

            talukoTV.setText(R.string.taluko);
            taluko.setHint(R.string.jillo_hint);

            pinCodeTV.setText(R.string.pincode);
            pincode.setHint(R.string.pincode_hint);


            photoTV.setText(R.string.photo);


            submit_ad.setText(R.string.submit);




        } else {

            titleTV.setText(R.string.title_guj);
            titleET.setHint(R.string.title_hint_guj);

            descriptionTV.setText(R.string.desc_guj);
            descriptionET.setHint(R.string.desc_hint_guj);

            mobNote.setText(R.string.no_mobile_number_guj);

            priceTV.setText(R.string.price_guj);
            priceET.setHint(R.string.price_desc_guj);

            stateTV.setText(R.string.state_guj);
            jilloTV.setText(R.string.jillo_guj);
            jillo.setHint(R.string.jillo_hint_guj);

            talukoTV.setText(R.string.taluko_guj);
            taluko.setHint(R.string.jillo_hint_guj);

            pinCodeTV.setText(R.string.pincode_guj);
            pincode.setHint(R.string.pincode_hint_guj);


            photoTV.setText(R.string.photo_guj);


            submit_ad.setText(R.string.submit_guj);


        }


    }

    /**
     * taluko routes to onDistrictClicked, which opens the second-level list, and jillo routes to
     * onTalukaClicked, which opens the first-level list.
     */
    private void clickListener() {
        backPress.setOnClickListener(this::onBackPressClicked);
        submit_ad.setOnClickListener(this::onSubmitClicked);
        img4.setOnClickListener(this::onImage4Clicked);
        img3.setOnClickListener(this::onImage3Clicked);
        img2.setOnClickListener(this::onImage2Clicked);
        img1.setOnClickListener(this::onImage1Clicked);
        taluko.setOnClickListener(this::onDistrictClicked);
        jillo.setOnClickListener(this::onTalukaClicked);
    }

    /**
     * Binds the view fields from activity_add_post_details. The fields for the list dialogs are
     * bound later, by the dialogs themselves, because they live in a separate layout.
     */
    private void initViews() {
        category_name = findViewById(R.id.category_name);
        submit_ad = findViewById(R.id.submit_ad);
        radioGroup = findViewById(R.id.radioGroup);
        jillo = findViewById(R.id.jillo);
        taluko = findViewById(R.id.taluko);

        titleET = findViewById(R.id.titleET);
        descriptionET = findViewById(R.id.descriptionET);
        priceET = findViewById(R.id.priceET);
        city = findViewById(R.id.city);
        addressET = findViewById(R.id.addressET);
        pincode = findViewById(R.id.pincode);

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);

        backPress = findViewById(R.id.backPress);
        addPostLL = findViewById(R.id.addPostLL);



        backIV = findViewById(R.id.backIV);
        logoIV = findViewById(R.id.logoIV);
        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        titleTV = findViewById(R.id.titleTV);
        descriptionTV = findViewById(R.id.descriptionTV);
        priceTV = findViewById(R.id.priceTV);
        stateTV = findViewById(R.id.stateTV);
        stateBox = findViewById(R.id.stateBox);
        jilloTV = findViewById(R.id.jilloTV);
        talukoTV = findViewById(R.id.talukoTV);
        cityTV = findViewById(R.id.cityTV);
        addressTV = findViewById(R.id.addressTV);
        photoTV = findViewById(R.id.photoTV);
        pinCodeTV = findViewById(R.id.pinCodeTV);
        mobNote = findViewById(R.id.mobNote);

    }



    /**
     * Creates an empty, uniquely named JPEG file in the app's external Pictures folder.
     * createTempFile appends its own random part after the timestamp prefix, so two calls in the
     * same second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Shows the blocking loader on the UI thread, then hands the decoding and encoding to the
     * worker thread. The loader is closed later by showCompressedImage or onCompressFailed.
     */
    private void compressAndSetImage(Uri imageUri, final int requestCode) {
        // Set the image URI to perform necessary operations
        showLoadingDialogCompress();

        // Use an ExecutorService to handle the compression process
        executorService.submit(() -> compressPickedImage(imageUri, requestCode));
    }

    /**
     * Camera and gallery codes for the same slot share one case, so the latest result for a slot
     * replaces its earlier file. An unknown code fills no slot but still dismisses the loading
     * dialog. A photo that finishes after the screen is destroyed (the phone turned) is dropped,
     * as Glide cannot load into a destroyed activity.
     */
    private void showCompressedImage(int requestCode, File firstFile) {
        if (isDestroyed()) return;
        switch (requestCode) {
            case REQUEST_IMAGE_PICK:
            case REQUEST_IMAGE_CAPTURE:
                imageFile = firstFile;
                Glide.with(this).load(imageFile).into(img1);
                break;
            case REQUEST_IMAGE_PICK2:
            case REQUEST_IMAGE_CAPTURE2:
                imageFile2 = firstFile;
                Glide.with(this).load(imageFile2).into(img2);
                break;
            case REQUEST_IMAGE_PICK3:
            case REQUEST_IMAGE_CAPTURE3:
                imageFile3 = firstFile;
                Glide.with(this).load(imageFile3).into(img3);
                break;
            case REQUEST_IMAGE_PICK4:
            case REQUEST_IMAGE_CAPTURE4:
                imageFile4 = firstFile;
                Glide.with(this).load(imageFile4).into(img4);
                break;
        }
        dismissLoadingDialogCompress();
    }

    /**
     * Builds a fresh loader dialog on every call and overwrites the field; it cannot be cancelled,
     * so the user cannot touch the form while a photo is being processed.
     */
    private void  showLoadingDialogCompress() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        builder.setView(view);
        builder.setCancelable(false);
        loadingDialogCompress = builder.create();

        if (loadingDialogCompress.getWindow() != null) {
            // The window is sized to 80 by 80 pixels and given a transparent background, so only
            // the inflated loading view shows.
            loadingDialogCompress.getWindow().setLayout(80, 80);
            loadingDialogCompress.getWindow().setGravity(android.view.Gravity.CENTER);
            loadingDialogCompress.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        loadingDialogCompress.show();
    }

    /**
     * Same loader as the compression one, held in its own field so the upload callback can close
     * it without affecting a running compression.
     */
    private void  showLoadingDialogSendPost() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        builder.setView(view);
        builder.setCancelable(false);
        loadingDialogSendPost = builder.create();

        if (loadingDialogSendPost.getWindow() != null) {
            loadingDialogSendPost.getWindow().setLayout(80, 80);
            loadingDialogSendPost.getWindow().setGravity(android.view.Gravity.CENTER);
            loadingDialogSendPost.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        loadingDialogSendPost.show();
    }

    /**
     * The null and isShowing checks let this be called from onDestroy or a callback even when no
     * loader was ever shown or it is already closed.
     */
    private void dismissLoadingDialogCompress() {
        if (loadingDialogCompress != null && loadingDialogCompress.isShowing()) {
            loadingDialogCompress.dismiss();
        }
    }
    private void dismissLoadingDialogSendPost() {
        if (loadingDialogSendPost != null && loadingDialogSendPost.isShowing()) {
            loadingDialogSendPost.dismiss();
        }
    }


    /**
     * Draws the original image at full size onto a new bitmap, then draws the watermark icon over
     * it at alpha 60 out of 255. The icon is scaled to 30% of the image width, keeping its aspect
     * ratio. For example, a 1000×800 photo with a 200×100 icon gives a 300×150 mark, centred at
     * (350, 325) and then shifted by 20% to (410, 355).
     */
    private Bitmap addWatermark(Bitmap originalBitmap,Bitmap wmIcon) {
        int wmWidth = originalBitmap.getWidth();
        int wmHeight = originalBitmap.getHeight();

        // Scale the watermark to 30% of the image width, keeping its aspect ratio
        int desiredWidth = (int) (wmWidth * 0.3);
        // The float cast keeps the ratio from truncating: 300 / 200 × 100 gives 150, whereas
        // integer division would give 100.
        int desiredHeight = (int) ((float) desiredWidth / wmIcon.getWidth() * wmIcon.getHeight());

        Bitmap resizedWatermarkBitmap = Bitmap.createScaledBitmap(wmIcon, desiredWidth, desiredHeight, false);

        // The canvas bitmap reuses the source bitmap's config, so the output keeps the same pixel
        // format as the decoded photo.
        Bitmap wmBitmap = Bitmap.createBitmap(wmWidth, wmHeight, originalBitmap.getConfig());
        Canvas canvas = new Canvas(wmBitmap);

        // Draw the original bitmap onto the canvas
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // Set the transparency of the watermark (alpha value from 0 to 255)
        int alpha = 60;

        Paint paint = new Paint();
        paint.setAlpha(alpha);

        // Draw the watermark near the center, shifted by 20% of its size
        float left = (wmWidth - desiredWidth) / 2f;
        float top = (wmHeight - desiredHeight) / 2f;
        // The 20% offset moves the mark right and down of exact centre, by 60 and 30 pixels in the
        // example above.
        canvas.drawBitmap(resizedWatermarkBitmap, left + desiredWidth * 0.2f, top + desiredHeight * 0.2f, paint);

        return wmBitmap;
    }

    /**
     * Styles the list dialog's background and search box. Unlike applyTheme there are no null
     * checks, so it must be called only after both views have been found in the dialog's layout.
     */
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        if (isDarkMode) {
            // Apply dark mode background and styles
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            mEditText.setBackgroundResource(R.drawable.round_border_dark); // Set border color (dark)
            mEditText.setTextColor(ContextCompat.getColor(this, R.color.white_dark)); // Set text color (white for dark mode)
        } else {
            // Apply light mode background and styles
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mEditText.setBackgroundResource(R.drawable.round_border_white); // Set border color (white)
            mEditText.setTextColor(ContextCompat.getColor(this, R.color.black)); // Set text color (black for light mode)
        }
    }

    /**
     * Opens the picker for a single image; onActivityResult reads the chosen URI from the returned
     * intent's data.
     */
    private void openGallery(int imgRequest) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, imgRequest);
    }

    /**
     * Launches the camera only when some app can handle the capture intent; otherwise nothing
     * happens and no message is shown. The photo is written to a file made here rather than
     * returned in the result intent.
     */
    private void openCamera(int imgRequest) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // If the file cannot be created, a toast is shown and the camera is not launched.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                Toast.makeText(this, "Error while creating file", Toast.LENGTH_LONG).show();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app receives a content URI rather than a file path. The authority
                // string must match the FileProvider declared for the app, or getUriForFile
                // throws.
                photoURI = FileProvider.getUriForFile(this,
                        "com.veldevan.gujjubuysell.fileprovider",
                        photoFile);

                // With EXTRA_OUTPUT set, the result intent carries no image, which is why
                // onActivityResult reads photoURI for camera codes.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, imgRequest);
            }
        }
    }

    /**
     * Opens a full-screen, searchable list of every entry in Jilla_array_for_add_post; picking one
     * fills jillo. The Dialog here is a local variable, passed on to onDistrictSelected, and not
     * the dialog field.
     */
    private void dialogTaluka() {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_taluka);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialog.show();

        String[] jillaArray = getResources().getStringArray(R.array.Jilla_array_for_add_post);

        // districtLL and mEditText are reassigned to this dialog's views, so later theme calls and
        // the click handler act on this dialog.
        districtLL = dialog.findViewById(R.id.districtLL);

        mListView = dialog.findViewById(R.id.listView);
        mEditText = dialog.findViewById(R.id.editText);
        // Arrays.asList gives a fixed-size list backed by the resource array.
        List<String> jillaList = Arrays.asList(jillaArray);
        // Create an adapter for the ListView
        JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, jillaList);
        mListView.setAdapter(mAdapter);

        // Add a listener to the EditText to filter the list as the user types
        mEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change of the search text re-runs the adapter's filter, so the list
                // narrows as the user types.
                mAdapter.getFilter().filter(s);
            }
        });

        // Add a listener to the ListView to handle item clicks; a new district clears the taluka
        mListView.setOnItemClickListener((parent, view, position, id) -> onDistrictSelected(mAdapter, dialog, parent, view, position, id));

        // Styled after the views are found and the dialog is shown; applyThemeToDistrictLL would
        // fail on null views.
        applyThemeToDistrictLL(isDarkMode,districtLL , mEditText);

    }

    /**
     * Writes the picked entry into jillo and sDistrict, and clears taluko and sJillo so a
     * second-level value from an earlier choice cannot stay paired with the new one.
     * onSubmitClicked then reports the empty taluko until it is picked again.
     */
    void onDistrictSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the adapter at the clicked position, as the adapter reports it
        // after any filtering.
        String selectedItem = mAdapter.getItem(position);
        mEditText.setText(selectedItem);
        jillo.setText(selectedItem);
        sDistrict = selectedItem;
        taluko.setText("");
        sJillo = "";
        mEditText.clearFocus();
        dialog.dismiss();
    }



    /**
     * Copies the form's current text into the string fields. The location fields are re-read from
     * the boxes, so validation and upload use exactly what is displayed, including values loaded
     * from preferences.
     */
    private void getData(){
        stitle=titleET.getText().toString();
        sdiscription=descriptionET.getText().toString();
        sprice=priceET.getText().toString();
        scity=city.getText().toString();
        saddress=addressET.getText().toString();
        pin=pincode.getText().toString();

        sDistrict=jillo.getText().toString();
        sJillo = taluko.getText().toString();
    }

    /**
     * Builds one plain-text part per form field plus up to four image parts, and posts them with
     * add_product while the upload loader is shown. The callback runs on the main thread, so it
     * updates the UI directly.
     */
    private void sendData() {

        showLoadingDialogSendPost();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Prepare data
        RequestBody userIdBody = RequestBody.create(userId, MediaType.parse("text/plain"));
        RequestBody scatBody = RequestBody.create(scat, MediaType.parse("text/plain"));
        RequestBody selectedOptionBody = RequestBody.create(selectedOption, MediaType.parse("text/plain"));
        RequestBody sDistrictBody = RequestBody.create(sDistrict, MediaType.parse("text/plain"));
        RequestBody sJilloBody = RequestBody.create(sJillo, MediaType.parse("text/plain"));
        RequestBody stitleBody = RequestBody.create(stitle, MediaType.parse("text/plain"));
        RequestBody sdiscriptionBody = RequestBody.create(sdiscription, MediaType.parse("text/plain"));
        RequestBody spriceBody = RequestBody.create(sprice, MediaType.parse("text/plain"));
        // The state part is always the fixed text shown here, whatever the form says.
        RequestBody sStateBody = RequestBody.create("Gujarat", MediaType.parse("text/plain"));
        RequestBody scityBody = RequestBody.create(scity, MediaType.parse("text/plain"));
        RequestBody saddressBody = RequestBody.create(addressET.getText().toString(), MediaType.parse("text/plain"));
        RequestBody spinBody = RequestBody.create(pincode.getText().toString(), MediaType.parse("text/plain"));

        // Prepare image parts
        MultipartBody.Part imagePart1 = null;
        // A slot with no compressed photo yields a null part; the other slots are still sent under
        // their own names img1 to img4.
        if (imageFile != null) {
            RequestBody imageBody1 = RequestBody.create(imageFile, MediaType.parse("image/*"));
            imagePart1 = MultipartBody.Part.createFormData("img1", imageFile.getName(), imageBody1);
        }

        MultipartBody.Part imagePart2 = null;
        if (imageFile2 != null) {
            RequestBody imageBody2 = RequestBody.create(imageFile2, MediaType.parse("image/*"));
            imagePart2 = MultipartBody.Part.createFormData("img2", imageFile2.getName(), imageBody2);
        }

        MultipartBody.Part imagePart3 = null;
        if (imageFile3 != null) {
            RequestBody imageBody3 = RequestBody.create(imageFile3, MediaType.parse("image/*"));
            imagePart3 = MultipartBody.Part.createFormData("img3", imageFile3.getName(), imageBody3);
        }

        MultipartBody.Part imagePart4 = null;
        if (imageFile4 != null) {
            RequestBody imageBody4 = RequestBody.create(imageFile4, MediaType.parse("image/*"));
            imagePart4 = MultipartBody.Part.createFormData("img4", imageFile4.getName(), imageBody4);
        }

        // The parameter order here must match the add_product signature, since every part is
        // passed by position.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AddProductResponce1> apiResponseCall = apiInterface.add_product(
                userIdBody, scatBody, selectedOptionBody, stitleBody, sdiscriptionBody,
                sStateBody, sDistrictBody, sJilloBody, scityBody,
                spriceBody, saddressBody, spinBody,
                imagePart1, imagePart2, imagePart3, imagePart4);

        // Both callback paths close the upload loader first, so the screen is never left blocked
        // after a reply or a failure.
        apiResponseCall.enqueue(new Callback<AddProductResponce1>() {
            @Override
            public void onResponse(Call<AddProductResponce1> call, Response<AddProductResponce1> response) {
                dismissLoadingDialogSendPost();

                // A null body, which Retrofit gives for non-2xx replies or an empty body, falls to
                // the generic toast below.
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {

                        // The new product id is passed on to the plan screen. The remaining limit
                        // is saved under "remaining_limit" in the same preferences file that
                        // onCreate reads.
                        String product_id_single = response.body().getData().getId();
                        // getRemaining_limit
                        String remainingLimit = response.body().getRemaining_limit();

                        SharedPreferences sharedPref1 = getSharedPreferences("optPreference", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref1.edit();
                        editor.putString("remaining_limit", remainingLimit);
                        editor.apply();

                        Intent intent = new Intent(AddPostDetailsActivity.this, AddAdPlanActivity.class);
                        intent.putExtra("product_id_single", product_id_single);
                        startActivity(intent);
                        // finish() removes this form from the back stack, so going back from the
                        // plan screen does not resubmit.
                        finish();

                    } else {
                        // Any status other than 1 shows the server's own message, and the form
                        // stays filled so the user can correct it and retry.
                        Toast.makeText(AddPostDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The generic message is a hard-coded English string and is not switched by
                    // lang.
                    Toast.makeText(AddPostDetailsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddProductResponce1> call, Throwable t) {
                // A network or conversion failure opens the server-down screen without finishing
                // this one, so returning keeps the entered data.
                dismissLoadingDialogSendPost();
                // Show the server down screen
                Intent intent = new Intent(AddPostDetailsActivity.this, ActivityServerDown.class);
                startActivity(intent);
            }
        });


    }
    /**
     * Runs on every destruction of the activity, including a configuration change such as turning
     * the phone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids a leaked window if the activity is destroyed while a compression or
        // the upload is still running.
        dismissLoadingDialogSendPost();
        dismissLoadingDialogCompress();
        // shutdownNow drops queued compressions and interrupts a running one. A compression that
        // still finishes posts to the UI thread, where showCompressedImage returns early once the
        // activity is destroyed.
        executorService.shutdownNow();
    }

    /**
     * Runs on the UI thread after any exception in compressPickedImage, leaving the slot's earlier
     * image, if any, in place.
     */
    void onCompressFailed() {
        dismissLoadingDialogCompress();
        Toast.makeText(this, "Error while compressing image", Toast.LENGTH_LONG).show();
    }



    /**
     * Picks the largest power of two that keeps both decoded sides at or above the requested size.
     * A 4000×3000 photo with 800×800 gives halves of 2000 and 1500; 2000/1 and 1500/1 both reach
     * 800, so the size becomes 2, but 1500/2 is 750, so the loop stops. The result is 2 and the
     * decode is about 2000×1500. An image already within 800×800 keeps 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight &&
                    (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    // Add your logic to compress the picked image
    private void compressPickedImage(Uri imageUri, int requestCode) {
        // Runs on the worker thread. Any exception, including a null bitmap reaching rotation or
        // the watermark, or a non-numeric quality string, ends in onCompressFailed instead of
        // crashing.
        try {
            // Load the picked image using BitmapFactory with inSampleSize to reduce memory usage
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so a large photo is never fully decoded at
            // its original size.
            options.inJustDecodeBounds = true;
            InputStream inputStream = getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            options.inSampleSize = calculateInSampleSize(options, 800, 800); // Adjust the size as per your requirement
            options.inJustDecodeBounds = false;

            // The stream is opened again because the bounds pass has already consumed the first
            // one.
            inputStream = getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            // Rotation happens before watermarking, so the mark is drawn upright on the corrected
            // image.
            bitmap = rotateImageIfRequired(bitmap, imageUri);
            // Add watermark
            Bitmap wmIcon = BitmapFactory.decodeResource(getResources(), R.drawable.water_mark);
            bitmap = addWatermark(bitmap,wmIcon);


            // Save the compressed image to a permanent storage location
            File compressedImageFile = createImageFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(compressedImageFile)) {
                // The stored quality string is parsed here; Bitmap.compress accepts 0 to 100, and
                // the output is always JPEG whatever the source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(imageCompressNumber), fileOutputStream);
            }

            // Display the compressed image using the existing showCompressedImage method
            runOnUiThread(() -> showCompressedImage(requestCode, compressedImageFile));
        } catch (Exception e) {
            e.printStackTrace();
            // The failure handler is posted to the UI thread because it shows a dialog change and
            // a toast.
            runOnUiThread(this::onCompressFailed);
        }
    }


    /**
     * Opens the URI a third time to read EXIF orientation, because the bitmap itself carries no
     * EXIF data. The stream is closed in finally even when a rotation throws.
     */
    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = null;
        try {
            input = getContentResolver().openInputStream(selectedImage);
            if (input == null) {
                throw new IOException("Unable to open input stream for the selected image URI.");
            }

            // Use ExifInterface to read EXIF data
            ExifInterface exifInterface = new ExifInterface(input);
            // A missing tag reads as 0, which matches no case and leaves the image as it is.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
            switch (orientation) {
                // Orientation values other than 6, 3 and 8, including the mirrored ones, fall to
                // default and are not rotated.
                case 6:
                    return rotateImage(img, 90);
                case 3:
                    return rotateImage(img, 180);
                case 8:
                    return rotateImage(img, 270);
                default:
                    return img; // No rotation needed
            }
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }





    /**
     * The filter flag smooths the rotated pixels. After a 90 or 270 degree turn the width and
     * height are swapped.
     */
    private Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The source is recycled, so callers must use only the returned bitmap;
        // rotateImageIfRequired returns the original only when no rotation was done.
        source.recycle();
        return rotatedBitmap;
    }








    /**
     * Reads the form, takes the checked radio button's text as selectedOption, then checks fields
     * in a fixed order. Only the first empty one is reported, and the upload starts only when all
     * five pass.
     */
    void onSubmitClicked(View view) {
        getData();
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // With no button checked, selectedOption keeps its earlier value, which starts as the
        // empty string.
        if (selectedId != -1) {
            RadioButton selectedRadioButton = findViewById(selectedId);
            selectedOption = selectedRadioButton.getText().toString();
        }

        // City, address and pin code are not checked, and whitespace-only text counts as filled,
        // since isEmpty only tests length.
        int errorMessageResId = 0;

        if (stitle.isEmpty()) {
            errorMessageResId = R.string.title_com;
        } else if (sdiscription.isEmpty()) {
            errorMessageResId = R.string.desc_com;
        } else if (sprice.isEmpty()) {
            errorMessageResId = R.string.price_comp;
        } else if (sDistrict.isEmpty()) {
            errorMessageResId = R.string.jillo_comp;
        } else if (sJillo.isEmpty()) {
            errorMessageResId = R.string.taluko_comp;
        } else {
            sendData();
            return; // Exit, validation passed
        }

        // Show the toast message if there's an error
        Toast.makeText(AddPostDetailsActivity.this, errorMessageResId, Toast.LENGTH_LONG).show();
    }


    /**
     * Delegates to the back dispatcher, so any registered back callback runs as it would for the
     * system back button.
     */
    void onBackPressClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens the first-level list, whose choice fills jillo and clears taluko.
     */
    void onTalukaClicked(View view) {
        dialogTaluka();
    }

    /**
     * The second-level list depends on the first-level value, so it opens only after sDistrict
     * holds one, whether from preferences or from onDistrictSelected; otherwise a language-matched
     * toast asks for it first.
     */
    void onDistrictClicked(View view) {
        if (sDistrict.isEmpty()) {
            int messageResId = lang.equals("en") ? R.string.select_district_first : R.string.select_district_first_guj;
            Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
        } else {
            dialogDistrict();
        }
    }


    /**
     * Opens a full-screen list of the entries for the value shown in jillo, found by matching that
     * text against the cases below, and a pick fills taluko. This dialog is kept in the dialog
     * field, which onDistrictItemSelected dismisses.
     */
    private void dialogDistrict() {
        String selectedDistrict = jillo.getText().toString();
        // When the jillo text equals the literal compared here, the same toast as in
        // onDistrictClicked is shown and no dialog opens.
        if (selectedDistrict.equals("જીલ્લો")) {
            int messageResId = lang.equals("en") ? R.string.select_district_first : R.string.select_district_first_guj;
            Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
            return;
        }

        // Create a dialog instance
        dialog = new Dialog(this, R.style.FullScreenDialog);
        // The dialog is shown before its views are looked up and the list is filled.
        dialog.setContentView(R.layout.activity_taluka);

        // Set window attributes
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Show the dialog
        dialog.show();

        // Get jilla array based on the selected district
        String[] jillaArray;
        // Each case is an exact string match on the jillo text, including spacing, and loads the
        // matching string-array resource.
        switch (selectedDistrict) {
            case "ગીર સોમનાથ":
                jillaArray = getResources().getStringArray(R.array.Gir_Somnath_add_post);
                break;
            case "જુનાગઢ":
                jillaArray = getResources().getStringArray(R.array.Junagadh_add_post);
                break;
            case "જામનગર":
                jillaArray = getResources().getStringArray(R.array.Jamnagar_add_post);
                break;
            case "રાજકોટ":
                jillaArray = getResources().getStringArray(R.array.Rajkot_add_post);
                break;
            case "સુરેન્દ્રનગર":
                jillaArray = getResources().getStringArray(R.array.Surendranagar_add_post);
                break;
            case "ભાવનગર":
                jillaArray = getResources().getStringArray(R.array.Bhavnagar_add_post);
                break;
             case "અમરેલી":
                 jillaArray = getResources().getStringArray(R.array.Amreli_add_post);
                 break;
                case "બોટાદ":
                    jillaArray = getResources().getStringArray(R.array.Botad_add_post);
                    break;
            case "મોરબી":
                jillaArray = getResources().getStringArray(R.array.Morbi_add_post);
                break;
            case "પોરબંદર":
                jillaArray = getResources().getStringArray(R.array.Porbandar_add_post);
                break;
            case "કચ્છ":
                jillaArray = getResources().getStringArray(R.array.Kutch_add_post);
                break;
            case "વડોદરા":
                jillaArray = getResources().getStringArray(R.array.Vadodara_add_post);
                break;
            case "છોટા ઉદેપુર":
                jillaArray = getResources().getStringArray(R.array.Chhota_Udaipur_add_post);
                break;
            case "દાહોદ":
                jillaArray = getResources().getStringArray(R.array.Dahod_add_post);
                break;
            case "પંચમહાલ":
                jillaArray = getResources().getStringArray(R.array.Panchmahal_add_post);
                break;
            case "મહીસાગર":
                jillaArray = getResources().getStringArray(R.array.Mahisagar_add_post);
                break;
            case "ખેડા":
                jillaArray = getResources().getStringArray(R.array.Kheda_add_post);
                break;
            case "આણંદ":
                jillaArray = getResources().getStringArray(R.array.Anand_add_post);
                break;
            case "ગાંધીનગર":
                jillaArray = getResources().getStringArray(R.array.Gandhinagar_add_post);
                break;
            case "અરવલ્લી":
                jillaArray = getResources().getStringArray(R.array.Aravalli_add_post);
                break;
            case "મહેસાણા":
                jillaArray = getResources().getStringArray(R.array.Mehsana_add_post);
                break;
            case "પાટણ":
                jillaArray = getResources().getStringArray(R.array.Patan_add_post);
                break;
            case "બનાસકાંઠા":
                jillaArray = getResources().getStringArray(R.array.Banaskantha_add_post);
                break;
            case "સાબરકાંઠા":
                jillaArray = getResources().getStringArray(R.array.Sabarkantha_add_post);
                break;

            case "અમદાવાદ":
                jillaArray = getResources().getStringArray(R.array.Ahmedabad_for_add_post);
                break;
                
                case "ડાંગ":
                    jillaArray = getResources().getStringArray(R.array.Dang_add_post);
                    break;
                case "વલસાડ":
                    jillaArray = getResources().getStringArray(R.array.Valsad_add_post);
                    break;
                case "સુરત":
                    jillaArray = getResources().getStringArray(R.array.Surat_add_post);
                    break;
                case "તાપી":
                    jillaArray = getResources().getStringArray(R.array.Tapi_add_post);
                    break;
                case "નવસારી":
                    jillaArray = getResources().getStringArray(R.array.Navsari_add_post);
                    break;
                case "ભરૂચ":
                    jillaArray = getResources().getStringArray(R.array.Bharuch_add_post);
                    break;
                case "નર્મદા":
                    jillaArray = getResources().getStringArray(R.array.Narmada_add_post);
                    break;
                case "દેવભૂમિ દ્રારકા":
                    jillaArray = getResources().getStringArray(R.array.Devbhoomi_Dwarka_add_post);
                    break;


            // Text that matches no case leaves the array null.
            default:
                jillaArray = null;
                break;
        }

        // Get the LinearLayout, ListView, and EditText from the dialog layout
        districtLL = dialog.findViewById(R.id.districtLL);
        // As in dialogTaluka, the shared districtLL and mEditText fields now point at this
        // dialog's views.
        mListView = dialog.findViewById(R.id.listView);
        mEditText = dialog.findViewById(R.id.editText);

        // Convert the array to a list
        List<String> jillaList = Arrays.asList(jillaArray);

        // Create an adapter for the ListView
        JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, jillaList);
        mListView.setAdapter(mAdapter);

        // Add a listener to the EditText to filter the list as the user types
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
            }
        });

        // Add a listener to the ListView to handle item clicks
        mListView.setOnItemClickListener((parent, view, position, id) -> onDistrictItemSelected(mAdapter, parent, view, position, id));

        // Apply light or dark mode styles based on user preference
        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }

    /**
     * Writes the picked entry into taluko and sJillo and closes the dialog through the dialog
     * field, the one created by dialogDistrict.
     */
    void onDistrictItemSelected(JillaAdapter mAdapter, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = mAdapter.getItem(position);
        mEditText.setText(selectedItem);
        taluko.setText(selectedItem);
        sJillo = selectedItem;
        mEditText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Positive-button handler of the rationale dialog: asks for the camera permission again with
     * the same request code, so the reply returns to onRequestPermissionsResult.
     */
    void onCameraPermissionRequested(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * Static so it can be passed as a method reference for the rationale dialog's cancel button.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * which follows the order of the options array in showImagePickerDialog: 0 is Camera and 1 is
     * Gallery. Any other value does nothing.
     */
    void onImageSourceSelected(int cameraRequestCode, int galleryRequestCode, DialogInterface dialog, int which) {
        if (which == 0) {
            // Stored before the permission request, because the permission reply carries no slot
            // information.
            currentCameraRequestCode = cameraRequestCode;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                AddPostDetailsActivity.this.openCamera(cameraRequestCode);
            }
        } else if (which == 1) {
            // The gallery needs no runtime permission check here; the picker returns a URI the app
            // can read.
            AddPostDetailsActivity.this.openGallery(galleryRequestCode);
        }
    }





    /**
     * Each slot handler passes its gallery code first and its camera code second, matching
     * showImagePickerDialog's parameter order.
     */
    void onImage1Clicked(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK, REQUEST_IMAGE_CAPTURE);
    }

    void onImage2Clicked(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK2, REQUEST_IMAGE_CAPTURE2);
    }

    void onImage3Clicked(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK3, REQUEST_IMAGE_CAPTURE3);
    }

    void onImage4Clicked(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK4, REQUEST_IMAGE_CAPTURE4);
    }

    /**
     * A grant reopens the camera for the slot saved in currentCameraRequestCode. A denial shows
     * the rationale when the platform says one is due, and otherwise only a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Handle the result of the camera permission request
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission has been granted
                // Call the appropriate camera intent based on the currentCameraRequestCode
                openCamera(currentCameraRequestCode);
            } else {
                // Camera permission has been denied
                // Handle the denial case (e.g., show an error message)
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // The rationale's OK button asks again through onCameraPermissionRequested, so
                    // the user can grant without leaving the screen.
                    showCameraPermissionRationale();
                } else {
                    Toast.makeText(this, R.string.camera_permission, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Uses the framework AlertDialog builder, unlike the Material builder used for the loaders.
     */
    private void showCameraPermissionRationale() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.camera_needed))
                .setMessage(getString(R.string.camera_needed_desc))
                .setPositiveButton(getString(R.string.ok), this::onCameraPermissionRequested)
                .setNegativeButton(getString(R.string.cancel), AddPostDetailsActivity::dismissDialog)
                .create().show();
    }

    /**
     * The two request codes are captured by the lambda, so the choice in the dialog launches the
     * right source for this slot.
     */
    private void showImagePickerDialog(final int galleryRequestCode, final int cameraRequestCode) {
        // The option labels are fixed English text, and their order defines the which values that
        // onImageSourceSelected tests.
        final String[] options = {"Camera", "Gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.optionss)
                .setItems(options, (dialogInterface, which) ->
                        onImageSourceSelected(cameraRequestCode, galleryRequestCode, dialogInterface, which));

        builder.show();
    }

    /**
     * Turns a successful result into an image URI and starts compression for the request code's
     * slot. Cancelled or failed results are ignored, leaving the slot unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            Uri imageUri = null;
            switch (requestCode) {
                // Camera results use the URI saved when the camera was launched, because
                // EXTRA_OUTPUT means the result intent carries no image.
                case REQUEST_IMAGE_CAPTURE:
                case REQUEST_IMAGE_CAPTURE2:
                case REQUEST_IMAGE_CAPTURE3:
                case REQUEST_IMAGE_CAPTURE4:
                    // Handle image capture from camera
                    imageUri = photoURI;
                    break;
                case REQUEST_IMAGE_PICK:
                case REQUEST_IMAGE_PICK2:
                case REQUEST_IMAGE_PICK3:
                case REQUEST_IMAGE_PICK4:
                // Gallery codes and any unrecognised code take the URI from the result intent;
                // when it has none, nothing is compressed.
                default:
                    // Handle image pick from gallery
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();
                    }
                    break;
            }

            // Perform compression if imageUri is not null
            if (imageUri != null) {
                // The request code travels with the URI through the worker thread, so the finished
                // file lands in the slot that asked for it.
                compressAndSetImage(imageUri, requestCode);
            }
        }
    }



}
