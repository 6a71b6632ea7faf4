/*
 * Collects the one-time code sent to a mobile number, then logs the user in or hands over to
 * signup. onCreate reads the optPreference store, themes and localises the screen, takes the mob
 * and fromSendAd extras, hides resend and starts a 60-second countdown whose end reveals the
 * resend button. Submit sends mob and the typed code to login_check. Status 1 writes the returned
 * profile into the same store, may push a changed token and opens the next screen; status 0 opens
 * signup; status 5 shows the server message. sendOTP and verifyOTP show the shared loading dialog,
 * and both of their callbacks dismiss it.
 */
package com.veldevan.gujjubuysell.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.model.SendOTP;
import com.veldevan.gujjubuysell.model.TokenResponse;
import com.veldevan.gujjubuysell.model.UserInsertResponce;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityEnterOtp extends BaseActivity {
    LinearLayout backPress;
    TextView txtVerifyOtp;
    TextView msgTV;
    EditText otpEdTxt;
    String user_id;
    SharedPreferences sharedPreferences;
    /**
     * Tells whether the flow started from posting an ad; it picks the screen opened after login
     * and is forwarded to signup.
     */
    private boolean fromSendAd;
    /**
     * With a 1000 ms interval over 60000 ms the timer ticks about once a second for a minute
     * before resend unlocks.
     */
    private static final long INTERVAL_MS = 1000;
    private static final long TOTAL_TIME_MS = 60000;
    /**
     * Kept so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    private TextView timerTextView, resend;
    TextView waitMessage;
    LinearLayout enterOTPLL;
    ImageView backIV;
    ImageView logoIV;
    String lang;
    String mob;


    /**
     * Created lazily by showLoadingDialog and reused by both request methods.
     */
    private Dialog loadingDialog;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_enter_otp);

        initViews();

        sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");

        boolean isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        lang = sharedPreferences.getString("locale", "en");
        // Reads locale first, although applyTheme itself uses only the mode; changeLang and the
        // timer rely on lang being set before they run.
        applyTheme(isDarkMode);

        backPress.setOnClickListener(this::handleBackClick);

        fromSendAd = getIntent().getBooleanExtra("fromSendAd", false);

        // Resend starts hidden and disabled; only the timer's onFinish makes it usable.
        resend.setEnabled(false);
        resend.setVisibility(View.GONE);
        waitMessage.setVisibility(View.VISIBLE);

        // The number as received, already prefixed with "91" by LoginActivity. Resend, verify and
        // signup use it unchanged.
        mob = getIntent().getStringExtra("mob");

        resend.setOnClickListener(this::handleResendClick);
        // Starts counting as soon as the screen opens, on the assumption that the previous screen
        // has just sent a code.
        startTimer();

        txtVerifyOtp.setOnClickListener(this::handleVerifyClick);

        changeLang();
    }

    private void applyTheme(boolean isDarkMode) {
        int backgroundColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white);
        int textColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_text_color : AppResourceIds.color.black);
        int backButtonDrawable = isDarkMode ? AppResourceIds.drawable.backbtn_icon_white : AppResourceIds.drawable.backbtn_icon_black;
        int logoDrawable = isDarkMode ? AppResourceIds.drawable.gujju_logo_final_white : AppResourceIds.drawable.gujju_logo_final;
        int edittextDrawable = isDarkMode ? AppResourceIds.drawable.round_border_dark : AppResourceIds.drawable.round_border_white;
        int otpDrawable = isDarkMode ? AppResourceIds.drawable.button_background_white : AppResourceIds.drawable.button_background_black;
        // Runs opposite to textColor, black in dark mode and d_text_color in light mode, and is
        // used only for the submit button's text over its swapped background.
        int txtColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.black : AppResourceIds.color.d_text_color);

        enterOTPLL.setBackgroundColor(backgroundColor);

        txtVerifyOtp.setBackgroundResource(otpDrawable);
        txtVerifyOtp.setTextColor(txtColor);

        backIV.setImageResource(backButtonDrawable);
        logoIV.setImageResource(logoDrawable);
        otpEdTxt.setBackgroundResource(edittextDrawable);
        otpEdTxt.setTextColor(textColor);
        msgTV.setTextColor(textColor);
        timerTextView.setTextColor(textColor);
        resend.setTextColor(textColor);

        Window window = getWindow();
        int currentApiVersion = Build.VERSION.SDK_INT;

        int color = isDarkMode ?
                ContextCompat.getColor(this, AppResourceIds.color.d_black) :
                ContextCompat.getColor(this, AppResourceIds.color.white);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);

        // The light-icon flags exist only from API 23 for the status bar and API 26 for the
        // navigation bar; the existing flags are read first so other bits survive.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();

            // Light system bars use dark icons; dark mode clears them
            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }



    /**
     * Any locale other than "en" takes the _guj resources; the timer text makes the same choice on
     * every tick.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            waitMessage.setText(AppResourceIds.string.wait_msg);
            msgTV.setText(AppResourceIds.string.enterfourdigit);
            otpEdTxt.setHint(AppResourceIds.string.enter_otp);
            txtVerifyOtp.setText(AppResourceIds.string.submit);
            resend.setText(AppResourceIds.string.resend);

        } else {
            waitMessage.setText(AppResourceIds.string.wait_msg_guj);
            msgTV.setText(AppResourceIds.string.enterfourdigit_guj);
            otpEdTxt.setHint(AppResourceIds.string.enter_otp_guj);
            txtVerifyOtp.setText(AppResourceIds.string.submit_guj);
            resend.setText(AppResourceIds.string.resend_guj);

        }
    }

    /**
     * Built once and reused. Because it cannot be cancelled, each request callback must call
     * dismissLoadingDialog on every path.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(ActivityEnterOtp.this);
            ViewGroup rootView = findViewById(android.R.id.content);
            View dialogView = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, rootView, false);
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
     * Does nothing when the dialog was never built or is already hidden, so callbacks and
     * onDestroy can both call it.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        txtVerifyOtp = findViewById(AppResourceIds.id.txtVerifyOtp);
        otpEdTxt = findViewById(AppResourceIds.id.edtotp);
        resend = findViewById(AppResourceIds.id.resend);
        timerTextView = findViewById(AppResourceIds.id.timerTextView);
        waitMessage = findViewById(AppResourceIds.id.waitMessage);
        enterOTPLL = findViewById(AppResourceIds.id.enterOTPLL);
        backIV = findViewById(AppResourceIds.id.backIV);
        logoIV = findViewById(AppResourceIds.id.logoIV);
        msgTV = findViewById(AppResourceIds.id.msgTV);
    }

    void handleBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();

    }

    void handleResendClick(View view) {
            // mob already carries the "91" prefix, e.g. "919876543210", and is sent as it is.
            sendOTP(mob);
    }

    /**
     * Only emptiness is checked here; text of any length goes to the server, which decides whether
     * it matches.
     */
    void handleVerifyClick(View view) {
        String otp = otpEdTxt.getText().toString();
        if (otp.isEmpty()) {
            Toast.makeText(this, AppResourceIds.string.enter_otp_toast, Toast.LENGTH_LONG).show();
        } else {
            verifyOTP(mob, otp);
        }
    }

    /**
     * Cancelling stops onTick and onFinish from writing to this screen's views after it is gone,
     * and the dialog is dismissed because a request may still be pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dismissLoadingDialog();
    }

    /**
     * Wraps the number as a text/plain body for send_otp. The countdown is not restarted here, so
     * after the first expiry resend stays visible and enabled for repeated sends.
     */
    public void sendOTP(String mobile) {
        showLoadingDialog();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        RequestBody mob = RequestBody.create(mobile, MediaType.parse("text/plain"));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SendOTP> call = apiInterface.send_otp(mob);
        // A successful HTTP response, whatever its body, is toasted as sent. An HTTP error or a
        // transport failure reports a failed send.
        call.enqueue(new Callback<SendOTP>() {
            @Override
            public void onResponse(Call<SendOTP> call, Response<SendOTP> response) {
                dismissLoadingDialog();
                // Only the HTTP outcome picks the message; the SendOTP body is not inspected.
                Toast.makeText(ActivityEnterOtp.this, response.isSuccessful() ? "OTP Send" : "Failed to send OTP", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<SendOTP> call, Throwable t) {
                dismissLoadingDialog();
                Toast.makeText(ActivityEnterOtp.this, "Failed to send OTP", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * CountDownTimer delivers onTick and onFinish on the thread that started it, here the main
     * thread, so the views are updated directly.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(TOTAL_TIME_MS, INTERVAL_MS) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates to whole seconds; for example, 59980 ms left shows
                // 59.
                long secondsRemaining = millisUntilFinished / 1000;
                if (lang.equals("en")) {
                    timerTextView.setText(getString(AppResourceIds.string.timer_text, secondsRemaining));
                }else {
                    timerTextView.setText(getString(AppResourceIds.string.timer_text_guj, secondsRemaining));
                }
            }

            // Ticks can skip the final second, so onFinish writes the expired text and swaps the
            // wait message for the enabled resend button.
            public void onFinish() {
                if (lang.equals("en")) {
                    timerTextView.setText(getString(AppResourceIds.string.timer_expired));
                }else {
                    timerTextView.setText(getString(AppResourceIds.string.timer_expired_guj));
                }
                resend.setEnabled(true);
                resend.setVisibility(View.VISIBLE);
                waitMessage.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Both values go to login_check as text/plain bodies; mobile is the prefixed number exactly as
     * received.
     */
    public void verifyOTP(String mobile, String otp) {
        showLoadingDialog();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        RequestBody mob = RequestBody.create(mobile, MediaType.parse("text/plain"));
        RequestBody otpBody = RequestBody.create(otp, MediaType.parse("text/plain"));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<UserInsertResponce> call = apiInterface.login_check(mob, otpBody);
        call.enqueue(new Callback<UserInsertResponce>() {
            @Override
            public void onResponse(Call<UserInsertResponce> call, Response<UserInsertResponce> response) {
                    dismissLoadingDialog();
                    // A non-2xx response or an empty body gets the invalid-response toast. A
                    // status other than 1, 0 or 5 only closes the dialog and leaves the user on
                    // this screen.
                    if (response.isSuccessful() && response.body() != null) {
                        UserInsertResponce userResponse = response.body();
                        int status = userResponse.getStatus();
                        switch (status) {
                            case 1:
                                UserInsertResponce.UserData userData = userResponse.getData();

                                // With the default "", a first login on this device sees a
                                // differing token unless the server's token is also empty.
                                String savedToken = sharedPreferences.getString("device_token", "");
                                String fcmToken = userData.getToken();
                                if (!fcmToken.equals(savedToken)) {
                                    // The token call is fire-and-forget, and navigation below does
                                    // not wait for its reply.
                                    sendTokenToServer(fcmToken, savedToken);
                                }

                                // apply() updates the in-memory store at once and writes to disk
                                // later, so the next screen already reads these values.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("user_id", userData.getUser_id());
                                editor.putString("name", userData.getName());
                                editor.putString("last_name", userData.getLast_name());
                                editor.putString("mobile", userData.getMobile());
                                editor.putString("state", userData.getState());
                                editor.putString("district", userData.getDistrict());
                                editor.putString("taluka", userData.getTaluka());
                                editor.putString("city", userData.getCity());
                                editor.putString("address", userData.getAddress());
                                editor.putString("pin", userData.getPin());
                                editor.putString("date", userData.getDate());
                                editor.putString("status", userData.getStatus());
                                editor.putString("img", userData.getImg());
                                editor.putString("remaining_limit", userData.getRemaining_limit());
                                editor.apply();

                                navigateToDashboardActivity();
                                break;
                            case 0:
                                // Passes on the same number and ad flag so signup receives what
                                // this screen was given.
                                navigateToSignUp();
                                break;
                            case 5:
                                // Shows the server's own message and keeps the screen open for
                                // another attempt.
                                Toast.makeText(ActivityEnterOtp.this, userResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(ActivityEnterOtp.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
                    }

            }

            @Override
            public void onFailure(Call<UserInsertResponce> call, Throwable t) {
                dismissLoadingDialog();
                // Covers transport failures only; HTTP error codes arrive in onResponse instead.
                Toast.makeText(ActivityEnterOtp.this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void navigateToDashboardActivity() {
        // When fromSendAd is true the user goes to category selection, otherwise to the dashboard.
        // finish() keeps back from returning to this screen.
        Intent intent = fromSendAd ? new Intent(this, ActivitySelectCategory.class) : new Intent(this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    private void navigateToSignUp() {
        Intent intent = new Intent(ActivityEnterOtp.this, ActivitySignup.class);
        intent.putExtra("mob", mob);
        intent.putExtra("fromSendAd", fromSendAd);
        startActivity(intent);
        finish();
    }

    /**
     * Posts both arguments as text/plain bodies to update_token, and only a status-1 reply stores
     * the second argument as device_token. A failure or any other status leaves the stored token
     * unchanged and shows the user nothing.
     */
    private void sendTokenToServer(String oldToken, String newToken) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        RequestBody oldTokenBody = RequestBody.create(oldToken, MediaType.parse("text/plain"));
        RequestBody newTokenBody = RequestBody.create(newToken, MediaType.parse("text/plain"));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<TokenResponse> call = apiInterface.update_token(oldTokenBody, newTokenBody);
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    TokenResponse tokenResponse = response.body();
                    if (tokenResponse.getStatus() == 1) {
                        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("device_token", newToken);
                        editor.apply();
                    }
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
            }
        });
    }

}
