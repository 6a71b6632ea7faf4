/*
 * Posts a notification whose tap opens NotificationFullDetailsActivity with a product id, and adds
 * a picture loaded by Glide when an image URL is given. sendImageNotification builds the text
 * version first. It then posts that at once, or waits for the bitmap, and falls back to the text
 * version if loading fails. showNotification does the posting on every path. On Android 8.0 and
 * later, createChannel must have run beforehand, because notifications sent to an unregistered
 * channel are not shown.
 */
package com.veldevan.gujjubuysell.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.activity.NotificationFullDetailsActivity;

import java.util.UUID;

public class NotificationHelper {

    /**
     * The builder and createChannel must use this same id, or posts go to a channel that was never
     * registered.
     */
    public static final String SPORT_CHANNEL_ID = "sport_channel";

    public static void sendImageNotification(
            Context context,
            String title,
            String message,
            String imageUrl,
            String productId
    ) {

        // Open product activity
        Intent intent = new Intent(context, NotificationFullDetailsActivity.class);
        intent.putExtra("product_id", productId);
        // NEW_TASK is needed because the context may be a service or the application rather than
        // an activity. CLEAR_TOP drops any activities above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A random request code gives each notification its own PendingIntent. With a fixed code,
        // FLAG_UPDATE_CURRENT would overwrite the product_id of earlier notifications still on
        // screen with the newest one. Apps targeting Android 12 and later must set a mutability
        // flag.
        PendingIntent pi = PendingIntent.getActivity(
                context,
                UUID.randomUUID().toString().hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, SPORT_CHANNEL_ID);

        builder.setContentTitle(title);
        builder.setContentText(message);

        // Default style (message only)
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);

        builder
                .setSmallIcon(R.drawable.gujju_logo_final)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // A null, empty or blank URL skips Glide and posts the text version right away.
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            showNotification(context, builder);
            return;
        }

        // Loading is asynchronous, so the method returns before anything is posted. Posting
        // happens later in onResourceReady or onLoadFailed; if the load is cleared first, nothing
        // is posted.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {

                        // This is the same builder object, not a copy, so setStyle replaces the
                        // BigTextStyle set earlier.
                        NotificationCompat.Builder builderCopy = builder;

                        // Show the loaded image both as the big picture and the large icon
                        NotificationCompat.BigPictureStyle styleCopy = new NotificationCompat.BigPictureStyle();
                        styleCopy.bigPicture(resource);
                        styleCopy.bigLargeIcon(resource);

                        builderCopy.setStyle(styleCopy);

                        NotificationHelper.showNotification(context, builderCopy);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        showNotification(context, builder);
                    }
                });
    }

    private static void showNotification(
            Context context,
            NotificationCompat.Builder builder
    ) {

        NotificationManagerCompat nm = NotificationManagerCompat.from(context);

        // Without the runtime notification permission the method returns silently and nothing is
        // posted.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The cast keeps the low 32 bits of the millisecond clock, so an id can be negative. Two
        // posts in the same millisecond get the same id, and the second replaces the first.
        int notificationId = (int) System.currentTimeMillis();


        // Extract Notification from builder
        Notification notification = builder.build();

        // Posts through the side channel when the notification requests it, otherwise notifies directly
        nm.notify(null, notificationId, notification);
    }


    /**
     * Once the channel exists, repeat calls do nothing, so the lights, vibration and badge
     * settings apply only when it is first created. Below Android 8.0 channels do not exist and
     * the method does nothing.
     */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager nm =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (nm == null) return;

            // Create the channel only if it does not exist yet
            if (nm.getNotificationChannel(SPORT_CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(
                        SPORT_CHANNEL_ID, SPORT_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setShowBadge(true);

                nm.createNotificationChannel(channel);
            }
        }
    }


}
