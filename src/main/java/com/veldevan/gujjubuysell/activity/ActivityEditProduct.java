/*
 * Lets the owner edit an existing ad. onCreate fills the form from the intent extras and the
 * stored preferences, then wires the click handlers. Each of the four photo slots opens a
 * camera-or-gallery chooser, and its result goes from onActivityResult to a single-thread executor
 * that samples, rotates, watermarks and writes a JPEG. The file then returns to the UI thread,
 * where showCompressedImage stores it in its slot. District and taluka come from full-screen list
 * dialogs. On submit the fields are read back, checked in a fixed order and sent as one multipart
 * edit_product call, whose answer shows a success dialog, a toast or the server-down screen.
 */
package com.veldevan.gujjubuysell.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.JillaAdapter;
import com.veldevan.gujjubuysell.model.AddProductResponce;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one of the user's own ads. MoklelJaheratAdapter starts it with the ad's fields as extras;
 * the form is the posting form filled with those values. Only photos picked here are uploaded, so
 * a slot left alone keeps the ad's current photo on the server.
 */
public class ActivityEditProduct extends BaseActivity {

    /**
     * Compared only in onRequestPermissionsResult. Image results use pick codes 1 to 4 and capture
     * codes 5 to 8, which arrive through onActivityResult instead.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * Slot n uses gallery code n and camera code n + 4, and showCompressedImage pairs them back:
     * for example, 2 and 6 both fill img2.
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
     * Form state sent by sendData. productId, scat and sState are set only from the intent.
     * selectedOption, sDistrict and sTaluka start from the intent and change with the radio and
     * list choices. getData overwrites the text values from the fields before every submit.
     */
    String userId = "", productId, scat, sState, selectedOption = "", stitle = "", sdiscription = "", sprice = "",
            scity = "", saddress = "", pin = "", sDistrict = "", sTaluka = "";

    /**
     * A single thread, so image compressions run one at a time in the order they were requested.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * districtLL is reassigned by showListDialog each time a list dialog opens, so it always
     * belongs to the latest one.
     */
    LinearLayout backPress, districtLL, editPostLL;
    /**
     * Compression and upload each keep their own loading dialog, so closing one does not close the
     * other.
     */
    private AlertDialog loadingDialogCompress;
    private AlertDialog loadingDialogSendPost;
    private Dialog dialogSuccess;
    /**
     * Photos picked on this screen. A null slot is not sent, so the server keeps that photo.
     */
    private File imageFile, imageFile2, imageFile3, imageFile4;
    /**
     * mEditText is the search box of whichever list dialog showListDialog filled last. The rest
     * are form fields that getData reads.
     */
    EditText pincode, city, titleEdTxt, descEdTxt, priceedt, address, mEditText;
    /**
     * imageCompressNumber is the JPEG quality as text, parsed in compressPickedImage. Under lang,
     * only "en" selects English strings and any other value selects the Gujarati set.
     */
    String imageCompressNumber, lang;
    /**
     * On submit, the checked button's text becomes selectedOption. With none checked, the value
     * from the intent stays.
     */
    private RadioGroup radioGroup;

    /**
     * The taluka list dialog; onDistrictItemSelected closes it.
     */
    Dialog dialog;

    /**
     * Camera slot waiting on the permission result; it is 0 until a camera option is chosen.
     */
    private int currentCameraRequestCode;

    /**
     * Labels and fields are themed by applyTheme and relabeled by changeLang. jillo and taluko
     * show the chosen district and taluka and open their list dialogs when tapped.
     */
    TextView submit_ad, jillo, taluko, category_name, stateTV, stateBox, jilloTV, talukoTV, pinCodeTV, titleTV, mobNote,
            cityTV, priceTV, descriptionTV, addressTV, photoTV;
    /**
     * The list of the list dialog opened last, reassigned by showListDialog.
     */
    ListView mListView;
    /**
     * onCreate matches these to the ad's buyer/seller value by their shown text.
     */
    RadioButton radioButton1, radioButton2;

    /**
     * img1 to img4 are the photo slots. backIV and logoIV change their image only with the theme.
     */
    ImageView img1, img2, img3, img4, backIV, logoIV;

    /**
     * Output URI of the last camera launch; onActivityResult reads it for every capture code.
     */
    private Uri photoURI;

    /**
     * Read once in onCreate, then used again by the list dialogs and the Glide placeholders.
     */
    boolean isDarkMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_post_details);

        // Must run before applyTheme and changeLang, which use the views it assigns.
        initViews();

        // Preferences under "optPreference" hold the user id, the theme flag, the JPEG quality
        // (default "80") and the locale (default "en").
        SharedPreferences sharedPref1 = getSharedPreferences("optPreference", MODE_PRIVATE);
        userId = sharedPref1.getString("user_id", "");
        isDarkMode = sharedPref1.getBoolean("dark_mode", false);
        imageCompressNumber = sharedPref1.getString("imageCompressNumber", "80");
        lang = sharedPref1.getString("locale", "en");

        // applyTheme puts the plus icon in every slot, so it runs before showCurrentImage loads
        // the ad's photos over them.
        applyTheme(isDarkMode);

        // The ad's current values, as MoklelJaheratAdapter.startEditActivity puts them.
        Intent intent = getIntent();
        productId = intent.getStringExtra("id");
        scat = intent.getStringExtra("category");
        sState = intent.getStringExtra("state");
        selectedOption = intent.getStringExtra("buyer_saller");
        sDistrict = intent.getStringExtra("district");
        sTaluka = intent.getStringExtra("taluka");

        // Only "en" shows the English category name; the server always receives scat itself.
        Map<String, String> gujToEngMap = CategoryLanguageUtils.getGujToEngMap();
        // Example: with lang "en" and a scat that is a key of the map, the English name shows.
        // With any other locale, or a category missing from the map, scat shows as it is.
        if (lang.equals("en") && gujToEngMap.containsKey(scat)) {
            category_name.setText(gujToEngMap.get(scat));
        } else {
            category_name.setText(scat);
        }

        // getData reads these fields back on submit, so whatever the user leaves in them is what
        // gets sent.
        titleEdTxt.setText(intent.getStringExtra("p_name"));
        descEdTxt.setText(intent.getStringExtra("details"));
        priceedt.setText(intent.getStringExtra("price"));
        city.setText(intent.getStringExtra("city"));
        address.setText(intent.getStringExtra("address"));
        pincode.setText(intent.getStringExtra("pin"));
        // The list dialogs later change both these labels and sDistrict and sTaluka together.
        jillo.setText(sDistrict);
        taluko.setText(sTaluka);

        // The radio whose text is the ad's buyer/seller value starts checked.
        if (radioButton1.getText().toString().equals(selectedOption)) {
            radioButton1.setChecked(true);
        } else if (radioButton2.getText().toString().equals(selectedOption)) {
            radioButton2.setChecked(true);
        }

        // These photos are only displayed. The matching imageFile fields stay null, so imagePart
        // sends no part for them unless the user picks a new one.
        showCurrentImage(intent.getStringExtra("img1"), img1);
        showCurrentImage(intent.getStringExtra("img2"), img2);
        showCurrentImage(intent.getStringExtra("img3"), img3);
        showCurrentImage(intent.getStringExtra("img4"), img4);

        // Listeners are set once the form is filled. changeLang then sets labels and hints, which
        // never touch the text already filled in.
        clickListener();
        changeLang();
    }

    /**
     * An empty slot keeps the plus icon that applyTheme set.
     */
    private void showCurrentImage(String url, ImageView imageView) {
        // A null or empty URL leaves the slot untouched. Otherwise Glide shows the plus icon while
        // the URL loads.
        if (url != null && !url.isEmpty()) {
            Glide.with(this)
                    .load(url)
                    .placeholder(isDarkMode ? R.drawable.image_plus_icon_dark : R.drawable.image_plus_icon)
                    .into(imageView);
        }
    }

    /**
     * Colors every view of the form for the chosen mode, as the posting form does.
     */
    private void applyTheme(boolean isDarkMode) {
        // textColor is a resolved color, while fieldBackground is a drawable resource id, so they
        // go to setTextColor and setBackgroundResource respectively.
        int textColor = ContextCompat.getColor(this, isDarkMode ? R.color.d_text_color : R.color.black);
        int fieldBackground = isDarkMode ? R.drawable.round_border_dark : R.drawable.round_border_white;

        editPostLL.setBackgroundColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        backIV.setImageResource(isDarkMode ? R.drawable.backbtn_icon_white : R.drawable.backbtn_icon_black);
        logoIV.setImageResource(isDarkMode ? R.drawable.gujju_logo_final_white : R.drawable.gujju_logo_final);
        category_name.setTextColor(textColor);
        submit_ad.setBackgroundResource(isDarkMode ? R.drawable.button_background_white : R.drawable.button_background_black);
        submit_ad.setTextColor(ContextCompat.getColor(this, isDarkMode ? R.color.black : R.color.white));

        // The radio circles are tinted against the page background: white in dark mode and black
        // in light mode.
        ColorStateList radioTint = ColorStateList.valueOf(ContextCompat.getColor(this, isDarkMode ? R.color.white : R.color.black));
        radioButton1.setTextColor(textColor);
        radioButton1.setButtonTintList(radioTint);
        radioButton2.setTextColor(textColor);
        radioButton2.setButtonTintList(radioTint);

        // The same text color is applied to all eleven labels.
        for (TextView label : new TextView[]{titleTV, descriptionTV, priceTV, pinCodeTV, stateTV, jilloTV, talukoTV,
                cityTV, addressTV, photoTV, mobNote}) {
            label.setTextColor(textColor);
        }
        // Nine fields get both the bordered background and the text color. The EditTexts fit in
        // this array because EditText extends TextView.
        for (TextView field : new TextView[]{titleEdTxt, descEdTxt, priceedt, pincode, stateBox, jillo, taluko, city, address}) {
            field.setBackgroundResource(fieldBackground);
            field.setTextColor(textColor);
        }

        // Every slot starts with the plus icon. Slots with a current photo or a new pick are
        // loaded over it later.
        int plusIcon = isDarkMode ? R.drawable.image_plus_icon_dark : R.drawable.image_plus_icon;
        img1.setImageResource(plusIcon);
        img2.setImageResource(plusIcon);
        img3.setImageResource(plusIcon);
        img4.setImageResource(plusIcon);

        // Both pickers share one arrow drawable. setCompoundDrawables draws nothing without
        // bounds, so setBounds gives it its intrinsic size first. If the drawable is null, both
        // pickers get no arrow.
        Drawable drawable = ContextCompat.getDrawable(this, isDarkMode ? R.drawable.ic_arrow_drop_down_24_white : R.drawable.ic_arrow_drop_down_24);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        jillo.setCompoundDrawables(null, null, drawable, null);
        taluko.setCompoundDrawables(null, null, drawable, null);

        // The status and navigation bars take the page background color.
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        // The light-bar flags exist from API 23 for the status bar and API 26 for the navigation
        // bar. Dark mode clears them so the bar icons turn light, and light mode sets them so the
        // icons show dark on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Themes the list dialog's root and search box. showListDialog calls it for every dialog it
     * fills.
     */
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        districtLL.setBackgroundColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        mEditText.setBackgroundResource(isDarkMode ? R.drawable.round_border_dark : R.drawable.round_border_white);
        mEditText.setTextColor(ContextCompat.getColor(this, isDarkMode ? R.color.white_dark : R.color.black));
    }

    /**
     * Only "en" gets the English strings, and any other locale gets the _guj set. cityTV and
     * addressTV are not set here and keep the layout's text.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            titleTV.setText(R.string.title);
            titleEdTxt.setHint(R.string.title_hint);
            descriptionTV.setText(R.string.desc);
            descEdTxt.setHint(R.string.desc_hint);
            mobNote.setText(R.string.no_mobile_number);
            priceTV.setText(R.string.price);
            priceedt.setHint(R.string.price_desc);
            stateTV.setText(R.string.state);
            jilloTV.setText(R.string.jillo);
            jillo.setHint(R.string.jillo_hint);
            talukoTV.setText(R.string.taluko);
            // The taluka hint reuses the district hint string.
            taluko.setHint(R.string.jillo_hint);
            pinCodeTV.setText(R.string.pincode);
            pincode.setHint(R.string.pincode_hint);
            photoTV.setText(R.string.photo);
            submit_ad.setText(R.string.submit);
        } else {
            titleTV.setText(R.string.title_guj);
            titleEdTxt.setHint(R.string.title_hint_guj);
            descriptionTV.setText(R.string.desc_guj);
            descEdTxt.setHint(R.string.desc_hint_guj);
            mobNote.setText(R.string.no_mobile_number_guj);
            priceTV.setText(R.string.price_guj);
            priceedt.setHint(R.string.price_desc_guj);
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
     * Each image slot handler passes its own pair of request codes on to showImagePickerDialog.
     */
    private void clickListener() {
        backPress.setOnClickListener(this::onBackClick);
        submit_ad.setOnClickListener(this::onSubmitClick);
        img1.setOnClickListener(this::onImage1Click);
        img2.setOnClickListener(this::onImage2Click);
        img3.setOnClickListener(this::onImage3Click);
        img4.setOnClickListener(this::onImage4Click);
        jillo.setOnClickListener(this::onDistrictClick);
        taluko.setOnClickListener(this::onTalukaClick);
    }

    /**
     * Only views of the activity layout are found here. The list dialog's views exist only once a
     * dialog is built, so showListDialog finds them.
     */
    private void initViews() {
        category_name = findViewById(R.id.category_name);
        submit_ad = findViewById(R.id.submit_ad);
        radioGroup = findViewById(R.id.radioGroup);
        jillo = findViewById(R.id.jillo);
        taluko = findViewById(R.id.taluko);

        titleEdTxt = findViewById(R.id.titleEdTxt);
        descEdTxt = findViewById(R.id.descEdTxt);
        priceedt = findViewById(R.id.priceedt);
        city = findViewById(R.id.city);
        address = findViewById(R.id.address);
        pincode = findViewById(R.id.pincode);

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);

        backPress = findViewById(R.id.backPress);
        editPostLL = findViewById(R.id.editPostLL);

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
     * Goes through the back dispatcher, so it acts like the system back: the screen closes and
     * nothing typed here is saved.
     */
    void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Example: img1 passes pick code 1 and capture code 5.
     */
    void onImage1Click(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK, REQUEST_IMAGE_CAPTURE);
    }

    void onImage2Click(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK2, REQUEST_IMAGE_CAPTURE2);
    }

    void onImage3Click(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK3, REQUEST_IMAGE_CAPTURE3);
    }

    void onImage4Click(View view) {
        showImagePickerDialog(REQUEST_IMAGE_PICK4, REQUEST_IMAGE_CAPTURE4);
    }

    /**
     * Parameters come gallery first, then camera, while onImagePickerOptionSelected takes camera
     * first.
     */
    private void showImagePickerDialog(final int galleryRequestCode, final int cameraRequestCode) {
        // The option labels are fixed English text, so changeLang does not translate them.
        final String[] options = {"Camera", "Gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.optionss)
                .setItems(options, (dialogInterface, which) ->
                        onImagePickerOptionSelected(cameraRequestCode, galleryRequestCode, dialogInterface, which));
        builder.show();
    }

    /**
     * which is the index into the options of showImagePickerDialog: 0 is "Camera" and 1 is
     * "Gallery".
     */
    void onImagePickerOptionSelected(int cameraRequestCode, int galleryRequestCode, DialogInterface dialog, int which) {
        if (which == 0) {
            // Stored before any permission request so that onRequestPermissionsResult opens the
            // camera for the same image slot once the user grants it.
            currentCameraRequestCode = cameraRequestCode;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                openCamera(cameraRequestCode);
            }
        } else if (which == 1) {
            openGallery(galleryRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the camera request is handled here. A grant opens the camera for
        // currentCameraRequestCode. A denial shows the rationale when the system says it should,
        // and otherwise shows a toast, which is the case after the user has chosen not to be asked
        // again.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(currentCameraRequestCode);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showCameraPermissionRationale();
            } else {
                Toast.makeText(this, R.string.camera_permission, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * OK asks for the permission again, which leads back into onRequestPermissionsResult, and
     * Cancel only closes the dialog.
     */
    private void showCameraPermissionRationale() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.camera_needed))
                .setMessage(getString(R.string.camera_needed_desc))
                .setPositiveButton(getString(R.string.ok), this::onPermissionDialogClick)
                .setNegativeButton(getString(R.string.cancel), ActivityEditProduct::onDismissDialogClick)
                .create().show();
    }

    /**
     * Reuses the same request code, so the answer lands in the camera branch of
     * onRequestPermissionsResult.
     */
    void onPermissionDialogClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * Static because it needs nothing from the activity.
     */
    static void onDismissDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The picked image's URI comes back as data.getData(), which the default case of
     * onActivityResult reads.
     */
    private void openGallery(int imgRequest) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, imgRequest);
    }

    /**
     * The camera opens only if some app can handle the capture intent; otherwise nothing happens.
     * The camera writes to photoURI instead of returning data, so onActivityResult reads the
     * field.
     */
    private void openCamera(int imgRequest) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                Toast.makeText(this, "Error while creating file", Toast.LENGTH_LONG).show();
            }

            // With no file there is no camera launch, and the toast above has already told the
            // user.
            if (photoFile != null) {
                // The authority must match the FileProvider declared in the manifest.
                photoURI = FileProvider.getUriForFile(this,
                        "com.veldevan.gujjubuysell.fileprovider",
                        photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, imgRequest);
            }
        }
    }

    /**
     * Files go to the app's external Pictures folder and are named JPEG_ plus a yyyyMMdd_HHmmss
     * stamp. createTempFile adds a unique suffix, so two files made in the same second do not
     * clash. Both camera outputs and compressed JPEGs are created here.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled pick or capture does nothing, so the slot keeps whatever it showed.
        if (resultCode == RESULT_OK) {
            Uri imageUri = null;
            // Capture codes take photoURI, which the latest openCamera call set. Pick codes 1 to 4
            // fall to the default case and take the returned data URI.
            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE:
                case REQUEST_IMAGE_CAPTURE2:
                case REQUEST_IMAGE_CAPTURE3:
                case REQUEST_IMAGE_CAPTURE4:
                    imageUri = photoURI;
                    break;
                default:
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();
                    }
                    break;
            }

            if (imageUri != null) {
                compressAndSetImage(imageUri, requestCode);
            }
        }
    }

    /**
     * The loading dialog is shown on the UI thread before the work is queued. showCompressedImage
     * or onCompressFailed closes it.
     */
    private void compressAndSetImage(Uri imageUri, final int requestCode) {
        showLoadingDialogCompress();
        // Runs on the single worker thread, and the result comes back through runOnUiThread.
        executorService.submit(() -> compressPickedImage(imageUri, requestCode));
    }

    /**
     * Camera and gallery codes for the same slot share one case, so the latest pick for a slot
     * replaces its earlier file. A photo that finishes after the screen is destroyed (the phone
     * turned) is dropped, as Glide cannot load into a destroyed activity.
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

    void onCompressFailed() {
        dismissLoadingDialogCompress();
        Toast.makeText(this, "Error while compressing image", Toast.LENGTH_LONG).show();
    }

    /**
     * Same steps as the posting form: sample down to about 800 px, turn by the EXIF orientation,
     * add the watermark and save as JPEG at the imageCompressNumber quality.
     */
    private void compressPickedImage(Uri imageUri, int requestCode) {
        // The image is decoded twice: first only its bounds, to choose inSampleSize, then its
        // pixels. Each pass opens a fresh stream because a consumed stream cannot be read again.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream inputStream = getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            // Example: a 4000x3000 photo gets inSampleSize 2 from calculateInSampleSize and is
            // decoded at 2000x1500.
            options.inSampleSize = calculateInSampleSize(options, 800, 800);
            options.inJustDecodeBounds = false;

            inputStream = getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            // Reads the EXIF from another stream of the same URI, since the decoded Bitmap carries
            // no orientation.
            bitmap = rotateImageIfRequired(bitmap, imageUri);
            // The watermark resource is decoded again for every photo.
            Bitmap wmIcon = BitmapFactory.decodeResource(getResources(), R.drawable.water_mark);
            bitmap = addWatermark(bitmap, wmIcon);

            // Each photo gets a new file, so the slot's earlier file is not overwritten.
            File compressedImageFile = createImageFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(compressedImageFile)) {
                // The quality comes from the preference text. A value that is not a number throws
                // NumberFormatException, and the catch below turns it into onCompressFailed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(imageCompressNumber), fileOutputStream);
            }

            // Hands the file back to the UI thread, where the slot field and Glide are touched.
            runOnUiThread(() -> showCompressedImage(requestCode, compressedImageFile));
        } catch (Exception e) {
            // The slot keeps its previous image, and onCompressFailed dismisses the loading dialog.
            e.printStackTrace();
            runOnUiThread(this::onCompressFailed);
        }
    }

    /**
     * Doubles the factor while both half-dimensions divided by it still reach the request, so the
     * decoded size stays at or above 800 on both sides. Example: 3200x2400 has halves 1600 and
     * 1200. Factor 1 passes, giving 2; then 1200/2 = 600 is below 800, so the result is 2 and the
     * decode is 1600x1200. Photos no larger than 800x800, or with unread zero bounds, keep 1.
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

    /**
     * Only the 90, 180 and 270 degree orientations are applied. Flipped, normal or undefined
     * orientations return the bitmap unchanged. A null stream throws IOException, which reaches
     * the catch in compressPickedImage.
     */
    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = null;
        try {
            input = getContentResolver().openInputStream(selectedImage);
            if (input == null) {
                throw new IOException("Unable to open input stream for the selected image URI.");
            }

            ExifInterface exifInterface = new ExifInterface(input);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(img, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(img, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(img, 270);
                default:
                    return img;
            }
        } finally {
            // The stream is closed on every path, including the early returns in the switch. A
            // failed close is only logged, so it does not replace the method's result.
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
     * The source is recycled after the copy, so callers must use only the returned bitmap.
     */
    private Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    /**
     * The watermark is 30% of the photo's width, drawn near the centre at alpha 60.
     */
    private Bitmap addWatermark(Bitmap originalBitmap, Bitmap wmIcon) {
        // wmWidth and wmHeight are the photo's size, not the watermark's.
        int wmWidth = originalBitmap.getWidth();
        int wmHeight = originalBitmap.getHeight();

        // The mark keeps the icon's aspect ratio. Example: a 2000x1500 photo and a 500x250 icon
        // give a 600x300 mark. Centred it would sit at (700, 600); the 0.2 shift below moves it to
        // (820, 660), down and right of centre.
        int desiredWidth = (int) (wmWidth * 0.3);
        int desiredHeight = (int) ((float) desiredWidth / wmIcon.getWidth() * wmIcon.getHeight());

        Bitmap resizedWatermarkBitmap = Bitmap.createScaledBitmap(wmIcon, desiredWidth, desiredHeight, false);

        // The new bitmap uses the photo's config. The photo is drawn first so the mark lands on
        // top of it.
        Bitmap wmBitmap = Bitmap.createBitmap(wmWidth, wmHeight, originalBitmap.getConfig());
        Canvas canvas = new Canvas(wmBitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        Paint paint = new Paint();
        // Alpha 60 out of 255 leaves the mark mostly see-through.
        paint.setAlpha(60);

        float left = (wmWidth - desiredWidth) / 2f;
        float top = (wmHeight - desiredHeight) / 2f;
        canvas.drawBitmap(resizedWatermarkBitmap, left + desiredWidth * 0.2f, top + desiredHeight * 0.2f, paint);

        return wmBitmap;
    }

    /**
     * Opens the district list. Picking a district clears the taluka, which belongs to the old one.
     */
    void onDistrictClick(View view) {
        // A local Dialog, not the field, so the district list is closed through the dialog passed
        // to onDistrictSelected.
        Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_taluka);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialog.show();

        // These district names must match the keys of talukaArrayFor exactly, or the taluka list
        // will not open.
        String[] jillaArray = getResources().getStringArray(R.array.Jilla_array_for_add_post);
        JillaAdapter mAdapter = showListDialog(dialog, jillaArray);
        mListView.setOnItemClickListener((parent, v, position, id) ->
                onDistrictSelected(mAdapter, dialog, parent, v, position, id));
    }

    /**
     * Example: after a new district is chosen, submitting without picking a taluka fails with the
     * taluka message, since sTaluka and the taluko label are now blank.
     */
    void onDistrictSelected(JillaAdapter adapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = adapter.getItem(position);
        mEditText.setText(selectedItem);
        jillo.setText(selectedItem);
        sDistrict = selectedItem;
        taluko.setText("");
        sTaluka = "";
        mEditText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Opens the talukas of the chosen district, or asks for a district first.
     */
    void onTalukaClick(View view) {
        // An empty district skips the lookup and gives null, the same as an unknown name.
        String[] jillaArray = sDistrict.isEmpty() ? null : talukaArrayFor(sDistrict);
        // The district comes from the ad's record, so a name outside the district list has no
        // taluka list either.
        if (jillaArray == null) {
            int messageResId = lang.equals("en") ? R.string.select_district_first : R.string.select_district_first_guj;
            Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
            return;
        }

        dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_taluka);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialog.show();

        // Uses the same list layout and search filter as the district dialog, filled with the
        // talukas of sDistrict.
        JillaAdapter mAdapter = showListDialog(dialog, jillaArray);
        mListView.setOnItemClickListener((parent, v, position, id) ->
                onDistrictItemSelected(mAdapter, parent, v, position, id));
    }

    /**
     * Sets only the taluka; the district stays as it was chosen.
     */
    void onDistrictItemSelected(JillaAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = adapter.getItem(position);
        mEditText.setText(selectedItem);
        taluko.setText(selectedItem);
        sTaluka = selectedItem;
        mEditText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Fills the activity_taluka views of a list dialog with the given names and a search filter.
     */
    private JillaAdapter showListDialog(Dialog listDialog, String[] items) {
        // These fields now point into the new dialog. The item listeners read mEditText and
        // mListView, so they always reach the dialog opened last.
        districtLL = listDialog.findViewById(R.id.districtLL);
        mListView = listDialog.findViewById(R.id.listView);
        mEditText = listDialog.findViewById(R.id.editText);

        // Arrays.asList gives a fixed-size list view over the resource array.
        List<String> itemList = Arrays.asList(items);
        JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, itemList);
        mListView.setAdapter(mAdapter);

        // Each keystroke filters the adapter by the search text. The other two callbacks do
        // nothing.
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

        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
        return mAdapter;
    }

    /**
     * The talukas of a district, by the district's Gujarati name as Jilla_array_for_add_post
     * holds it; null for any other name.
     */
    private String[] talukaArrayFor(String district) {
        // A string switch compares with equals, so each case must equal the
        // Jilla_array_for_add_post entry character for character.
        switch (district) {
            case "ગીર સોમનાથ":
                return getResources().getStringArray(R.array.Gir_Somnath_add_post);
            case "જુનાગઢ":
                return getResources().getStringArray(R.array.Junagadh_add_post);
            case "જામનગર":
                return getResources().getStringArray(R.array.Jamnagar_add_post);
            case "રાજકોટ":
                return getResources().getStringArray(R.array.Rajkot_add_post);
            case "સુરેન્દ્રનગર":
                return getResources().getStringArray(R.array.Surendranagar_add_post);
            case "ભાવનગર":
                return getResources().getStringArray(R.array.Bhavnagar_add_post);
            case "અમરેલી":
                return getResources().getStringArray(R.array.Amreli_add_post);
            case "બોટાદ":
                return getResources().getStringArray(R.array.Botad_add_post);
            case "મોરબી":
                return getResources().getStringArray(R.array.Morbi_add_post);
            case "પોરબંદર":
                return getResources().getStringArray(R.array.Porbandar_add_post);
            case "કચ્છ":
                return getResources().getStringArray(R.array.Kutch_add_post);
            case "વડોદરા":
                return getResources().getStringArray(R.array.Vadodara_add_post);
            case "છોટા ઉદેપુર":
                return getResources().getStringArray(R.array.Chhota_Udaipur_add_post);
            case "દાહોદ":
                return getResources().getStringArray(R.array.Dahod_add_post);
            case "પંચમહાલ":
                return getResources().getStringArray(R.array.Panchmahal_add_post);
            case "મહીસાગર":
                return getResources().getStringArray(R.array.Mahisagar_add_post);
            case "ખેડા":
                return getResources().getStringArray(R.array.Kheda_add_post);
            case "આણંદ":
                return getResources().getStringArray(R.array.Anand_add_post);
            case "ગાંધીનગર":
                return getResources().getStringArray(R.array.Gandhinagar_add_post);
            case "અરવલ્લી":
                return getResources().getStringArray(R.array.Aravalli_add_post);
            case "મહેસાણા":
                return getResources().getStringArray(R.array.Mehsana_add_post);
            case "પાટણ":
                return getResources().getStringArray(R.array.Patan_add_post);
            case "બનાસકાંઠા":
                return getResources().getStringArray(R.array.Banaskantha_add_post);
            case "સાબરકાંઠા":
                return getResources().getStringArray(R.array.Sabarkantha_add_post);
            case "અમદાવાદ":
                return getResources().getStringArray(R.array.Ahmedabad_for_add_post);
            case "ડાંગ":
                return getResources().getStringArray(R.array.Dang_add_post);
            case "વલસાડ":
                return getResources().getStringArray(R.array.Valsad_add_post);
            case "સુરત":
                return getResources().getStringArray(R.array.Surat_add_post);
            case "તાપી":
                return getResources().getStringArray(R.array.Tapi_add_post);
            case "નવસારી":
                return getResources().getStringArray(R.array.Navsari_add_post);
            case "ભરૂચ":
                return getResources().getStringArray(R.array.Bharuch_add_post);
            case "નર્મદા":
                return getResources().getStringArray(R.array.Narmada_add_post);
            case "દેવભૂમિ દ્રારકા":
                return getResources().getStringArray(R.array.Devbhoomi_Dwarka_add_post);
            // onTalukaClick turns this null into the "select district first" toast.
            default:
                return null;
        }
    }

    /**
     * Reads the form into the fields that sendData sends. sDistrict and sTaluka come from the
     * labels, so they equal either the list choices or the ad's original values.
     */
    private void getData() {
        stitle = titleEdTxt.getText().toString();
        sdiscription = descEdTxt.getText().toString();
        sprice = priceedt.getText().toString();
        scity = city.getText().toString();
        saddress = address.getText().toString();
        pin = pincode.getText().toString();
        sDistrict = jillo.getText().toString();
        sTaluka = taluko.getText().toString();
    }

    /**
     * The same required fields, in the same order and with the same messages, as the posting form.
     */
    void onSubmitClick(View view) {
        // getData runs first so the checks below see the current text.
        getData();
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // -1 means no radio is checked, and selectedOption then keeps its earlier value.
        if (selectedId != -1) {
            RadioButton selectedRadioButton = findViewById(selectedId);
            selectedOption = selectedRadioButton.getText().toString();
        }

        int errorMessageResId;

        // Only the first empty field in this order sets the message: a blank title and a blank
        // price show only the title message. City, address and pin code are not checked and may be
        // sent empty.
        if (stitle.isEmpty()) {
            errorMessageResId = R.string.title_com;
        } else if (sdiscription.isEmpty()) {
            errorMessageResId = R.string.desc_com;
        } else if (sprice.isEmpty()) {
            errorMessageResId = R.string.price_comp;
        } else if (sDistrict.isEmpty()) {
            errorMessageResId = R.string.jillo_comp;
        } else if (sTaluka.isEmpty()) {
            errorMessageResId = R.string.taluko_comp;
        } else {
            sendData();
            return;
        }

        Toast.makeText(ActivityEditProduct.this, errorMessageResId, Toast.LENGTH_LONG).show();
    }

    /**
     * Wraps one form value as its own text/plain part.
     */
    private RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * A photo part only for a slot picked on this screen; Retrofit leaves out the null parts.
     */
    private MultipartBody.Part imagePart(String name, File file) {
        // A null file gives a null part for that slot.
        if (file == null) {
            return null;
        }
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
    }

    /**
     * Every text field is sent, changed or not; only the photo parts can be left out.
     */
    private void sendData() {
        showLoadingDialogSendPost();

        // A new Retrofit service is created from APIClient on every submit.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Argument order follows the edit_product declaration in APIInterface.
        Call<AddProductResponce> apiResponseCall = apiInterface.edit_product(
                text(userId), text(productId), text(scat), text(selectedOption), text(stitle), text(sdiscription),
                text(sState), text(sDistrict), text(sTaluka), text(scity),
                text(sprice), text(saddress), text(pin),
                imagePart("img1", imageFile), imagePart("img2", imageFile2),
                imagePart("img3", imageFile3), imagePart("img4", imageFile4));

        // Retrofit on Android runs these callbacks on the main thread, so the dialogs and toasts
        // below are touched from the UI thread.
        apiResponseCall.enqueue(new Callback<AddProductResponce>() {
            @Override
            public void onResponse(Call<AddProductResponce> call, Response<AddProductResponce> response) {
                dismissLoadingDialogSendPost();

                // A response without a body, such as an HTTP error, gives the generic toast.
                // Status 1 counts as success; any other status shows the server's message.
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        showSuccessDialog(response.body().getMessage());
                    } else {
                        Toast.makeText(ActivityEditProduct.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ActivityEditProduct.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddProductResponce> call, Throwable t) {
                // The form stays filled behind the server-down screen.
                dismissLoadingDialogSendPost();
                // The failure screen is started on top of this one, which stays in the back stack.
                Intent intent = new Intent(ActivityEditProduct.this, ActivityServerDown.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Not cancelable: its OK button is the way back to My ads.
     */
    private void showSuccessDialog(String message) {
        // A new dialog is built on each success.
        dialogSuccess = new Dialog(ActivityEditProduct.this);
        dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSuccess.setContentView(R.layout.success_dialog_add_post);
        dialogSuccess.setCancelable(false);

        Window window = dialogSuccess.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogSuccess.show();

        TextView dialogText = dialogSuccess.findViewById(R.id.dialogText);
        TextView dialogTextSec = dialogSuccess.findViewById(R.id.dialogTextSec);
        TextView okBtn = dialogSuccess.findViewById(R.id.okBtn);
        TextView notNowBtn = dialogSuccess.findViewById(R.id.notNowBtn);

        dialogText.setText(message);
        dialogTextSec.setText(R.string.ad_checking);
        okBtn.setText(lang.equals("en") ? R.string.ok : R.string.ok_guj);
        // Only OK is shown; the Not now button of the shared layout is hidden.
        notNowBtn.setVisibility(View.GONE);

        okBtn.setOnClickListener(this::onSuccessOkClick);
    }

    /**
     * My ads loads its list only when it starts, so it is started anew on top of the old one,
     * which CLEAR_TOP finishes together with this screen.
     */
    void onSuccessOkClick(View view) {
        // The dialog is dismissed before the screen finishes, so its window is not leaked.
        dialogSuccess.dismiss();
        Intent intent = new Intent(ActivityEditProduct.this, ActivityMoklelJaherat.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Each call builds a new dialog and replaces the field, so dismissLoadingDialogCompress closes
     * only the dialog stored last.
     */
    private void showLoadingDialogCompress() {
        loadingDialogCompress = createLoadingDialog();
        loadingDialogCompress.show();
    }

    private void showLoadingDialogSendPost() {
        loadingDialogSendPost = createLoadingDialog();
        loadingDialogSendPost.show();
    }

    /**
     * Non-cancelable, so only the matching dismiss closes it.
     */
    private AlertDialog createLoadingDialog() {
        // Inflated with a null parent, as the AlertDialog supplies the container.
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        AlertDialog loadingDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return loadingDialog;
    }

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

    @Override
    public void onDestroy() {
        // shutdownNow interrupts a running compression. A result that was already posted is
        // dropped by the isDestroyed check in showCompressedImage.
        super.onDestroy();
        // Avoids a leaked window if the activity goes while a compression or the upload is still running.
        dismissLoadingDialogSendPost();
        dismissLoadingDialogCompress();
        executorService.shutdownNow();
    }
}
