/*
 * Shows the image URLs passed in the "images" extra in a swipeable pager that opens at
 * "startIndex", and saves the image on screen to the device's pictures. onCreate drops blank
 * entries, closes with a toast when none remain, and maps the start index onto the kept list. The
 * download button takes the pager's current position in that same list and passes the URL to
 * downloadImage. downloadImage shows a loading dialog the user cannot cancel and runs saveImage on
 * a background thread, which posts the result to showSaveResult on the main thread.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.ImagePagerAdapter;
import com.veldevan.gujjubuysell.utils.BitmapUtils;

public class ActivityPhotoDownload extends BaseActivity {
    LinearLayout backPress;
    TextView download, photoViewTitle;
    String lang;

    private androidx.viewpager2.widget.ViewPager2 viewPager;
    ImagePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_download);

        initViews();

        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = sharedPreferences.getString("locale", "en");

        backPress.setOnClickListener(v -> onBackClick(v));

        Intent intent = getIntent();
        String[] imagesArray = intent.getStringArrayExtra("images");
        // startIndex counts positions in the array as received, blank entries included, and
        // defaults to 0.
        int startIndex = intent.getIntExtra("startIndex", 0);

        // A missing or empty array closes the screen right away with a toast.
        if (imagesArray == null || imagesArray.length == 0) {
            showNoImagesToast();
            finish();
            changeLang();
            return;
        }

        // Null and empty entries are dropped, so pager positions count only the kept ones. For
        // example, with {"a", "", "b"}, position 1 is "b", and a startIndex of 2 opens position 1.
        // If every entry is blank, the screen closes just as it does for an empty array.
        java.util.ArrayList<String> imagesList = new java.util.ArrayList<>();
        int startPosition = 0;
        for (int k = 0; k < imagesArray.length; k++) {
            String image = imagesArray[k];
            if (image != null && !image.isEmpty()) {
                // Kept slots before the tapped one give its position in the pager.
                if (k < startIndex) startPosition++;
                imagesList.add(image);
            }
        }

        if (imagesList.isEmpty()) {
            showNoImagesToast();
            finish();
            changeLang();
            return;
        }

        adapter = new ImagePagerAdapter(this, imagesList);
        viewPager.setAdapter(adapter);
        // Passing false skips the scroll animation, so the pager opens directly on the tapped
        // image.
        viewPager.setCurrentItem(startPosition, false);

        final java.util.ArrayList<String> finalImagesList = imagesList;
        // The click captures the kept list, so the pager position indexes the same entries the
        // pager shows.
        download.setOnClickListener(v -> onDownloadClick(finalImagesList, v));
        changeLang();
    }

    private void changeLang() {
        if (lang.equals("en")) {
            photoViewTitle.setText(R.string.full_photo);
            download.setText(R.string.full_download);
        } else {
            photoViewTitle.setText(R.string.full_photo_guj);
            download.setText(R.string.full_download_guj);
        }
    }

    private void downloadImage(String url) {
        // A new single-thread executor is made on each click; shutdown lets the submitted task
        // finish and then releases the thread. The handler is tied to the main looper so the
        // result can reach the UI.
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        // The dialog is shown before the background work starts, and it stays up until
        // showSaveResult dismisses it.
        AlertDialog progressDialog = showLoadingDialog();

        executor.execute(() -> saveImage(url, handler, progressDialog));
        executor.shutdown();
    }

    private void initViews() {
        backPress = findViewById(R.id.backPress);
        viewPager = findViewById(R.id.viewPager);
        download = findViewById(R.id.download1);
        photoViewTitle = findViewById(R.id.photoViewTitle);
    }

    void onBackClick(View view) {
        // Going through the dispatcher gives the on-screen arrow the same handling as the system
        // back gesture.
        getOnBackPressedDispatcher().onBackPressed();
    }

    void onDownloadClick(java.util.List<String> images, View view) {
        int currentPosition = viewPager.getCurrentItem();
        // The current position indexes the kept list, so it matches the image on screen.
        String currentImage = images.get(currentPosition);
        downloadImage(currentImage);
    }

    private void showNoImagesToast() {
        Toast.makeText(this, "No images available", Toast.LENGTH_SHORT).show();
    }

    /**
     * The layout is inflated with no parent, and the window is sized to its content, centred and
     * given a transparent background, so only the layout's own drawing shows.
     */
    private AlertDialog showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        android.view.LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_loading, null);

        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
        return dialog;
    }

    /**
     * Runs on the background thread. The image is saved as a quality-100 JPEG under
     * Pictures/GujjuBuySell. Success is reported only when a MediaStore entry was created and
     * writing to it completed.
     */
    private void saveImage(String url, android.os.Handler handler, AlertDialog progressDialog) {
        // A null bitmap skips all MediaStore work and leads to the failure toast.
        Bitmap bitmap = BitmapUtils.getBitmapFromURL(url);
        boolean isSuccess = false;

        if (bitmap != null) {
            try {
                // The millisecond timestamp keeps names apart across downloads, giving names such
                // as GujjuBuySell_<millis>.jpg.
                String fileName = "GujjuBuySell_" + System.currentTimeMillis() + ".jpg";
                android.content.ContentValues contentValues = new android.content.ContentValues();
                contentValues.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH,
                        android.os.Environment.DIRECTORY_PICTURES + "/GujjuBuySell");

                android.net.Uri uri = getContentResolver().insert(
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // When insert returns null, no entry exists and isSuccess stays false.
                if (uri != null) {
                    java.io.OutputStream fos = getContentResolver().openOutputStream(uri);
                    boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    if (fos != null) {
                        fos.close();
                    }
                    isSuccess = written;
                    if (!written) {
                        // Removes the new entry when compression reports failure, so no empty
                        // picture is left in the gallery.
                        getContentResolver().delete(uri, null, null);
                    }
                }
            } catch (Exception e) {
                // Any failure is reported to the user as an unsuccessful download
            }
        }

        final boolean success = isSuccess;
        // The result is posted to the main thread because the dialog and toasts must be handled
        // there.
        handler.post(() -> showSaveResult(progressDialog, success));
    }

    private void showSaveResult(AlertDialog progressDialog, boolean success) {
        // Checking isShowing avoids dismissing a dialog that is no longer on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (success) {
            Toast.makeText(this, R.string.download_photo, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Failed to download image", Toast.LENGTH_LONG).show();
        }
    }
}
