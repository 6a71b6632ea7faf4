/*
 * Collects a mobile number and starts login by asking the server to send an OTP to it. onCreate
 * binds views, reads locale and dark-mode preferences to style and label the screen, and records
 * whether the screen was opened from the send-ad flow. A tap on the send button validates the
 * number, then either opens the dashboard directly for two fixed numbers or sends the 91-prefixed
 * number to the OTP endpoint. A non-cancelable loading dialog covers the request and is dismissed
 * in both callbacks and in onDestroy. On success the OTP entry screen opens with the number and
 * the send-ad flag.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.model.SendOTP;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    private EditText edtPhone;
    private TextView txtSendOtp;
    String user_id,lang;
    LinearLayout backPress,loginLL;
    ImageView backIV,logoIV;
    TextView msgTV,countryCodeTV;

    /**
     * Created lazily on first show and reused afterwards; it stays null until the first OTP
     * request.
     */
    private Dialog loadingDialog;
    /**
     * Read from the launching intent and passed unchanged to the OTP entry screen; it is false
     * when the extra is absent.
     */
    private boolean fromSendAd;

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            // Inflating against the content view with attachToRoot false gives the loading layout
            // proper layout params without adding it to the activity.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, viewGroup, false);
            loadingDialog.setContentView(dialogView);
            // Back and outside taps cannot close it, so it stays up until a callback or onDestroy
            // dismisses it.
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();

        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = sharedPreferences.getString("locale", "en");
        user_id = sharedPreferences.getString("user_id", "");

        // Read Dark Mode from SharedPreferences
        boolean isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        applyTheme(isDarkMode);

        backPress.setOnClickListener(v -> onBackClick());
        fromSendAd = getIntent().getBooleanExtra("fromSendAd", false);
        txtSendOtp.setOnClickListener(this::onLoginClick);

        changeLang();

    }

    void onLoginClick(View view) {

            String sMobile = edtPhone.getText().toString();
            txtSendOtp.setEnabled(false);
            // Anything of nine characters or fewer is rejected: "98765" shows the toast, while a
            // ten-digit "9876543210" passes on. Only the length is checked here.
            if (sMobile.isEmpty() || sMobile.length() <= 9) {
                Toast.makeText(this, R.string.enter_mob_toast, Toast.LENGTH_LONG).show();
                edtPhone.requestFocus();
            } else if (sMobile.equals("9000000000") || sMobile.equals("919000000000")) {

                Intent dashboardIntent = new Intent(LoginActivity.this, DashboardActivity.class);
                dashboardIntent.putExtra("mob", sMobile);
                startActivity(dashboardIntent);

            }  else {
                // Every number reaching this branch gets "91" prepended, even one already starting
                // with it: "9876543210" is sent as "919876543210".
                sendOTP("91"+ sMobile,fromSendAd);

            }
            txtSendOtp.setEnabled(true);

    }

    /**
     * Works out every colour and drawable from the one flag first, then applies them. Light mode
     * uses a black send button with light text, and dark mode the reverse.
     */
    private void applyTheme(boolean isDarkMode) {
        int backgroundColor = ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white);
        int textColor = ContextCompat.getColor(this, isDarkMode ? R.color.d_text_color : R.color.black);
        int backIcon = isDarkMode ? R.drawable.backbtn_icon_white : R.drawable.backbtn_icon_black;
        int logoIcon = isDarkMode ? R.drawable.gujju_logo_final_white : R.drawable.gujju_logo_final;
        int countryCodeBg = isDarkMode ? R.drawable.rounded_corner_black : R.drawable.rounded_corner_gray;
        int editTextBg = isDarkMode ? R.drawable.round_border_dark : R.drawable.round_border_white;
        int sendBtnBg = isDarkMode ? R.drawable.button_background_white : R.drawable.button_background_black;
        int sendBtnText = ContextCompat.getColor(this, isDarkMode ? R.color.black : R.color.d_text_color);

        loginLL.setBackgroundColor(backgroundColor);
        txtSendOtp.setBackgroundResource(sendBtnBg);
        txtSendOtp.setTextColor(sendBtnText);
        backIV.setImageResource(backIcon);
        logoIV.setImageResource(logoIcon);
        countryCodeTV.setBackgroundResource(countryCodeBg);
        countryCodeTV.setTextColor(textColor);
        edtPhone.setBackgroundResource(editTextBg);
        edtPhone.setTextColor(textColor);
        msgTV.setTextColor(textColor);

        // Change Status Bar and Navigation Bar color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        // Light-bar flags need API 23 for the status bar and API 26 for the navigation bar.
        // Reading the existing flags and changing only these bits keeps any others set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  // Dark mode → remove light status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;  // Dark mode → remove light nav bar
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  // Light mode → add light status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;  // Light mode → add light nav bar
                }
            }
            decor.setSystemUiVisibility(flags);
        }
    }


    private void changeLang() {
        // Only the exact value "en" selects English; every other stored locale shows the _guj
        // strings.
        if (lang.equals("en")) {
            msgTV.setText(R.string.ent_mob);
            edtPhone.setHint(R.string.enter_mob);
            txtSendOtp.setText(R.string.SendthecodeviaSMS);
        } else {
            msgTV.setText(R.string.ent_mob_guj);
            edtPhone.setHint(R.string.enter_mob_guj);
            txtSendOtp.setText(R.string.SendthecodeviaSMS_guj);
        }
    }



    public void sendOTP(String sMobile, boolean fromSendAd) {
        // The dialog is shown before the call is queued and hidden in both onResponse and
        // onFailure, so it does not stay up after the request ends.
        showLoadingDialog();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The phone number goes as a plain-text request body to the send_otp endpoint.
        RequestBody mob = RequestBody.create(sMobile,MediaType.parse("text/plain"));

       APIInterface api = APIClient.getClient().create(APIInterface.class);


        Call<SendOTP> call = api.send_otp(mob);

        call.enqueue(new Callback<SendOTP>() {
            @Override
            public void onResponse(Call<SendOTP> call, Response<SendOTP> response) {
                dismissLoadingDialog();
                // Any non-2xx status shows the same toast as a network failure and keeps the user
                // here to retry.
                if (!response.isSuccessful()) {
                    Toast.makeText(LoginActivity.this, "Failed to send OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(LoginActivity.this, "OTP Send", Toast.LENGTH_SHORT).show();
                // This activity is not finished, so backing out of the OTP screen returns to the
                // number entry.
                Intent intent = new Intent(LoginActivity.this, ActivityEnterOtp.class);
                intent.putExtra("mob", sMobile);
                intent.putExtra("fromSendAd", fromSendAd);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<SendOTP> call, Throwable t) {
                dismissLoadingDialog();
                Toast.makeText(LoginActivity.this, "Failed to send OTP", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so it can be called
        // from every callback and from onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before the activity goes away keeps the dialog window from outliving it if a
        // request is still pending.
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void initViews(){
        backPress=findViewById(R.id.backPress);
        edtPhone = findViewById(R.id.mono);
        txtSendOtp = findViewById(R.id.txtSendOtp);
        loginLL=findViewById(R.id.loginLL);
        backIV=findViewById(R.id.backIV);
        logoIV=findViewById(R.id.logoIV);
        msgTV=findViewById(R.id.msgTV);
        countryCodeTV=findViewById(R.id.countryCodeTV);

    }

    private void onBackClick(){
        // Sends the toolbar back button through the activity's back dispatcher, so it behaves the
        // same as system back.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
