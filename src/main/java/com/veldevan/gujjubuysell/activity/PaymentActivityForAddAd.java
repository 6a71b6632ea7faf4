/*
 * Collects billing details for an ad plan purchase, creates a payment order over HTTP, opens the
 * Razorpay Checkout, and then records the invoice on the app's server. onCreate fills the form
 * from the "invoice_details" preferences and the launching Intent's extras. Pay Now runs getData's
 * validation, then createOrder, which posts the order on a worker thread and stores orderId;
 * startRazorpayPayment then opens Checkout, whose callbacks either call makeInvoice through
 * Retrofit or offer retry and cancel. Two full-screen pickers choose a district into jilo and then
 * a taluka into districtBOX, and the second list depends on the first. A single loading dialog is
 * reused across these steps, with its title changed at each one.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Implements PaymentResultWithDataListener so that Checkout, opened with this activity, delivers
 * its outcome to onPaymentSuccess or onPaymentError below.
 */
public class PaymentActivityForAddAd extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Written by createOrder's worker thread from the "id" of the order response and read on the
     * UI thread. Once it is set, a retry reopens Checkout with it instead of creating a new order.
     */
    private String orderId;
    /**
     * Comes from an Intent extra. It configures Checkout, and together with secretKey it forms the
     * Basic auth header of the order request.
     */
    private String keyId;
    private String secretKey;
    /**
     * Shared client for the order request. createOrder calls it with a blocking execute(), which
     * is why that call runs on its own thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    String lang, gst;
    TextView payNowTV, paymentSuccessTV, invoiceBTN, homeBTN, adSubmittedTV, districtTV, stateTV, jilloTV, nameTV, surnameTV, businessTV, GSTNumberTV, BusinessAddressTV, finalPriceClick, districtBOX, dialogTitleTV, titleTV, jilo, state, needGSTBill;
    private TextView totalPriceTV;
    EditText nameET, surnameET, businessET, GSTNumberET, BusinessAddressET, mEditText;
    LinearLayout backPress, showPriceDetails, districtLL, billDetailsLL, gstDetailsLayout;
    /**
     * The s* strings hold the form values. onCreate loads them from preferences, getData
     * overwrites them from the fields before payment, makeInvoice sends them, and a successful
     * invoice writes them back.
     */
    String user_id, mobile, planId, planTitle, productIds, sName, sLName, sDistrict, sJilo, sBusinessName = "", sGstNumber = "", sBusinessAddress = "";
    private String expireDay, totalPrice;
    private double planPrice;
    ListView mListView;
    ImageView backIV;
    RadioButton gstNoRB, gstYesRB;
    private Dialog paymentSuccessDialog, loadingDialog;
    boolean isDarkMode;
    View lineView;
    /**
     * Both are derived once in onCreate from planPrice and are shown only in the price details
     * sheet.
     */
    double finalTotal, gstAmount;
    BigDecimal roundedTotal;
    /**
     * Starts at 0.00, and onCreate adds planPrice to it once, so afterwards it equals planPrice.
     */
    private double totalSelectedPrice = 0.00;

    /**
     * Binds only views of the activity layout, so it must run after setContentView. The picker
     * views (districtLL, mListView, mEditText) are assigned later, when a picker dialog opens.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_for_add_ad);
        initViews();

        // user_id and mobile fall back to "" when absent, and that empty value is what makeInvoice
        // would then send.
        SharedPreferences optPreference = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = optPreference.getString("locale", "en");
        user_id = optPreference.getString("user_id", "");
        mobile = optPreference.getString("mobile", "");
        isDarkMode = optPreference.getBoolean("dark_mode", false);
        // No picker has opened yet, so districtLL and mEditText are still null here. applyTheme's
        // null checks skip them, and each picker themes its own views through
        // applyThemeToDistrictLL.
        applyTheme(isDarkMode, districtLL, mEditText);

        // Written by makeInvoice after a successful invoice, so a repeat purchase starts with the
        // last billing details already filled in.
        SharedPreferences sharedPref = getSharedPreferences("invoice_details", MODE_PRIVATE);
        sName = sharedPref.getString("invoice_user_firstname", "");
        sLName = sharedPref.getString("invoice_user_lastname", "");
        sDistrict = sharedPref.getString("invoice_user_district", "");
        sJilo = sharedPref.getString("invoice_user_jillo", "");
        sBusinessName = sharedPref.getString("invoice_user_businessname", "");
        sGstNumber = sharedPref.getString("invoice_user_gstnumber", "");
        sBusinessAddress = sharedPref.getString("invoice_user_businessaddress", "");


        Intent intent = getIntent();
        planId = intent.getStringExtra("plan_id");
        planTitle = intent.getStringExtra("plan_title");
        // The "price" extra must be a numeric string. Double.parseDouble throws on null or
        // non-numeric text, and onCreate would then stop here.
        planPrice = Double.parseDouble(getIntent().getStringExtra("price"));
        gst = getIntent().getStringExtra("gst");
        // This string is what the screen shows and what is charged; createOrder and
        // startRazorpayPayment each parse it again.
        totalPrice = intent.getStringExtra("total_price");
        expireDay = intent.getStringExtra("exp_day");
        keyId = intent.getStringExtra("key_id");
        secretKey = intent.getStringExtra("secret_key");
        productIds = intent.getStringExtra("product_id_single");

        nameET.setText(sName);
        surnameET.setText(sLName);
        // The state is fixed, and makeInvoice also sends the same literal rather than reading this
        // field.
        state.setText("Gujarat");
        jilo.setText(sJilo);
        districtBOX.setText(sDistrict);
        businessET.setText(sBusinessName);
        GSTNumberET.setText(sGstNumber);
        BusinessAddressET.setText(sBusinessAddress);

        // jilo opens the district list. districtBOX opens the taluka list for whichever district
        // jilo currently shows.
        jilo.setOnClickListener(v -> dialogJillo());
        districtBOX.setOnClickListener(v -> dialogDistrict());
        // Pay Now only starts the order after every check in getData passes.
        payNowTV.setOnClickListener(v -> getData());


        // Worked example: with a price of 100, gstAmount = 18.0 and finalTotal = 118.0, so
        // roundedTotal is 118.00. With 99.99, gstAmount is 17.9982, finalTotal is 117.9882, and
        // roundedTotal is 117.99.
        double totalSelectedPriceT = totalSelectedPrice + planPrice;

        totalSelectedPrice = totalSelectedPriceT;
        gstAmount = totalSelectedPriceT * 0.18;
        finalTotal = totalSelectedPriceT + gstAmount;
        // new BigDecimal(double) takes the exact binary value of finalTotal, and setScale then
        // rounds it HALF_UP to two decimal places.
        roundedTotal = new BigDecimal(finalTotal).setScale(2, RoundingMode.HALF_UP);

        // Shows the total_price extra exactly as passed in, not the roundedTotal computed above.
        totalPriceTV.setText(totalPrice);

        backPress.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // The GST block starts hidden. Each radio listener acts only when its own button becomes
        // checked: yes shows the block and no hides it.
        gstDetailsLayout.setVisibility(View.GONE);

        gstYesRB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gstDetailsLayout.setVisibility(View.VISIBLE);
            }
        });

        gstNoRB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gstDetailsLayout.setVisibility(View.GONE);
            }
        });
        // The price sheet reads the figures computed above, not totalPriceTV.
        showPriceDetails.setOnClickListener(v -> showPriceDetailsDialog());
    }

    /**
     * Builds the dialog on the first call and reuses it afterwards, changing only its title.
     * dialogTitleTV is found only in the creation branch; the first call always takes that branch
     * because loadingDialog starts null. The dialog cannot be cancelled, so the user cannot
     * dismiss it during network work.
     */
    private void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup rootView = findViewById(android.R.id.content);
            // Passing the content root with attachToRoot false lets the layout's own params
            // resolve without adding the view to the activity.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, rootView, false);
            dialogTitleTV = dialogView.findViewById(R.id.dialogTitleTV);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // A transparent window background lets the shape drawn by dialog_loading show
                // instead of the default dialog frame.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        dialogTitleTV.setText(message);
        loadingDialog.show();
    }

    /**
     * Can be called when nothing is showing, or when the dialog was never built, and then does
     * nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading dialog before the activity goes away, so it is not left attached
        // to a window that no longer exists.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Opens a full-screen list of districts from Jilla_array_eng, with a search box that filters
     * it. Each call creates a new Dialog and adapter and overwrites the districtLL, mListView and
     * mEditText fields, so those fields always point at the most recently opened picker.
     */
    public void dialogJillo() {
        Dialog mDialog = new Dialog(this, R.style.FullScreenDialog);
        mDialog.setContentView(R.layout.activity_taluka);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mDialog.show();
        String[] array = getResources().getStringArray(R.array.Jilla_array_eng);
        districtLL = mDialog.findViewById(R.id.districtLL);
        mListView = mDialog.findViewById(R.id.listView);
        mEditText = mDialog.findViewById(R.id.editText);

        // Arrays.asList gives a fixed-size list view of the resource array, which the adapter
        // filters without changing it.
        List<String> mArrayList = Arrays.asList(array);
        JillaAdapter mAdapter = new JillaAdapter(PaymentActivityForAddAd.this, android.R.layout.simple_list_item_1, mArrayList);
        mListView.setAdapter(mAdapter);
        mEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the whole current text to the adapter's Filter, and the
                // list refreshes when filtering finishes.
                mAdapter.getFilter().filter(s);
            }
        });
        // position indexes the adapter's current, possibly filtered contents, so the handler reads
        // the item through mAdapter.getItem rather than from the array.
        mListView.setOnItemClickListener((parent, view, position, id) -> onDistrictSelected(mAdapter, mDialog, parent, view, position, id));
        // Runs only after the dialog's views are found, because applyThemeToDistrictLL
        // dereferences both of them.
        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }

    /**
     * Writes the chosen district into jilo and clears districtBOX. Any taluka chosen before
     * belongs to the previous district, so the user must pick a taluka again.
     */
    void onDistrictSelected(JillaAdapter mAdapter, Dialog mDialog, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = mAdapter.getItem(position);
        // mEditText is the field set by the most recent picker, which is this dialog's search box.
        mEditText.setText(selectedItem);
        jilo.setText(selectedItem);
        districtBOX.setText("");
        mEditText.clearFocus();
        mDialog.dismiss();
    }

    /**
     * Opens the taluka list for the district shown in jilo. It requires that a district is chosen
     * first; otherwise it only shows a toast.
     */
    void dialogDistrict() {
        String taluka = jilo.getText().toString();
        if (!taluka.equals("")) {
            Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.activity_taluka);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.show();

            String[] array = null;
            // The text in jilo must match one of these labels exactly, including case and spaces,
            // for its taluka array to be loaded.
            switch (taluka) {
                case "Ahmedabad":
                    array = getResources().getStringArray(R.array.AhmedabadEng);
                    break;
                case "Amreli":
                    array = getResources().getStringArray(R.array.AmreliEng);
                    break;
                case "Anand":
                    array = getResources().getStringArray(R.array.AnandEng);
                    break;
                case "Aravalli":
                    array = getResources().getStringArray(R.array.AravalliEng);
                    break;
                case "Banaskantha":
                    array = getResources().getStringArray(R.array.BanaskanthaEng);
                    break;
                case "Bharuch":
                    array = getResources().getStringArray(R.array.BharuchEng);
                    break;
                case "Bhavnagar":
                    array = getResources().getStringArray(R.array.BhavnagarEng);
                    break;
                case "Botad":
                    array = getResources().getStringArray(R.array.BotadEng);
                    break;
                case "Chhota Udaipur":
                    array = getResources().getStringArray(R.array.Chhota_UdaipurEng);
                    break;
                case "Dahod":
                    array = getResources().getStringArray(R.array.DahodEng);
                    break;
                case "Dang":
                    array = getResources().getStringArray(R.array.DangEng);
                    break;
                case "Devbhoomi Dwarka":
                    array = getResources().getStringArray(R.array.Devbhoomi_DwarkaEng);
                    break;
                case "Gandhinagar":
                    array = getResources().getStringArray(R.array.GandhinagarEng);
                    break;
                case "Gir Somnath":
                    array = getResources().getStringArray(R.array.Gir_SomnathEng);
                    break;
                case "Jamnagar":
                    array = getResources().getStringArray(R.array.JamnagarEng);
                    break;
                case "Junagadh":
                    array = getResources().getStringArray(R.array.JunagadhEng);
                    break;
                case "Kheda":
                    array = getResources().getStringArray(R.array.KhedaEng);
                    break;
                case "Kutch":
                    array = getResources().getStringArray(R.array.KutchEng);
                    break;
                case "Mahisagar":
                    array = getResources().getStringArray(R.array.MahisagarEng);
                    break;
                case "Mehsana":
                    array = getResources().getStringArray(R.array.MehsanaEng);
                    break;
                case "Morbi":
                    array = getResources().getStringArray(R.array.MorbiEng);
                    break;
                case "Narmada":
                    array = getResources().getStringArray(R.array.NarmadaEng);
                    break;
                case "Navsari":
                    array = getResources().getStringArray(R.array.NavsariEng);
                    break;
                case "Panchmahal":
                    array = getResources().getStringArray(R.array.PanchmahalEng);
                    break;
                case "Patan":
                    array = getResources().getStringArray(R.array.PatanEng);
                    break;
                case "Porbandar":
                    array = getResources().getStringArray(R.array.PorbandarEng);
                    break;
                case "Rajkot":
                    array = getResources().getStringArray(R.array.RajkotEng);
                    break;
                case "Sabarkantha":
                    array = getResources().getStringArray(R.array.SabarkanthaEng);
                    break;
                case "Surat":
                    array = getResources().getStringArray(R.array.SuratEng);
                    break;
                case "Surendranagar":
                    array = getResources().getStringArray(R.array.SurendranagarEng);
                    break;
                case "Tapi":
                    array = getResources().getStringArray(R.array.TapiEng);
                    break;
                case "Vadodara":
                    array = getResources().getStringArray(R.array.VadodaraEng);
                    break;
                case "Valsad":
                    array = getResources().getStringArray(R.array.ValsadEng);
                    break;
            }

            districtLL = dialog.findViewById(R.id.districtLL);
            mListView = dialog.findViewById(R.id.listView);
            mEditText = dialog.findViewById(R.id.editText);

            // The list and filter are set up the same way as in dialogJillo; only the source array
            // and the selection handler differ.
            List<String> mArrayList = Arrays.asList(array);
            JillaAdapter mAdapter = new JillaAdapter(PaymentActivityForAddAd.this, android.R.layout.simple_list_item_1, mArrayList);
            mListView.setAdapter(mAdapter);
            mEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mAdapter.getFilter().filter(s);
                }
            });
            mListView.setOnItemClickListener((parent, view, position, id) -> onTalukaSelected(mAdapter, dialog, parent, view, position, id));

            applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
        } else {
            // Any lang other than "en" gets the Gujarati string.
            Toast.makeText(this, lang.equals("en") ? R.string.select_district_first : R.string.select_district_first_guj, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets only the taluka in districtBOX and leaves the district in jilo unchanged.
     */
    void onTalukaSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = mAdapter.getItem(position);
        mEditText.setText(selectedItem);
        districtBOX.setText(selectedItem);
        mEditText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Opens Checkout for an existing order. It is called on the UI thread by
     * startPaymentAfterOrder and by the retry button, and it checks totalPrice again because the
     * retry path skips createOrder.
     */
    private void startRazorpayPayment(String orderId) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(keyId);
        try {
            showLoadingDialog("Preparing payment...");
            if (totalPrice == null || totalPrice.isEmpty()) {
                dismissLoadingDialog();
                runOnUiThread(() -> Toast.makeText(this, "Total price is invalid", Toast.LENGTH_SHORT).show());
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(totalPrice);
            } catch (NumberFormatException e) {
                dismissLoadingDialog();
                runOnUiThread(() -> Toast.makeText(this, "Invalid Price", Toast.LENGTH_SHORT).show());
                return;
            }
            JSONObject options = new JSONObject();
            options.put("name", "Gujju Buy Sell");
            options.put("description", "(Gujju Buy Sell App)");
            options.put("currency", "INR");
            // Checkout takes the amount in the smallest currency unit, so "499.5" becomes 49950.
            // Math.round removes floating-point error, so 1.1 * 100 = 110.00000000000001 becomes
            // 110.
            options.put("amount", Math.round(amount * 100));
            options.put("order_id", orderId);
            JSONObject theme = new JSONObject();
            theme.put("color", "#093EFE");
            options.put("theme", theme);
            // On the UI thread, runOnUiThread runs the block immediately. The "Opening" dialog
            // stays up while Checkout runs; onPaymentSuccess retitles it and onPaymentError
            // dismisses it.
            runOnUiThread(() -> {
                dismissLoadingDialog();
                showLoadingDialog("Opening Razorpay...");
                checkout.open(PaymentActivityForAddAd.this, options);
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            runOnUiThread(() -> onRequestFailed(e));
        }
    }

    void onRequestFailed(Exception e) {
        Toast.makeText(this, "Payment Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the order on a new thread, because the OkHttp call blocks. Every dialog or toast
     * change from the worker is posted back to the UI thread with runOnUiThread.
     */
    private void createOrder() {
        showLoadingDialog("Creating order...");
        new Thread(() -> {
            try {
                if (totalPrice == null || totalPrice.isEmpty()) {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        Toast.makeText(this, "Total price is invalid", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                // A non-numeric totalPrice throws NumberFormatException here, which the outer
                // catch turns into showOrderError.
                double amount = Double.parseDouble(totalPrice);
                JSONObject json = new JSONObject();
                json.put("amount", Math.round(amount * 100));
                json.put("currency", "INR");
                // The receipt is built from the current time in milliseconds, so separate attempts
                // normally get different receipts.
                json.put("receipt", "txn_" + System.currentTimeMillis());
                String auth = keyId + ":" + secretKey;
                // The header value is "Basic " followed by Base64 of "keyId:secretKey". NO_WRAP
                // keeps line breaks out of the header.
                String basicAuth = "Basic " + Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
                RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
                // The URL can be overridden with a system property; otherwise the default orders
                // endpoint is used.
                Request request = new Request.Builder()
                        .url(System.getProperty("gujjubuysell.orders.url", "https://api.razorpay.com/v1/orders"))
                        .post(body)
                        .addHeader("Authorization", basicAuth)
                        .addHeader("Content-Type", "application/json")
                        .build();
                // try-with-resources closes the response whichever branch runs. body().string()
                // reads the whole body once.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        String responseStr = response.body().string();
                        JSONObject obj = new JSONObject(responseStr);
                        // getString throws JSONException when "id" is missing, and that path ends
                        // in showOrderError.
                        orderId = obj.getString("id");
                        // The order id is set before this post, so startPaymentAfterOrder reads it
                        // on the UI thread.
                        runOnUiThread(this::startPaymentAfterOrder);
                    } else {
                        runOnUiThread(this::showOrderCreationFailed);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> showOrderError(e));
            }
        }).start();
    }

    /**
     * Dismisses the "Creating order" dialog; startRazorpayPayment then shows it again with its own
     * titles.
     */
    void startPaymentAfterOrder() {
        dismissLoadingDialog();
        startRazorpayPayment(orderId);
    }

    /**
     * Reached when the order endpoint answers without success or without a body; it clears the
     * dialog and shows a toast.
     */
    private void showOrderCreationFailed() {
        dismissLoadingDialog();
        Toast.makeText(this, "Order Creation Failed", Toast.LENGTH_SHORT).show();
    }

    void showOrderError(Exception e) {
        dismissLoadingDialog();
        Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        showLoadingDialog("Payment Successful!");
        RequestBody referenceID = RequestBody.create(s, MediaType.parse("text/plain"));
        makeInvoice(referenceID);
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        dismissLoadingDialog();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Payment Failed")
                .setMessage("Something went wrong during payment. Would you like to try again?")
                .setCancelable(false)
                .setPositiveButton("Retry", this::onConfirmDialogClick)
                .setNegativeButton("Cancel", this::onCancelDialogClick)
                .show();
        Toast.makeText(this, "Payment Failed: " + s, Toast.LENGTH_LONG).show();
    }

    /**
     * Retry reuses orderId when it is already set and creates a new order only when there is none,
     * so a failed checkout reopens the same order.
     */
    void onConfirmDialogClick(DialogInterface dialogInterface, int which) {
        if (orderId == null || orderId.isEmpty()) {
            createOrder();
        } else {
            startRazorpayPayment(orderId);
        }
    }

    /**
     * CLEAR_TOP with NEW_TASK brings the dashboard forward, removing activities above it in the
     * task, and finish closes this screen.
     */
    void onCancelDialogClick(DialogInterface dialogInterface, int which) {
        Toast.makeText(this, "Payment cancelled.", Toast.LENGTH_SHORT).show();
        dialogInterface.dismiss();
        Intent intent = new Intent(PaymentActivityForAddAd.this, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Runs after a successful payment. Each value is sent as a text/plain part through Retrofit,
     * and a server status of 1 is treated as success.
     */
    private void makeInvoice(RequestBody referenceID) {
        showLoadingDialog("Finalizing payment...");
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        RequestBody userId = RequestBody.create(user_id, MediaType.parse("text/plain"));
        RequestBody userMobile = RequestBody.create(mobile, MediaType.parse("text/plain"));
        RequestBody planIdBody = RequestBody.create(planId, MediaType.parse("text/plain"));
        RequestBody planTitleBody = RequestBody.create(planTitle, MediaType.parse("text/plain"));
        // The price is sent as String.valueOf(double), so a price of 100 becomes "100.0".
        RequestBody priceBody = RequestBody.create(String.valueOf(planPrice), MediaType.parse("text/plain"));
        RequestBody expireDayBody = RequestBody.create(expireDay, MediaType.parse("text/plain"));
        RequestBody productIDBody = RequestBody.create(productIds, MediaType.parse("text/plain"));
        RequestBody totalPriceBody = RequestBody.create(totalPrice, MediaType.parse("text/plain"));
        // First name and surname are joined with a single space into one name field.
        String name = sName + " " + sLName;
        RequestBody nameRB = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody businessRB = RequestBody.create(sBusinessName, MediaType.parse("text/plain"));
        RequestBody gstRB = RequestBody.create(sGstNumber, MediaType.parse("text/plain"));
        // District and taluka are read live from the boxes rather than from the s* fields; after
        // getData they hold the same text.
        RequestBody districtRB = RequestBody.create(districtBOX.getText().toString(), MediaType.parse("text/plain"));
        RequestBody talukaRB = RequestBody.create(jilo.getText().toString(), MediaType.parse("text/plain"));
        RequestBody stateRB = RequestBody.create("Gujarat", MediaType.parse("text/plain"));
        RequestBody addressRB = RequestBody.create(sBusinessAddress, MediaType.parse("text/plain"));
        Retrofit HomeApi = APIClient.getClient();
        APIInterface apiInterface = HomeApi.create(APIInterface.class);
        // The arguments are positional, so their order must match the declaration of add_invoice.
        Call<AddInvoiceResponse> invoiceCall = apiInterface.add_invoice(
                userId, userMobile, planIdBody, planTitleBody, priceBody, expireDayBody,
                productIDBody, totalPriceBody, nameRB, businessRB, gstRB, referenceID,
                districtRB, talukaRB, stateRB, addressRB
        );
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views directly.
        invoiceCall.enqueue(new Callback<AddInvoiceResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddInvoiceResponse> call, @NonNull retrofit2.Response<AddInvoiceResponse> response) {
                dismissLoadingDialog();
                // Success requires both a parsed body and a status of 1; any other response only
                // shows a toast and leaves the user on this screen.
                if (response.body() != null && response.body().getStatus() == 1) {
                    // Saves the submitted values under the same keys that onCreate reads.
                    // sDistrict, taken from districtBOX, round-trips back into districtBOX, and
                    // sJilo goes back into jilo.
                    SharedPreferences sharedPreferences = getSharedPreferences("invoice_details", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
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
                    Toast.makeText(PaymentActivityForAddAd.this, "Something went wrong. Try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddInvoiceResponse> call, @NonNull Throwable t) {
                dismissLoadingDialog();
                Intent intent = new Intent(PaymentActivityForAddAd.this, ActivityServerDown.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the dialog once and reuses it; the labels are set on every show according to lang.
     * The dialog cannot be cancelled, so the user leaves only through one of its two buttons, and
     * both finish this activity.
     */
    void showPaymentSuccessDialog() {
        if (paymentSuccessDialog == null) {
            paymentSuccessDialog = new Dialog(this);
            // Inflating with a null root means the layout's root params are dropped; setLayout
            // below sets the window size instead.
            View dialogView = getLayoutInflater().inflate(R.layout.payment_success_dialog, null);
            invoiceBTN = dialogView.findViewById(R.id.invoiceBTN);
            homeBTN = dialogView.findViewById(R.id.homeBTN);
            adSubmittedTV = dialogView.findViewById(R.id.adSubmittedTV);
            paymentSuccessTV = dialogView.findViewById(R.id.paymentSuccessTV);
            paymentSuccessDialog.setContentView(dialogView);
            paymentSuccessDialog.setCancelable(false);
            if (paymentSuccessDialog.getWindow() != null) {
                paymentSuccessDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paymentSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                paymentSuccessDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        paymentSuccessDialog.show();
        if (lang.equals("en")) {
            adSubmittedTV.setText(R.string.add_post_sucess);
            paymentSuccessTV.setText(R.string.payment_success);
            invoiceBTN.setText(R.string.invoice);
            homeBTN.setText(R.string.go_to_home);
        } else {
            adSubmittedTV.setText(R.string.add_post_sucess_guj);
            paymentSuccessTV.setText(R.string.payment_success_guj);
            invoiceBTN.setText(R.string.invoice_guj);
            homeBTN.setText(R.string.go_to_home_guj);
        }
        // The invoice button opens InvoiceActivity. The home button opens the dashboard without
        // the clear-top flags used by the cancel path.
        invoiceBTN.setOnClickListener(v -> {
            Intent intent = new Intent(PaymentActivityForAddAd.this, InvoiceActivity.class);
            startActivity(intent);
            finish();
        });
        homeBTN.setOnClickListener(v -> {
            Intent intent = new Intent(PaymentActivityForAddAd.this, DashboardActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Applies dark or light colours and drawables to every form view, then to the system bars. The
     * districtLL and mEditText parameters are styled only when they are non-null.
     */
    private void applyTheme(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        Drawable editTextEndDrawable;
        if (isDarkMode) {
            billDetailsLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            backIV.setImageResource(R.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.white));
            nameTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            nameET.setBackgroundResource(R.drawable.round_border_dark);
            nameET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            surnameTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            surnameET.setBackgroundResource(R.drawable.round_border_dark);
            surnameET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            districtTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            districtBOX.setBackgroundResource(R.drawable.round_border_dark);
            districtBOX.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            stateTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            state.setBackgroundResource(R.drawable.round_border_dark);
            state.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            businessTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            businessET.setBackgroundResource(R.drawable.round_border_dark);
            businessET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            jilloTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            jilo.setBackgroundResource(R.drawable.round_border_dark);
            jilo.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            GSTNumberTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            GSTNumberET.setBackgroundResource(R.drawable.round_border_dark);
            GSTNumberET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            BusinessAddressTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            BusinessAddressET.setBackgroundResource(R.drawable.round_border_dark);
            BusinessAddressET.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.view_white));
            totalPriceTV.setTextColor(ContextCompat.getColor(this, R.color.white));
            Drawable totalPriceTVStartDrawable = ContextCompat.getDrawable(this, R.drawable.rupee_bold_icon_white);
            if (totalPriceTVStartDrawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so each
                // drawable is given its intrinsic size first; a null drawable is simply passed
                // through.
                totalPriceTVStartDrawable.setBounds(0, 0, totalPriceTVStartDrawable.getIntrinsicWidth(), totalPriceTVStartDrawable.getIntrinsicHeight());
            }
            totalPriceTV.setCompoundDrawables(totalPriceTVStartDrawable, null, null, null);
            finalPriceClick.setTextColor(ContextCompat.getColor(this, R.color.white));
            Drawable finalClickTVEndDrawable = ContextCompat.getDrawable(this, R.drawable.arrow_up_white);
            if (finalClickTVEndDrawable != null) {
                finalClickTVEndDrawable.setBounds(0, 0, finalClickTVEndDrawable.getIntrinsicWidth(), finalClickTVEndDrawable.getIntrinsicHeight());
            }
            finalPriceClick.setCompoundDrawables(null, null, finalClickTVEndDrawable, null);
            payNowTV.setBackgroundResource(R.drawable.select_ads_white);
            payNowTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            needGSTBill.setTextColor(ContextCompat.getColor(this, R.color.white));
            gstNoRB.setTextColor(ContextCompat.getColor(this, R.color.white));
            gstYesRB.setTextColor(ContextCompat.getColor(this, R.color.white));
            gstNoRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            gstYesRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
                mEditText.setBackgroundResource(R.drawable.round_border_dark);
            }
            editTextEndDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24_white);
            if (editTextEndDrawable != null) {
                editTextEndDrawable.setBounds(0, 0, editTextEndDrawable.getIntrinsicWidth(), editTextEndDrawable.getIntrinsicHeight());
            }
        } else {
            billDetailsLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            backIV.setImageResource(R.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            nameTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            nameET.setBackgroundResource(R.drawable.round_border_white);
            nameET.setTextColor(ContextCompat.getColor(this, R.color.black));
            surnameTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            surnameET.setBackgroundResource(R.drawable.round_border_white);
            surnameET.setTextColor(ContextCompat.getColor(this, R.color.black));
            districtTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            districtBOX.setBackgroundResource(R.drawable.round_border_white);
            districtBOX.setTextColor(ContextCompat.getColor(this, R.color.black));
            stateTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            state.setBackgroundResource(R.drawable.round_border_white);
            state.setTextColor(ContextCompat.getColor(this, R.color.black));
            businessTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            businessET.setBackgroundResource(R.drawable.round_border_white);
            businessET.setTextColor(ContextCompat.getColor(this, R.color.black));
            GSTNumberTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            GSTNumberET.setBackgroundResource(R.drawable.round_border_white);
            GSTNumberET.setTextColor(ContextCompat.getColor(this, R.color.black));
            BusinessAddressTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            BusinessAddressET.setBackgroundResource(R.drawable.round_border_white);
            BusinessAddressET.setTextColor(ContextCompat.getColor(this, R.color.black));
            jilloTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            jilo.setBackgroundResource(R.drawable.round_border_white);
            jilo.setTextColor(ContextCompat.getColor(this, R.color.black));
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.view_dark));
            totalPriceTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            Drawable totalPriceTVStartDrawable = ContextCompat.getDrawable(this, R.drawable.rupee_bold_icon_black);
            if (totalPriceTVStartDrawable != null) {
                totalPriceTVStartDrawable.setBounds(0, 0, totalPriceTVStartDrawable.getIntrinsicWidth(), totalPriceTVStartDrawable.getIntrinsicHeight());
            }
            totalPriceTV.setCompoundDrawables(totalPriceTVStartDrawable, null, null, null);
            finalPriceClick.setTextColor(ContextCompat.getColor(this, R.color.black));
            Drawable finalClickTVEndDrawable = ContextCompat.getDrawable(this, R.drawable.arrow_up_black);
            if (finalClickTVEndDrawable != null) {
                finalClickTVEndDrawable.setBounds(0, 0, finalClickTVEndDrawable.getIntrinsicWidth(), finalClickTVEndDrawable.getIntrinsicHeight());
            }
            finalPriceClick.setCompoundDrawables(null, null, finalClickTVEndDrawable, null);
            payNowTV.setBackgroundResource(R.drawable.select_ads_black);
            payNowTV.setTextColor(ContextCompat.getColor(this, R.color.white));
            needGSTBill.setTextColor(ContextCompat.getColor(this, R.color.black));
            gstNoRB.setTextColor(ContextCompat.getColor(this, R.color.black));
            gstYesRB.setTextColor(ContextCompat.getColor(this, R.color.black));
            gstNoRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            gstYesRB.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
                mEditText.setBackgroundResource(R.drawable.round_border_white);
            }
            editTextEndDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24);
            if (editTextEndDrawable != null) {
                editTextEndDrawable.setBounds(0, 0, editTextEndDrawable.getIntrinsicWidth(), editTextEndDrawable.getIntrinsicHeight());
            }
        }
        // The same arrow drawable instance is set as the end icon of both picker boxes.
        jilo.setCompoundDrawables(null, null, editTextEndDrawable, null);
        districtBOX.setCompoundDrawables(null, null, editTextEndDrawable, null);

        // Status and navigation bar colours follow the theme: d_black in dark mode and white in
        // light mode.
        Window window = getWindow();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (isDarkMode) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.d_black));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.d_black));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // Light status bar icons exist from API 23 and light navigation bar icons from API 26.
        // Dark mode clears those flags so the icons draw light over d_black; light mode sets them
        // so the icons draw dark over white.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int systemUiVisibility = decor.getSystemUiVisibility();
            if (isDarkMode) {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decor.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Styles a picker's background and search box. Both arguments must be non-null, which holds
     * because the pickers call it after finding their views.
     */
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        if (isDarkMode) {
            mEditText.setBackgroundResource(R.drawable.round_border_dark);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            mEditText.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
        } else {
            mEditText.setBackgroundResource(R.drawable.round_border_white);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * Copies the form into the s* fields, then checks them in order; the first failing check shows
     * a toast and returns. createOrder runs only when every check passes.
     */
    void getData() {
        sName = nameET.getText().toString();
        sLName = surnameET.getText().toString();
        sDistrict = districtBOX.getText().toString();
        sJilo = jilo.getText().toString();
        sBusinessName = businessET.getText().toString();
        sGstNumber = GSTNumberET.getText().toString();
        sBusinessAddress = BusinessAddressET.getText().toString();

        // Name and surname are checked without trimming, so text made only of spaces passes; the
        // GST fields below are trimmed first.
        if (sName.isEmpty()) {
            Toast.makeText(this, "Please enter Name", Toast.LENGTH_LONG).show();
            return;
        }
        if (sLName.isEmpty()) {
            Toast.makeText(this, "Please enter Surname", Toast.LENGTH_LONG).show();
            return;
        }
        // jilo holds what the messages call the district, and districtBOX holds the taluko.
        if (sJilo.isEmpty()) {
            Toast.makeText(this, "District is mandatory", Toast.LENGTH_LONG).show();
            return;
        }
        if (districtBOX.getText().toString().isEmpty()) {
            Toast.makeText(this, "Taluko is mandatory", Toast.LENGTH_LONG).show();
            return;
        }
        // The business fields are required only when GST billing is chosen. Whatever they hold has
        // already been copied into the s* fields either way.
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
        }
        createOrder();
    }

    /**
     * Shows the plan price, GST and rounded total from onCreate's computation in a bottom sheet.
     */
    private void showPriceDetailsDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View bottomSheetView = inflater.inflate(R.layout.price_details_bottom_sheet_layout,
                findViewById(R.id.priceDetailsBottomSheet));

        TextView totalPlanPriceTV = bottomSheetView.findViewById(R.id.totalPlanPriceTV);
        TextView totalGSTTV = bottomSheetView.findViewById(R.id.totalGSTTV);
        // This local TextView shadows the totalPriceTV field, so the main screen's total is left
        // unchanged.
        TextView totalPriceTV = bottomSheetView.findViewById(R.id.totalPriceTV);
        ImageView planDetailsClose = bottomSheetView.findViewById(R.id.planDetailsClose);

        // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale.
        totalPlanPriceTV.setText(String.format(Locale.ENGLISH, "%.2f", totalSelectedPrice));
        totalGSTTV.setText(String.format(Locale.ENGLISH, "%.2f", gstAmount));
        // roundedTotal is set in onCreate, so the "0.00" fallback applies only if it was never
        // computed.
        totalPriceTV.setText(roundedTotal != null ? String.format(Locale.ENGLISH, "%.2f", roundedTotal.doubleValue()) : "0.00");
        planDetailsClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(bottomSheetView);
        dialog.show();
    }

}
