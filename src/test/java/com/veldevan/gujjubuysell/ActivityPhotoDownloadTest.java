/*
 * Robolectric tests of the photo viewer. Each test opens it either through a tap on an ad's
 * picture or with an "images" array and a "startIndex" extra, taps the download button, and checks
 * the toast and the media store. A saved picture is identified by sampling one pixel and comparing
 * it with the colour derived from the picture's name, so saving the wrong slot fails even when the
 * file name and folder are right. Native graphics mode lets BitmapFactory decode the real pixels
 * of the saved JPEG.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.veldevan.gujjubuysell.activity.ActivityPhotoDownload;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityPhotoDownloadTest extends AppTestSupport {

    /**
     * Builds the URL of a named picture under files/art; for example, "ad-one" gives baseUrl +
     * "files/art/ad-one.png".
     */
    private String art(String name) {
        return server.baseUrl() + "files/art/" + name + ".png";
    }

    /** The stand-in paints each picture in a colour of its own name. */
    private static int colourOf(String name) {
        // The hue is the low 16 bits of the name's hash scaled into 0..1, with saturation fixed at
        // 0.55 and brightness at 0.85, so the same name always gives the same colour.
        java.awt.Color c = java.awt.Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        // Converts to an Android packed colour with full alpha, the same form Bitmap.getPixel
        // returns.
        return android.graphics.Color.rgb(c.getRed(), c.getGreen(), c.getBlue());
    }

    private void download(ActivityPhotoDownload viewer) {
        // Clearing older toasts first makes the wait below end on this download's toast, not on
        // one left over from setup.
        ShadowToast.reset();
        click(viewer.findViewById(R.id.download1));
        // Any toast ends the wait, whether success or failure; callers check its text afterwards.
        waitUntil("download", () -> ShadowToast.shownToastCount() > 0);
    }

    /** The pictures in the device's media store, as a gallery lists them. */
    private static Cursor gallery(ActivityPhotoDownload viewer) {
        // With no selection every image row comes back, so the count check counts all stored
        // images. The projection order fixes the column indexes 0, 1 and 2 read later.
        return viewer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null);
    }

    private static void assertSavedPicture(ActivityPhotoDownload viewer, String name) throws Exception {
        Bitmap photo;
        try (Cursor saved = gallery(viewer)) {
            // The single download must have produced exactly one picture.
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            // The display name must be the prefix, digits and .jpg, for example
            // GujjuBuySell_123.jpg.
            assertTrue(saved.getString(1).matches("GujjuBuySell_\\d+\\.jpg"));
            assertEquals("Pictures/GujjuBuySell", saved.getString(2));
            // Reads the stored bytes back through the row's _ID Uri.
            try (InputStream in = viewer.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0)))) {
                photo = BitmapFactory.decodeStream(in);
            }
        }
        int pixel = photo.getPixel(5, 5), expected = colourOf(name);
        // Shifts 0, 8 and 16 compare the blue, green and red bytes, and alpha is skipped. A
        // tolerance below 12 absorbs JPEG loss: an expected red of 200 accepts 189 to 211.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue("saved photo is not " + name,
                    Math.abs(((pixel >> shift) & 0xff) - ((expected >> shift) & 0xff)) < 12);
        }
    }

    @Test
    public void tappedPhotoOpensAndDownloadSavesItToPictures() throws Exception {
        FullDetailsActivity details = Robolectric.buildActivity(FullDetailsActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        // Waits for the details screen's dialog to close before tapping a picture.
        waitUntil("details", () -> !latestDialog().isShowing());
        // img3 is the third picture of ad 101, which is expected to be "ad-phone-3".
        click(details.findViewById(R.id.img3));
        ActivityPhotoDownload viewer = startNext(ActivityPhotoDownload.class);

        download(viewer);
        assertEquals(viewer.getString(R.string.download_photo), ShadowToast.getTextOfLatestToast());
        assertSavedPicture(viewer, "ad-phone-3");
    }

    @Test
    public void withAGapBeforeTheTappedSlotTheViewerStillOpensTheTappedPhoto() throws Exception {
        // Slot 1 is blank and startIndex is 2. If the viewer dropped the blank entry before
        // indexing, index 2 would land on ad-four instead of ad-three.
        String[] slots = {art("ad-one"), "", art("ad-three"), art("ad-four")};
        ActivityPhotoDownload viewer = Robolectric.buildActivity(ActivityPhotoDownload.class,
                new Intent().putExtra("images", slots).putExtra("startIndex", 2)).setup().get();
        download(viewer);
        assertSavedPicture(viewer, "ad-three");
    }

    @Test
    public void aPhotoThatCannotBeFetchedSaysTheDownloadFailed() {
        // Only slot 0 holds a URL, and it points to a file the server does not serve.
        String[] slots = {server.baseUrl() + "files/gone.png", null, null, null};
        ActivityPhotoDownload viewer = Robolectric.buildActivity(ActivityPhotoDownload.class,
                new Intent().putExtra("images", slots).putExtra("startIndex", 0)).setup().get();
        download(viewer);
        assertEquals("Failed to download image", ShadowToast.getTextOfLatestToast());
        // A failed fetch must leave the media store empty.
        try (Cursor saved = gallery(viewer)) {
            assertEquals(0, saved.getCount());
        }
    }

    @Test
    public void noPhotosSaysSoAndCloses() {
        ActivityPhotoDownload viewer = Robolectric.buildActivity(ActivityPhotoDownload.class,
                new Intent().putExtra("images", new String[]{null, "", null, ""}).putExtra("startIndex", 0)).setup().get();
        assertEquals("No images available", ShadowToast.getTextOfLatestToast());
        // The viewer closes itself during setup.
        assertTrue(viewer.isFinishing());
    }
}
