/*
 * Keeps the server's copy of this device's push token current and shows incoming push messages as
 * notifications. When a new token arrives and differs from the one saved in the "optPreference"
 * preferences, both tokens are posted to the server. The saved token is replaced only after the
 * server answers with status 1. Incoming messages with a non-empty data map are passed to
 * NotificationHelper.
 */
package com.veldevan.gujjubuysell.firebase;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.veldevan.gujjubuysell.helper.NotificationHelper;
import com.veldevan.gujjubuysell.model.TokenResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        // If no token has been saved yet, the default is used and sent to the server as the old
        // token.
        String old_token = getSharedPreferences("optPreference", MODE_PRIVATE).getString("device_token", "");

        // A refreshed token equal to the saved one needs no server call.
        if (!old_token.equals(token)) {
            sendTokenToServer(old_token, token);
        }
    }

    /**
     * Both tokens go as plain-text request bodies so the server can find the record by the old
     * token and replace it with the new one.
     */
    private void sendTokenToServer(String oldToken, String newToken) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        RequestBody rbody_device_token = RequestBody.create(oldToken, MediaType.parse("text/plain"));
        RequestBody rbody_new_token = RequestBody.create(newToken, MediaType.parse("text/plain"));

        APIInterface api_interface = APIClient.getClient().create(APIInterface.class);
        Call<TokenResponse> call = api_interface.update_token(rbody_device_token,rbody_new_token);
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<TokenResponse> call, @NonNull Response<TokenResponse> response) {

                // An HTTP error, an empty body or any status other than 1 leaves the saved token
                // unchanged, so preferences only hold a token the server accepted.
                if (!response.isSuccessful() || response.body() == null || response.body().getStatus() != 1) {
                    return;
                }
                SharedPreferences.Editor editor = getSharedPreferences("optPreference", MODE_PRIVATE).edit();
                editor.putString("device_token", newToken);
                editor.apply();
            }

            @Override
            public void onFailure(@NonNull Call<TokenResponse> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Values are read from the data map, not the notification payload; a missing key gives
        // null.
        String title = remoteMessage.getData().get("title");
        String body  = remoteMessage.getData().get("body");
        String imageUrl = remoteMessage.getData().get("image");
        String product_id = remoteMessage.getData().get("product_id");

        // Messages with no data produce no notification.
        if (!remoteMessage.getData().isEmpty()) {
            NotificationHelper.sendImageNotification(this, title, body,imageUrl,product_id);
        }
    }
}
