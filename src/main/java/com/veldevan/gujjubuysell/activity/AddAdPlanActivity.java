/*
 * Lists the ad plans fetched from the server and lets the user leave for the dashboard or the
 * refund policy. onCreate reads the saved locale and dark-mode flag from the optPreference store,
 * applies the theme, starts the asynchronous plan request and at once shows a localised success
 * dialog. The plan list appears later, when the callback builds an AddAdPlanAdapter with the
 * product id from the launching intent. Every click goes through one static Listener whose action
 * number picks the handler, and both the back row and the system back button open
 * DashboardActivity and finish this screen.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.AddAdPlanAdapter;
import com.veldevan.gujjubuysell.model.PlanModel;
import com.veldevan.gujjubuysell.model.PlanResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAdPlanActivity extends AppCompatActivity {

    private RecyclerView planRV;

    /**
     * Holds the last successful plan response; it is set only in the status-1 branch of getPlans.
     */
    private PlanResponse planResponse;

    ProgressBar englishProgress;
    LinearLayout backPress;
    ImageView backIV;
    TextView titleTV, noRefundTV, notePlan;
    LinearLayout refundPolicyLL, main;
    /**
     * productId comes from the product_id_single extra, is null when that extra is absent, and is
     * passed unchanged to the adapter.
     */
    String lang, productId;

    AddAdPlanAdapter addAdPlanAdapter;
    TextView okBtn,notNowBtn, dialogText, dialogTextSec;
    /**
     * A new dialog is created by each showSuccessDialog call; the dismiss and dashboard handlers
     * assume it has been built.
     */
    Dialog dialogSuccess;

    // ===================== onCreate FIRST =====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ad_plan);

        // initViews comes first because the theme, language and click wiring below all use the
        // fields it fills.
        initViews();

        // Missing keys fall back to English and light mode.
        SharedPreferences prefs = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        lang = prefs.getString("locale", "en");
        boolean isDark = prefs.getBoolean("dark_mode", false);
        applyTheme(isDark);

        productId = getIntent().getStringExtra("product_id_single");

        planRV.setLayoutManager(new LinearLayoutManager(this));

        // The request runs in the background, so the success dialog below appears before the plans
        // do.
        getPlans();
        showSuccessDialog();
        refundPolicyLL.setOnClickListener(new Listener(this, 2));


        changeLang();

        // Action 3 matches no case and falls to the default branch, which goes back to the
        // dashboard.
        backPress.setOnClickListener(new Listener(this, 3));

        // The callback is enabled and tied to this activity's lifecycle, so the system back button
        // opens DashboardActivity instead of simply finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {

                handleBackPress();

            }
        });

    }

    /**
     * Each element gets one of two colours chosen by isDark; light mode means white backgrounds
     * with black text and a black back icon.
     */
    private void applyTheme(boolean isDark) {
        // Background colors
        main.setBackgroundColor(
                ContextCompat.getColor(this, isDark ?
                        R.color.d_black : R.color.white)
        );

        // Back icon
        backIV.setImageResource(
                isDark ? R.drawable.backbtn_icon_white : R.drawable.backbtn_icon_black
        );

        // Text colors
        titleTV.setTextColor(
                ContextCompat.getColor(this, isDark ?
                        R.color.d_text_color : R.color.black)
        );
        noRefundTV.setTextColor(
                ContextCompat.getColor(this, isDark ?
                        R.color.d_text_color : R.color.black)
        );

        // 🔥 Status bar এবং Navigation bar color
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, isDark ?
                R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDark ?
                R.color.d_black : R.color.white));

        // Status bar icon color (dark/light)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The flags are changed bit by bit so other system UI flags on the decor view survive.
            // Light status-bar icons need API 23 and the navigation-bar variant API 26, hence the
            // nested version checks.
            int flags = decor.getSystemUiVisibility();
            if (!isDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // Light mode: dark icons
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; // Light mode: dark nav icons
                }
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // Dark mode: light icons
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; // Dark mode: light nav icons
                }
            }
            decor.setSystemUiVisibility(flags);
        }
    }


    private void changeLang(){

        // Only the exact code "en" selects English; any other saved locale gets the _guj
        // resources.
        if(lang.equals("en")) {

            titleTV.setText(R.string.plan_details);
            noRefundTV.setText(R.string.no_refund_policy);
            notePlan.setText(R.string.note_plan);
        } else {

            titleTV.setText(R.string.plan_details_guj);
            noRefundTV.setText(R.string.no_refund_policy_guj);
            notePlan.setText(R.string.note_plan_guj);

        }

    }


    private void getPlans() {
        englishProgress.setVisibility(View.VISIBLE);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        APIInterface client = APIClient.getClient().create(APIInterface.class);
        Call<PlanResponse> call = client.getPlans();

        call.enqueue(new Callback<PlanResponse>() {
            @Override
            public void onResponse(Call<PlanResponse> call, Response<PlanResponse> response) {
                englishProgress.setVisibility(View.GONE);
                // A missing body or any status other than 1 shows the generic response error;
                // plans are bound only on status 1.
                if (response.body() != null && response.body().getStatus() == 1) {

                    planResponse = response.body();
                    List<PlanModel> plans = response.body().getData();
                    // A null list gets a toast, while an empty list still builds an adapter that
                    // shows no rows.
                    if(plans != null) {



                        addAdPlanAdapter = new AddAdPlanAdapter(AddAdPlanActivity.this, plans, productId);
                        planRV.setAdapter(addAdPlanAdapter);

                    } else {
                        Toast.makeText(AddAdPlanActivity.this, "No plans found", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(AddAdPlanActivity.this, "Response error", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<PlanResponse> call, Throwable throwable) {
                // Network and conversion failures land here; the spinner is hidden and the list
                // stays empty.
                englishProgress.setVisibility(View.GONE);
                Toast.makeText(AddAdPlanActivity.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts a new DashboardActivity rather than returning to an earlier one, then finishes so
     * this screen leaves the back stack.
     */
    private void handleBackPress() {
        Intent intent = new Intent(AddAdPlanActivity.this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    private void initViews(){
        planRV = findViewById(R.id.planRV);
        englishProgress = findViewById(R.id.englishProgress);
        backPress = findViewById(R.id.backPress);
        backIV = findViewById(R.id.backIV);
        titleTV = findViewById(R.id.titleTV);
        refundPolicyLL = findViewById(R.id.refundPolicyLL);
        noRefundTV = findViewById(R.id.noRefundTV);
        main = findViewById(R.id.main);
        notePlan = findViewById(R.id.notePlan);
    }

    void openRefundPolicy(View view){
        Intent intent = new Intent(AddAdPlanActivity.this, RefundPolicyActivity.class);
        startActivity(intent);
    }

    void goBack(View view){
        handleBackPress();
    }

    /**
     * One static listener class serves every click: 0 closes the success dialog, 1 opens the
     * dashboard, 2 the refund policy, and any other value goes back.
     */
    private static final class Listener implements View.OnClickListener {

        private final AddAdPlanActivity activity;

        // Selects which click action this listener runs
        private final int action;

        Listener(final AddAdPlanActivity activity, final int action) {
            this.activity = activity;
            this.action = action;
        }

        @Override
        public void onClick(final View _view) {


            switch (action) {


                case 0 :
                    activity.dismissSuccessDialog(_view);
                    break;
                case 1 :
                    activity.openDashboard(_view);
                    break;
                case 2 :
                    activity.openRefundPolicy(_view);
                    break;
                default :
                    activity.goBack(_view);
                    break;
            }
        }
    }

    void dismissSuccessDialog(View view){
        dialogSuccess.dismiss();
        dialogSuccess.cancel();
    }

    /**
     * Closes the dialog before taking the same exit to the dashboard that handleBackPress uses.
     */
    void openDashboard(View view){
        dialogSuccess.dismiss();
        Intent intent = new Intent(AddAdPlanActivity.this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Built anew on each call, full width and centred, with a transparent window background so
     * only the inflated layout is drawn.
     */
    private void showSuccessDialog(){
        dialogSuccess = new Dialog(AddAdPlanActivity.this);
        dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSuccess.setContentView(R.layout.success_dialog_add_post);
        // Cancelable, so the back key also closes it without running either button action.
        dialogSuccess.setCancelable(true);

        Window window = dialogSuccess.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogSuccess.show();

        dialogText = dialogSuccess.findViewById(R.id.dialogText);
        dialogTextSec = dialogSuccess.findViewById(R.id.dialogTextSec);
        okBtn = dialogSuccess.findViewById(R.id.okBtn);
        notNowBtn = dialogSuccess.findViewById(R.id.notNowBtn);

        // Same rule as changeLang: exactly "en" picks English, anything else the _guj strings.
        if(lang.equals("en")){
            dialogText.setText(R.string.free_add_post_sucess);
            dialogTextSec.setText(R.string.free_add_post_sucess_sec);
            okBtn.setText(R.string.ok);
            notNowBtn.setText(R.string.not_now);
        } else {
            dialogText.setText(R.string.free_add_post_sucess_guj);
            dialogTextSec.setText(R.string.free_add_post_sucess_sec_guj);
            okBtn.setText(R.string.ok_guj);
            notNowBtn.setText(R.string.not_now_guj);
        }

        // Action 0 only closes the dialog and keeps this screen; action 1 leaves for the
        // dashboard.
        okBtn.setOnClickListener(new Listener(AddAdPlanActivity.this, 0));
        notNowBtn.setOnClickListener(new Listener(AddAdPlanActivity.this, 1));

    }
}
