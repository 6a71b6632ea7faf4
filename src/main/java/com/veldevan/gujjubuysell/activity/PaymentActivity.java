/*
 * Collects billing details for a plan purchase, creates a payment order over HTTP, runs the
 * Razorpay checkout and then records an invoice on the app server. onCreate reads the plan data
 * and keys from the launching intent and the user and theme from preferences, then prefills the
 * form from the last saved invoice details. A pay click validates the form, and createOrder posts
 * the order on a worker thread. The order id returns to the UI thread, where startRazorpayPayment
 * opens checkout. The checkout callbacks either pass the payment id to makeInvoice or offer a
 * retry that reuses the stored order id. One lazily built loading dialog is retitled and reshown
 * at each stage.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.JillaAdapter;
import com.veldevan.gujjubuysell.model.AddInvoiceResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements PaymentResultWithDataListener so the checkout reports its outcome back to
 * onPaymentSuccess or onPaymentError on this activity.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Read from the dark_mode preference in onCreate; it also decides the colours of each picker
     * dialog opened later.
     */
    boolean isDarkMode;
    /**
     * sBusinessName, sGstNumber and sBusinessAddress start as empty strings; all of these are
     * overwritten from saved preferences in onCreate and again from the form by getData on each
     * pay click.
     */
    String user_id,mobile,sName,sLName,sDistrict,sJilo,sBusinessName = "",sGstNumber = "",sBusinessAddress = "";
    TextView dialogTitleTV,finalPriceClick,needGSTBill, titleTV,nameTV,surnameTV,stateTV,jilloTV,districtTV,businessTV,GSTNumberTV,BusinessAddressTV,jilo,districtBOX,state,payNowTV,homeBTN,invoiceBTN;
    EditText businessET,surnameET,nameET,GSTNumberET,BusinessAddressET;
    RadioButton gstNoRB, gstYesRB;
    LinearLayout billDetailsLL,backPress;
    ImageView backIV;
    View lineView;
    private TextView totalPriceTV;
    /**
     * gstAmount is 18% of totalSelectedPrice and finalTotal is their sum; for a planPrice of 100
     * these come to 18 and 118, and roundedTotal holds 118.00 at two decimals with halves rounded
     * up.
     */
    double finalTotal,gstAmount;
    BigDecimal roundedTotal;
    private double totalSelectedPrice =0;

    LinearLayout districtLL,showPriceDetails,gstDetailsLayout;
    /**
     * Each is built on first use and then reshown, so the inner views kept in fields stay bound to
     * the same dialog instance.
     */
    private Dialog loadingDialog,paymentSuccessDialog;
    /**
     * Point at the views of the most recently opened picker dialog; they stay null until a picker
     * is opened.
     */
    ListView mListView;
    EditText mEditText;

    /**
     * keyId and secretKey come from the intent and form the order request credentials; orderId is
     * written by requestOrder on a worker thread and read on the UI thread after the posted
     * callback runs; totalPrice is the amount string that gets charged.
     */
    private String keyId,secretKey,orderId,totalPrice,expireDay;
    /**
     * Plan details from the intent, forwarded unchanged as parts of the invoice request.
     */
    String planId,planTitle,productIdsText;
    private double planPrice;

    ArrayList<String> productIds;
    /**
     * One client is reused for every order request this activity makes.
     */
    private final OkHttpClient client = new OkHttpClient();


    /**
     * Sets light or dark colours on every form view, picks the matching dropdown arrow for the two
     * picker fields, and colours the system bars. When called from onCreate, districtLL and
     * mEditText are still null because they are only found inside picker dialogs, hence the null
     * checks below.
     */
    private void applyTheme(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        Drawable drawable = null;
        if (isDarkMode) {
            billDetailsLL.setBackgroundColor(ContextCompat.getColor(this,R.color.d_black));
            backIV.setImageResource(R.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this,R.color.white));
            nameTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            nameET.setBackgroundResource(R.drawable.round_border_dark);
            nameET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            surnameTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            surnameET.setBackgroundResource(R.drawable.round_border_dark);
            surnameET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            districtTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            districtBOX.setBackgroundResource(R.drawable.round_border_dark);
            districtBOX.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            stateTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            state.setBackgroundResource(R.drawable.round_border_dark);
            state.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            businessTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            businessET.setBackgroundResource(R.drawable.round_border_dark);
            businessET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            jilloTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            jilo.setBackgroundResource(R.drawable.round_border_dark);
            jilo.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            GSTNumberTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            GSTNumberET.setBackgroundResource(R.drawable.round_border_dark);
            GSTNumberET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            BusinessAddressTV.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));
            BusinessAddressET.setBackgroundResource(R.drawable.round_border_dark);
            BusinessAddressET.setTextColor(ContextCompat.getColor(this,R.color.d_text_color));

            lineView.setBackgroundColor(ContextCompat.getColor(this,R.color.view_white));
            totalPriceTV.setTextColor(ContextCompat.getColor(this,R.color.white));
            Drawable rupeeIcon = ContextCompat.getDrawable(this,R.drawable.rupee_bold_icon_white);
            if (rupeeIcon != null) {
                // setCompoundDrawables draws with the drawable's existing bounds, so without
                // setting them here the icon would have zero size.
                rupeeIcon.setBounds(0, 0, rupeeIcon.getIntrinsicWidth(), rupeeIcon.getIntrinsicHeight());
            }
            totalPriceTV.setCompoundDrawables(rupeeIcon, null, null, null);

            finalPriceClick.setTextColor(ContextCompat.getColor(this,R.color.white));
            Drawable arrowIcon = ContextCompat.getDrawable(this,R.drawable.arrow_up_white);
            if (arrowIcon != null) {
                arrowIcon.setBounds(0, 0, arrowIcon.getIntrinsicWidth(), arrowIcon.getIntrinsicHeight());
            }
            finalPriceClick.setCompoundDrawables(null, null, arrowIcon, null);

            payNowTV.setBackgroundResource(R.drawable.select_ads_white);
            payNowTV.setTextColor(ContextCompat.getColor(this,R.color.black));

            needGSTBill.setTextColor(ContextCompat.getColor(this,R.color.white));
            gstNoRB.setTextColor(ContextCompat.getColor(this,R.color.white));
            gstYesRB.setTextColor(ContextCompat.getColor(this,R.color.white));
            gstNoRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white)));
            gstYesRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white)));

            // ==== District LL ====
            if (districtLL != null)
                districtLL.setBackgroundColor(ContextCompat.getColor(this,R.color.d_black));
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this,R.color.white_dark));
                mEditText.setBackgroundResource(R.drawable.round_border_dark);
            }
            drawable = ContextCompat.getDrawable(this,R.drawable.ic_arrow_drop_down_24_white);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }

        } else {
            billDetailsLL.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            backIV.setImageResource(R.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            nameTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            nameET.setBackgroundResource(R.drawable.round_border_white);
            nameET.setTextColor(ContextCompat.getColor(this,R.color.black));
            surnameTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            surnameET.setBackgroundResource(R.drawable.round_border_white);
            surnameET.setTextColor(ContextCompat.getColor(this,R.color.black));
            districtTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            districtBOX.setBackgroundResource(R.drawable.round_border_white);
            districtBOX.setTextColor(ContextCompat.getColor(this,R.color.black));
            stateTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            state.setBackgroundResource(R.drawable.round_border_white);
            state.setTextColor(ContextCompat.getColor(this,R.color.black));
            businessTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            businessET.setBackgroundResource(R.drawable.round_border_white);
            businessET.setTextColor(ContextCompat.getColor(this,R.color.black));
            GSTNumberTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            GSTNumberET.setBackgroundResource(R.drawable.round_border_white);
            GSTNumberET.setTextColor(ContextCompat.getColor(this,R.color.black));
            BusinessAddressTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            BusinessAddressET.setBackgroundResource(R.drawable.round_border_white);
            BusinessAddressET.setTextColor(ContextCompat.getColor(this,R.color.black));
            jilloTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            jilo.setBackgroundResource(R.drawable.round_border_white);
            jilo.setTextColor(ContextCompat.getColor(this,R.color.black));

            lineView.setBackgroundColor(ContextCompat.getColor(this,R.color.view_dark));
            totalPriceTV.setTextColor(ContextCompat.getColor(this,R.color.black));
            Drawable rupeeIcon = ContextCompat.getDrawable(this,R.drawable.rupee_bold_icon_black);
            if (rupeeIcon != null) {
                rupeeIcon.setBounds(0, 0, rupeeIcon.getIntrinsicWidth(), rupeeIcon.getIntrinsicHeight());
            }
            totalPriceTV.setCompoundDrawables(rupeeIcon, null, null, null);

            finalPriceClick.setTextColor(ContextCompat.getColor(this,R.color.black));
            Drawable arrowIcon = ContextCompat.getDrawable(this,R.drawable.arrow_up_black);
            if (arrowIcon != null) {
                arrowIcon.setBounds(0, 0, arrowIcon.getIntrinsicWidth(), arrowIcon.getIntrinsicHeight());
            }
            finalPriceClick.setCompoundDrawables(null, null, arrowIcon, null);

            payNowTV.setBackgroundResource(R.drawable.select_ads_black);
            payNowTV.setTextColor(ContextCompat.getColor(this,R.color.white));

            needGSTBill.setTextColor(ContextCompat.getColor(this,R.color.black));
            gstNoRB.setTextColor(ContextCompat.getColor(this,R.color.black));
            gstYesRB.setTextColor(ContextCompat.getColor(this,R.color.black));
            gstNoRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));
            gstYesRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.black)));

            // ==== District LL ====
            if (districtLL != null)
                districtLL.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this,R.color.black));
                mEditText.setBackgroundResource(R.drawable.round_border_white);
            }
            drawable = ContextCompat.getDrawable(this,R.drawable.ic_arrow_drop_down_24);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        // drawable is whichever arrow the branch above loaded; if loading returned null, both
        // fields simply show no end icon.
        jilo.setCompoundDrawables(null, null, drawable, null);
        districtBOX.setCompoundDrawables(null, null, drawable, null);

        Window window = getWindow();
        int apiLevel = Build.VERSION.SDK_INT;

        // Status Bar
        int statusColor = ContextCompat.getColor(this,isDarkMode ? R.color.d_black : R.color.white);
        // Both bars take the same background as the form so they blend with it.
        window.setStatusBarColor(statusColor);

        // Navigation Bar
        int navColor = ContextCompat.getColor(this,isDarkMode ? R.color.d_black : R.color.white);
        window.setNavigationBarColor(navColor);

        // Light / Dark icon handling
        if (apiLevel >= 23) {
            // Light bar flags exist from API 23 for the status bar and API 26 for the navigation
            // bar; setting them draws dark icons on the white bars, clearing them keeps light
            // icons on the dark bars. Other flags survive because the current value is edited bit
            // by bit.
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (apiLevel >= 26) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (apiLevel >= 26) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Creates the loading dialog on the first call and afterwards only retitles and reshows it, so
     * sequences such as openCheckout's dismiss-then-show reuse one window. The user cannot cancel
     * it, so every flow step must end with dismissLoadingDialog.
     */
    private void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            // Inflate the XML layout
            ViewGroup rootView = findViewById(android.R.id.content);
            // Inflating against the content view with attachToRoot false gives the layout proper
            // params without adding it to the activity.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, rootView, false);
            dialogTitleTV = dialogView.findViewById(R.id.dialogTitleTV);
            loadingDialog.setContentView(dialogView);

            loadingDialog.setCancelable(false);

            // Make dialog floating (not full screen)
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // remove background
                loadingDialog.getWindow().setGravity(Gravity.CENTER); // center screen
            }
        }
        dialogTitleTV.setText(message);
        loadingDialog.show();
    }

    /**
     * Lazily builds the post-payment dialog and shows it. The click handlers are set again on
     * every call; both buttons open the next screen and finish this activity.
     */
    void showPaymentSuccessDialog() {
        if (paymentSuccessDialog == null) {
            paymentSuccessDialog = new Dialog(PaymentActivity.this);
            LayoutInflater inflater1 = getLayoutInflater();
            View dialogView1 = inflater1.inflate(R.layout.payment_success_dialog, null);
            invoiceBTN = dialogView1.findViewById(R.id.invoiceBTN);
            homeBTN = dialogView1.findViewById(R.id.homeBTN);
            paymentSuccessDialog.setContentView(dialogView1);
            paymentSuccessDialog.setCancelable(false);

            if (paymentSuccessDialog.getWindow() != null) {
                paymentSuccessDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paymentSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                paymentSuccessDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        paymentSuccessDialog.show();

        invoiceBTN.setOnClickListener(this::openInvoiceAfterPayment);
        homeBTN.setOnClickListener(this::openDashboardAfterPayment);
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so each error path can
     * call it without checking.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super keeps a showing loading dialog from staying attached to the
        // window of the destroyed activity.
        dismissLoadingDialog();
        super.onDestroy();
    }
    /**
     * Copies the current form text into the s* fields; onPayClick runs it first so validation and
     * makeInvoice see what is on screen, not the values loaded from preferences.
     */
    private void getData() {
        sName = nameET.getText().toString();
        sLName = surnameET.getText().toString();
        sDistrict = districtBOX.getText().toString();
        sJilo = jilo.getText().toString();
        sBusinessName = businessET.getText().toString();
        sGstNumber = GSTNumberET.getText().toString();
        sBusinessAddress = BusinessAddressET.getText().toString();
    }
    /**
     * Must run after setContentView, since each lookup searches the inflated activity_payment
     * layout; views of the picker and result dialogs are found elsewhere.
     */
    private void initViews() {
        districtBOX = findViewById(R.id.districtBOX);
        jilo = findViewById(R.id.jilo);
        state = findViewById(R.id.state);
        surnameET = findViewById(R.id.surnameET);
        nameET = findViewById(R.id.nameET);
        nameTV = findViewById(R.id.nameTV);
        surnameTV = findViewById(R.id.surnameTV);
        stateTV = findViewById(R.id.stateTV);
        jilloTV = findViewById(R.id.jilloTV);
        districtTV = findViewById(R.id.districtTV);
        businessET = findViewById(R.id.businessET);
        GSTNumberET = findViewById(R.id.GSTNumberET);
        BusinessAddressET = findViewById(R.id.BusinessAddressET);
        totalPriceTV = findViewById(R.id.totalPriceTV);
        payNowTV = findViewById(R.id.payNowTV);
        showPriceDetails = findViewById(R.id.showPriceDetails);
        backPress = findViewById(R.id.backPress);
        gstDetailsLayout = findViewById(R.id.gstDetailsLayout);
        needGSTBill = findViewById(R.id.needGSTBill);
        gstNoRB = findViewById(R.id.gstNoRB);
        gstYesRB = findViewById(R.id.gstYesRB);
        billDetailsLL = findViewById(R.id.billDetailsLL);
        backIV = findViewById(R.id.backIV);
        titleTV = findViewById(R.id.titleTV);
        businessTV = findViewById(R.id.businessTV);
        GSTNumberTV = findViewById(R.id.GSTNumberTV);
        BusinessAddressTV = findViewById(R.id.BusinessAddressTV);
        finalPriceClick = findViewById(R.id.finalPriceClick);
        lineView = findViewById(R.id.lineView);
    }


    /**
     * Runs on the worker thread started by createOrder, so it uses OkHttp's blocking execute and
     * hands every outcome to the UI thread with runOnUiThread. Any parse, network or JSON failure,
     * including a missing id field, lands in the catch and shows displayOrderError.
     */
    private void requestOrder() {
        try {
            // ===== Validate totalPrice string =====
            if (totalPrice == null || totalPrice.isEmpty()) {
                runOnUiThread(this::displayInvalidTotalPrice);
                return;
            }

            // A non-numeric string throws NumberFormatException here, which the outer catch
            // handles.
            double amountValue = Double.parseDouble(totalPrice);

            JSONObject orderRequest = new JSONObject();

            // Rounding rather than casting absorbs floating error: 0.29 * 100 is
            // 28.999999999999996, which Math.round turns into 29 where a cast would give 28.
            orderRequest.put("amount", Math.round(amountValue * 100)); // paise conversion
            orderRequest.put("currency", "INR");
            // The current time in milliseconds keeps the receipt text distinct for each attempt.
            orderRequest.put("receipt", "txn_" + System.currentTimeMillis());

            String credentials = keyId + ":" + secretKey;
            // NO_WRAP keeps the encoded credentials on one line; the default flags can insert line
            // breaks, which are not allowed inside a header value.
            String basicAuth = "Basic " + Base64.encodeToString(
                    credentials.getBytes(),
                    Base64.NO_WRAP);

            RequestBody body = RequestBody.create(
                    orderRequest.toString(),
                    MediaType.parse("application/json"));

            // A system property can point the request elsewhere; otherwise the built-in orders
            // endpoint is used.
            Request request = new Request.Builder()
                    .url(System.getProperty("gujjubuysell.orders.url", "https://api.razorpay.com/v1/orders"))
                    .post(body)
                    .addHeader("Authorization", basicAuth)
                    .addHeader("Content-Type", "application/json")
                    .build();

            // Blocks this worker thread until the server replies or the call fails with an
            // exception.
            Response response = client.newCall(request).execute();

            try {
                // A non-success status or an empty body shows the order failure toast instead of
                // starting checkout.
                if (response.isSuccessful() && response.body() != null) {
                    String bodyStr = response.body().string();

                    JSONObject json = new JSONObject(bodyStr);
                    // Kept in the field so startPaymentAfterOrder and any later retry charge
                    // against this same order.
                    orderId = json.getString("id");

                    runOnUiThread(this::startPaymentAfterOrder);

                } else {
                    runOnUiThread(this::displayOrderFailed);
                }
            } finally {
                // Closing in finally releases the connection whether or not the body was read.
                if (response != null) {
                    response.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> displayOrderError(e));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        initViews();
        // optPreference supplies the user id and mobile sent with the invoice, plus the theme
        // flag.
        SharedPreferences preferences = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", "");
        mobile = preferences.getString("mobile", "");
        isDarkMode = preferences.getBoolean("dark_mode", false);
        applyTheme(isDarkMode,districtLL, mEditText);

        // invoice_details holds the billing fields saved by makeInvoice after the last successful
        // invoice, so a returning user sees them prefilled; each key falls back to an empty
        // string.
        SharedPreferences prefs = getSharedPreferences("invoice_details" , Context.MODE_PRIVATE);
        sName = prefs.getString("invoice_user_firstname", "");
        sLName = prefs.getString("invoice_user_lastname", "");
        sDistrict = prefs.getString("invoice_user_district", "");
        sJilo = prefs.getString("invoice_user_jillo", "");
        sBusinessName = prefs.getString("invoice_user_businessname", "");
        sGstNumber = prefs.getString("invoice_user_gstnumber", "");
        sBusinessAddress = prefs.getString("invoice_user_businessaddress", "");

        Intent intent = getIntent();
        planId = intent.getStringExtra("plan_id");
        planTitle = intent.getStringExtra("plan_title");
        totalPrice = intent.getStringExtra("total_price");
        // A missing price extra gives 0, which makes every derived total 0 as well.
        planPrice = intent.getDoubleExtra("price", 0);
        expireDay = intent.getStringExtra("exp_day");
        keyId = intent.getStringExtra("key_id");
        secretKey = intent.getStringExtra("secret_key");
        // Joined with commas for the invoice request, so a list of 12 and 15 becomes 12,15; if the
        // extra is absent, productIdsText stays null.
        productIds = intent.getStringArrayListExtra("product_id");
        if (productIds != null) {
            productIdsText = TextUtils.join(",", productIds);
        }


        nameET.setText(sName);
        surnameET.setText(sLName);
        // The state field is fixed text, and makeInvoice sends the same constant.
        state.setText("Gujarat");
        jilo.setText(sJilo);
        districtBOX.setText(sDistrict);
        businessET.setText(sBusinessName);
        GSTNumberET.setText(sGstNumber);
        BusinessAddressET.setText(sBusinessAddress);


        jilo.setOnClickListener(this::onJilloClick);
        districtBOX.setOnClickListener(this::onDistrictBoxClick);
        payNowTV.setOnClickListener(this::onPayClick);


        // totalSelectedPrice starts at 0, so after this line it equals planPrice.
        totalSelectedPrice += planPrice;

        // Calculate 18% GST
        gstAmount = totalSelectedPrice * 0.18;
        finalTotal = totalSelectedPrice + gstAmount;
        roundedTotal = new BigDecimal(finalTotal).setScale(2, RoundingMode.HALF_UP);

        // The label shows the totalPrice string from the intent, the same value that requestOrder
        // and startRazorpayPayment convert and charge.
        totalPriceTV.setText(totalPrice);

        backPress.setOnClickListener(this::handleBackPress);

        // GST fields start hidden and appear only once gstYesRB becomes checked.
        gstDetailsLayout.setVisibility(View.GONE);

        gstYesRB.setOnCheckedChangeListener(this::showGstDetails);

        gstNoRB.setOnCheckedChangeListener(this::hideGstDetails);
    }

    /**
     * Ignores the unchecked event, so only the button that becomes checked decides the visibility
     * of the GST fields.
     */
    void showGstDetails(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            gstDetailsLayout.setVisibility(View.VISIBLE);
        }
    }

    void hideGstDetails(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            gstDetailsLayout.setVisibility(View.GONE);
        }
    }

    void onJilloClick(View view) {
        dialogJillo();
    }

    /**
     * Opens a full-screen searchable list of the Jilla_array_eng entries. Each call makes a fresh
     * dialog, adapter and watcher, and repoints the shared districtLL, mListView and mEditText
     * fields to this dialog's views, which onJilloSelected relies on.
     */
    public void dialogJillo() {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_taluka);
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT
            );
        }
        // The content view was set above, so the lookups below on this dialog find the list and
        // the search box.
        dialog.show();
        String[] regions = getResources().getStringArray(R.array.Jilla_array_eng);

        districtLL = dialog.findViewById(R.id.districtLL);
        mListView = dialog.findViewById(R.id.listView);
        mEditText = dialog.findViewById(R.id.editText);

        List<String> regionList = Arrays.asList(regions);
        JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, regionList);
        mListView.setAdapter(mAdapter);

        // ================= Text Watcher (Search) =================
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering goes through the adapter's Filter, so the list narrows as each
                // character is typed.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(android.text.Editable s) {}
        });

        // ================= ListView Click =================
        mListView.setOnItemClickListener((parent, view, position, id) ->
                onJilloSelected(mAdapter, dialog, parent, view, position, id));

        // ================= Apply Theme =================
        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }

    /**
     * Uses adapter.getItem because position refers to the possibly filtered list, not the raw
     * array. Clears districtBOX because its choices depend on the jilo value just replaced.
     */
    void onJilloSelected(JillaAdapter adapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = adapter.getItem(position);
        mEditText.setText(selectedItem);
        jilo.setText(selectedItem);
        districtBOX.setText("");
        mEditText.clearFocus();
        dialog.dismiss();
    }

    void onDistrictBoxClick(View view) {
        dialogDistrict();
    }
    /**
     * Requires a jilo value first; otherwise it only shows a toast. It then opens the same
     * full-screen list layout filled with the array that matches that value.
     */
    private void dialogDistrict() {
        String selectedJillo = jilo.getText().toString();
        if (selectedJillo.equals("")){
            Toast.makeText(this, R.string.select_district_first, Toast.LENGTH_LONG).show();
        }else {
            Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.activity_taluka);
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(
                        android.view.WindowManager.LayoutParams.MATCH_PARENT,
                        android.view.WindowManager.LayoutParams.MATCH_PARENT
                );
            }
            dialog.show();
            String[] regions;
            // Matches the exact, case-sensitive text put in jilo by onJilloSelected or loaded from
            // preferences; a name not listed here gives no array.
            switch (selectedJillo) {

                case "Ahmedabad":
                    regions = getResources().getStringArray(R.array.AhmedabadEng);
                    break;

                case "Amreli":
                    regions = getResources().getStringArray(R.array.AmreliEng);
                    break;

                case "Anand":
                    regions = getResources().getStringArray(R.array.AnandEng);
                    break;

                case "Aravalli":
                    regions = getResources().getStringArray(R.array.AravalliEng);
                    break;

                case "Banaskantha":
                    regions = getResources().getStringArray(R.array.BanaskanthaEng);
                    break;

                case "Bharuch":
                    regions = getResources().getStringArray(R.array.BharuchEng);
                    break;

                case "Bhavnagar":
                    regions = getResources().getStringArray(R.array.BhavnagarEng);
                    break;

                case "Botad":
                    regions = getResources().getStringArray(R.array.BotadEng);
                    break;

                case "Chhota Udaipur":
                    regions = getResources().getStringArray(R.array.Chhota_UdaipurEng);
                    break;

                case "Dahod":
                    regions = getResources().getStringArray(R.array.DahodEng);
                    break;

                case "Dang":
                    regions = getResources().getStringArray(R.array.DangEng);
                    break;

                case "Devbhoomi Dwarka":
                    regions = getResources().getStringArray(R.array.Devbhoomi_DwarkaEng);
                    break;

                case "Gandhinagar":
                    regions = getResources().getStringArray(R.array.GandhinagarEng);
                    break;

                case "Gir Somnath":
                    regions = getResources().getStringArray(R.array.Gir_SomnathEng);
                    break;

                case "Jamnagar":
                    regions = getResources().getStringArray(R.array.JamnagarEng);
                    break;

                case "Junagadh":
                    regions = getResources().getStringArray(R.array.JunagadhEng);
                    break;

                case "Kheda":
                    regions = getResources().getStringArray(R.array.KhedaEng);
                    break;

                case "Kutch":
                    regions = getResources().getStringArray(R.array.KutchEng);
                    break;

                case "Mahisagar":
                    regions = getResources().getStringArray(R.array.MahisagarEng);
                    break;

                case "Mehsana":
                    regions = getResources().getStringArray(R.array.MehsanaEng);
                    break;

                case "Morbi":
                    regions = getResources().getStringArray(R.array.MorbiEng);
                    break;

                case "Narmada":
                    regions = getResources().getStringArray(R.array.NarmadaEng);
                    break;

                case "Navsari":
                    regions = getResources().getStringArray(R.array.NavsariEng);
                    break;

                case "Panchmahal":
                    regions = getResources().getStringArray(R.array.PanchmahalEng);
                    break;

                case "Patan":
                    regions = getResources().getStringArray(R.array.PatanEng);
                    break;

                case "Porbandar":
                    regions = getResources().getStringArray(R.array.PorbandarEng);
                    break;

                case "Rajkot":
                    regions = getResources().getStringArray(R.array.RajkotEng);
                    break;

                case "Sabarkantha":
                    regions = getResources().getStringArray(R.array.SabarkanthaEng);
                    break;

                case "Surat":
                    regions = getResources().getStringArray(R.array.SuratEng);
                    break;

                case "Surendranagar":
                    regions = getResources().getStringArray(R.array.SurendranagarEng);
                    break;

                case "Tapi":
                    regions = getResources().getStringArray(R.array.TapiEng);
                    break;

                case "Vadodara":
                    regions = getResources().getStringArray(R.array.VadodaraEng);
                    break;

                case "Valsad":
                    regions = getResources().getStringArray(R.array.ValsadEng);
                    break;

                default:
                    // Unknown district: no list
                    regions = null;
                    break;
            }


            // ================= Initialize Views =================
            districtLL = dialog.findViewById(R.id.districtLL);
            mListView = dialog.findViewById(R.id.listView);
            mEditText = dialog.findViewById(R.id.editText);

            // The adapter, search watcher and click handling mirror dialogJillo and differ only in
            // the source list and in calling onDistrictSelected.
            List<String> regionList = Arrays.asList(regions);
            JillaAdapter mAdapter = new JillaAdapter(this, android.R.layout.simple_list_item_1, regionList);
            mListView.setAdapter(mAdapter);

            // ================= Text Watcher (Search) =================
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mAdapter.getFilter().filter(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void afterTextChanged(android.text.Editable s) {}
            });

            // ================= ListView Click =================
            mListView.setOnItemClickListener((parent, view, position, id) ->
                    onDistrictSelected(mAdapter, dialog, parent, view, position, id));

            // ================= Apply Theme =================
            applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
        }
    }

    /**
     * Fills only districtBOX and leaves jilo untouched; position is resolved through the adapter
     * so a filtered list still maps to the chosen entry.
     */
    void onDistrictSelected(JillaAdapter adapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = adapter.getItem(position);
        mEditText.setText(selectedItem);
        districtBOX.setText(selectedItem);
        mEditText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Colours a picker dialog's container and search box. Both arguments are used directly, and
     * the callers pass the views they just looked up in the open dialog.
     */
    private void applyThemeToDistrictLL(boolean isDark, LinearLayout districtLL, EditText mEditText) {

        if (isDark) {
            mEditText.setBackgroundResource(R.drawable.round_border_dark);
            districtLL.setBackgroundColor(ContextCompat.getColor(this,R.color.d_black));
            mEditText.setTextColor(ContextCompat.getColor(this,R.color.white_dark));

        } else {
            mEditText.setBackgroundResource(R.drawable.round_border_white);
            districtLL.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            mEditText.setTextColor(ContextCompat.getColor(this,R.color.black));
        }

    }

    /* ---------- PAY BUTTON CLICK ---------- */
    void onPayClick(View view) {
        // Validation stops at the first empty field with a toast; the name fields are checked
        // untrimmed, while the GST fields are trimmed so whitespace alone counts as empty.
        getData();

        if (sName.isEmpty()) {
            Toast.makeText(this, "Please enter Name", Toast.LENGTH_LONG).show();
            return;
        }

        if (sLName.isEmpty()) {
            Toast.makeText(this, "Please enter Surname", Toast.LENGTH_LONG).show();
            return;
        }

        if (sJilo.isEmpty()) {
            Toast.makeText(this, "District is mandatory", Toast.LENGTH_LONG).show();
            return;
        }

        if (districtBOX.getText().toString().isEmpty()) {
            Toast.makeText(this, "Taluko is mandatory", Toast.LENGTH_LONG).show();
            return;
        }
        // GST details are required only when Yes is checked; whichever radio is checked, or none,
        // an order is created once the earlier checks pass.
        if (gstYesRB.isChecked()) {
            if (businessET.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter Business Name", Toast.LENGTH_LONG).show();
                return;
            }

            if (GSTNumberET.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter GST Number", Toast.LENGTH_LONG).show();
                return;
            }

            if (BusinessAddressET.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter Business Address", Toast.LENGTH_LONG).show();
                return;
            }

        } else if (gstNoRB.isChecked()) {

            createOrder();
            return;
        }
        createOrder();
    }

    /**
     * Shows the loading dialog on the UI thread, then runs the blocking request on a new thread so
     * the screen stays responsive.
     */
    private void createOrder() {
        showLoadingDialog("Creating order...");
        new Thread(this::requestOrder).start();
    }

    void handleBackPress(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Runs on the UI thread once requestOrder has stored orderId.
     */
    void startPaymentAfterOrder() {
        dismissLoadingDialog();
        startRazorpayPayment(orderId);
    }

    /**
     * An existing order id is reused so the retry pays the same order; without one, a new order is
     * requested.
     */
    void retryPayment(DialogInterface dialog, int which) {
        if (orderId != null && !orderId.isEmpty()) {
            startRazorpayPayment(orderId);
        } else {
            createOrder();
        }
    }

    void cancelPayment(DialogInterface dialog, int which) {
        Toast.makeText(this, "Payment cancelled.", Toast.LENGTH_SHORT).show();

        dialog.dismiss();

        Intent intent = new Intent(PaymentActivity.this, DashboardActivity.class);
        // NEW_TASK with CLEAR_TOP clears any activities above an existing dashboard, and finish
        // removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Both exits finish this activity after starting the next screen, so back does not return to
     * the paid form.
     */
    void openInvoiceAfterPayment(View view) {
        startActivity(new Intent(PaymentActivity.this, InvoiceActivity.class));
        finish();
    }

    void openDashboardAfterPayment(View view) {
        startActivity(new Intent(PaymentActivity.this, DashboardActivity.class));
        finish();
    }

    void displayPaymentError(Exception e) {
        Toast.makeText(this, "Payment Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from requestOrder's catch, so it also closes the order loading dialog before showing
     * the message.
     */
    void displayOrderError(Exception e) {
        dismissLoadingDialog();
        Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    void displayOrderFailed() {
        dismissLoadingDialog();
        Toast.makeText(this, "Order Creation Failed", Toast.LENGTH_SHORT).show();
    }

    void displayTotalInvalid() {
        Toast.makeText(this, "Total price is invalid", Toast.LENGTH_SHORT).show();
    }

    void displayInvalidPrice() {
        Toast.makeText(this, "Invalid Price", Toast.LENGTH_SHORT).show();
    }

    /**
     * Used when totalPrice is null or empty before the order request, and closes the loading
     * dialog first.
     */
    void displayInvalidTotalPrice() {
        dismissLoadingDialog();
        Toast.makeText(this, "Total price is invalid", Toast.LENGTH_SHORT).show();
    }



    /**
     * Replaces the preparing title with the opening title and launches checkout, whose result
     * comes back through onPaymentSuccess or onPaymentError.
     */
    private void openCheckout(Checkout checkout,JSONObject payment) {
        dismissLoadingDialog();
        showLoadingDialog("Opening Razorpay...");
        checkout.open(PaymentActivity.this, payment);
    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        // This title is replaced at once by makeInvoice; the payment id is wrapped as a text part
        // for the invoice request.
        showLoadingDialog("Payment Successful!");
        RequestBody pID = RequestBody.create(razorpayPaymentID,
                MediaType.parse("text/plain"));
        makeInvoice(pID);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        // The alert can only be closed with its buttons: Retry goes to retryPayment and Cancel to
        // cancelPayment. The toast also shows the raw response text from checkout.
        dismissLoadingDialog();

        // Show retry dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);
        builder.setTitle("Payment Failed")
                .setMessage("Something went wrong during payment. Would you like to try again?")
                .setCancelable(false)
                .setPositiveButton("Retry", this::retryPayment)
                .setNegativeButton("Cancel", this::cancelPayment)
                .show();

        Toast.makeText(this, "Payment Failed: " + response, Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the payment id with the plan, user and billing data as sixteen text/plain parts
     * through the add_invoice call, asynchronously. The arguments are positional, so their order
     * must match the interface method.
     */
    private void makeInvoice(RequestBody paymentId) {
        showLoadingDialog("Finalizing payment...");

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The part held in name carries user_id; the person's name is sent in fullName.
        RequestBody name = RequestBody.create(user_id, MediaType.parse("text/plain"));
        RequestBody mob = RequestBody.create(mobile, MediaType.parse("text/plain"));
        RequestBody PlanIdBody = RequestBody.create(planId, MediaType.parse("text/plain"));
        RequestBody PlanTitleBody = RequestBody.create(planTitle, MediaType.parse("text/plain"));
        RequestBody PriceBody = RequestBody.create(String.valueOf(planPrice), MediaType.parse("text/plain"));
        RequestBody ExpDayBody = RequestBody.create(expireDay, MediaType.parse("text/plain"));
        RequestBody productIdsBody = RequestBody.create(productIdsText, MediaType.parse("text/plain"));
        RequestBody totalPriceBody = RequestBody.create(totalPrice, MediaType.parse("text/plain"));
        // First name and surname joined by one space, so A and B are sent as A B.
        RequestBody fullName = RequestBody.create(sName + " " + sLName, MediaType.parse("text/plain"));
        RequestBody bName = RequestBody.create(sBusinessName, MediaType.parse("text/plain"));
        RequestBody gstNumber = RequestBody.create(sGstNumber, MediaType.parse("text/plain"));
        // These two read the views at this moment, while the preferences saved below use sDistrict
        // and sJilo captured by getData at the pay click.
        RequestBody dist = RequestBody.create(districtBOX.getText().toString(), MediaType.parse("text/plain"));
        RequestBody jillaBox = RequestBody.create(jilo.getText().toString(), MediaType.parse("text/plain"));
        RequestBody sState = RequestBody.create("Gujarat", MediaType.parse("text/plain"));
        RequestBody bAdd = RequestBody.create(sBusinessAddress, MediaType.parse("text/plain"));


        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<AddInvoiceResponse> call = apiService.add_invoice
                (name, mob, PlanIdBody, PlanTitleBody, PriceBody, ExpDayBody, productIdsBody, totalPriceBody,
                        fullName, bName, gstNumber, paymentId, dist, jillaBox, sState, bAdd);
        call.enqueue(new Callback<AddInvoiceResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddInvoiceResponse> call, @NonNull retrofit2.Response<AddInvoiceResponse> response) {
                dismissLoadingDialog();

                // Only status 1 counts as success: it saves the billing fields for the next
                // prefill and shows the success dialog. A null body or any other status only shows
                // a toast and leaves the user on this screen.
                if (response.body() != null && response.body().getStatus() == 1) {
                    SharedPreferences prefs = getSharedPreferences("invoice_details", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("invoice_user_firstname", sName);
                    editor.putString("invoice_user_lastname", sLName);
                    editor.putString("invoice_user_district", sDistrict);
                    editor.putString("invoice_user_jillo", sJilo);
                    editor.putString("invoice_user_businessname", sBusinessName);
                    editor.putString("invoice_user_gstnumber", sGstNumber);
                    editor.putString("invoice_user_businessaddress", sBusinessAddress);
                    editor.apply();

                    showPaymentSuccessDialog();
                } else {
                    Toast.makeText(PaymentActivity.this, "Something went wrong. Try again later.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(@NonNull Call<AddInvoiceResponse> call, @NonNull Throwable t) {
                dismissLoadingDialog();

                // A transport failure opens ActivityServerDown; this activity is not finished, so
                // back returns here.
                Intent intent = new Intent(PaymentActivity.this, ActivityServerDown.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Runs on the UI thread, after order creation or from a retry, and rechecks totalPrice before
     * building the checkout options. The amount is converted exactly as in requestOrder so it
     * equals the order's amount, and order_id ties the checkout to that order.
     */
    private void startRazorpayPayment(String orderId) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(keyId);

        try {
            showLoadingDialog("Preparing payment...");

            if (totalPrice == null || totalPrice.isEmpty()) {
                dismissLoadingDialog();
                runOnUiThread(this::displayTotalInvalid);
                return;
            }

            double amountValue;
            try {
                amountValue = Double.parseDouble(totalPrice);
            } catch (NumberFormatException e) {
                dismissLoadingDialog();
                runOnUiThread(this::displayInvalidPrice);
                return;
            }

            JSONObject options = new JSONObject();
            options.put("name", "Gujju Buy Sell");
            options.put("description", "(Gujju Buy Sell App)");
            options.put("currency", "INR");
            // Razorpay amount paise me hota hai
            options.put("amount", Math.round(amountValue * 100));
            // The same orderId passed in is the one a retry reuses.
            options.put("order_id", orderId);

            JSONObject theme = new JSONObject();
            theme.put("color", "#093EFE");
            options.put("theme", theme);

            // runOnUiThread runs the action at once when already on the UI thread and posts it
            // otherwise.
            runOnUiThread(() -> openCheckout(checkout, options));

        } catch (Exception e) {
            // Catches JSON errors from building the options and anything else thrown before
            // checkout opens.
            dismissLoadingDialog();
            runOnUiThread(() -> displayPaymentError(e));
        }
    }

}
