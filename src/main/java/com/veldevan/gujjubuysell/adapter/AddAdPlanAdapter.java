/*
 * Shows a list of ad plans in a RecyclerView and, when a plan's select button is pressed, computes
 * tax and total and starts PaymentActivityForAddAd with the plan's details. Language and dark mode
 * are read once from the optPreference shared preferences in the constructor, so later changes to
 * them only show once a new adapter is built. Each bind themes the row, fills its text in English
 * or Gujarati and attaches a MultiClickListener with index 1, which calls the static onPlanClick
 * and from there openPayment.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.activity.MultiClickListener;
import com.veldevan.gujjubuysell.activity.PaymentActivityForAddAd;
import com.veldevan.gujjubuysell.model.PlanModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AddAdPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<PlanModel> planList;
    /**
     * Passed through to the payment screen as product_id_single; the adapter reads it nowhere
     * else.
     */
    String productId;
    /**
     * Locale code from preferences; only the exact value en shows English, and any other value
     * shows Gujarati.
     */
    String lang;
    String mobile;
    boolean isDarkMode;

    /**
     * Static bridge used by MultiClickListener index 1, which sits in another package and cannot
     * reach the private openPayment; it only forwards the call.
     */
    public static void onPlanClick(AddAdPlanAdapter adapter, PlanModel plan, View v) {
        adapter.openPayment(plan, v);
    }

    private void openPayment(PlanModel plan, View v) {

        // Parses the price string exactly; a null price throws NullPointerException and
        // non-numeric text throws NumberFormatException, in which case no payment screen opens.
        BigDecimal price = new BigDecimal(plan.getPrice());

        // 18% GST on the plan price
        BigDecimal gstAmount = price.multiply(new BigDecimal("0.18")).setScale(2, RoundingMode.HALF_UP);

        // Tax is rounded to two places half up before it is added, so the total is the price plus
        // the rounded tax: for 99.99 the tax 17.9982 becomes 18.00 and the total 117.99. This
        // setScale keeps two places and rounds when the price has more, so 10.125 gives tax 1.82
        // and total 11.95.
        BigDecimal total = price.add(gstAmount).setScale(2, RoundingMode.HALF_UP);

        // The raw price and the computed gst and total all travel as strings; the key fields are
        // copied straight from the plan model.
        Intent intent = new Intent(context, PaymentActivityForAddAd.class);
        intent.putExtra("product_id_single", productId);
        intent.putExtra("plan_id", plan.getPlanId());
        intent.putExtra("plan_title", plan.getTitle());
        intent.putExtra("price", plan.getPrice());
        intent.putExtra("exp_day", plan.getDay());
        intent.putExtra("key_id", plan.getKey_id());
        intent.putExtra("secret_key", plan.getSecret_key());
        intent.putExtra("gst", gstAmount.toString());
        intent.putExtra("total_price", total.toString());
        context.startActivity(intent);

    }

    /**
     * The list is kept by reference, so later edits the caller makes to it must be followed by a
     * notify call before rows reflect them.
     */
    public AddAdPlanAdapter(Context context, List<PlanModel> planList, String productId) {
        this.context = context;
        this.planList = planList;
        this.productId = productId;
        // Missing preferences default to English and light mode.
        SharedPreferences prefs = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        lang = prefs.getString("locale", "en");
        mobile = prefs.getString("mobile", "");
        isDarkMode = prefs.getBoolean("dark_mode", false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_ad_plan_adapter, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        // onCreateViewHolder always returns a DataViewHolder, so this check always passes in the
        // code here.
        if (holder instanceof DataViewHolder) {

            DataViewHolder h = (DataViewHolder) holder;
            // Theme is set on every bind because a recycled row may still carry another row's
            // colors; both branches set the same views, leaving price and old price at their
            // layout colors.
            applyTheme(h, isDarkMode);

            PlanModel plan = planList.get(p);

            if (lang.equals("en")) {
                h.planTitleTV.setText(plan.getTitle());
                h.plan_details.setText(plan.getDescription_eng());
            } else {
                h.planTitleTV.setText(plan.getTitle_gujarati());
                h.plan_details.setText(plan.getDescription_guj());
            }

            // Day and price are shown as the raw model strings, with no formatting.
            h.planDayTV.setText(plan.getDay());
            h.planPriceTV.setText(plan.getPrice());
            h.oldPriceTV.setText(context.getString(R.string.price_format, plan.getOld_price()));
            // OR-ing the flag keeps any paint flags the view already has, and repeating it on a
            // recycled row changes nothing.
            h.oldPriceTV.setPaintFlags(h.oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // Only the exact string 0 hides the button, while null or any other value shows it;
            // the else branch is needed so a row hidden earlier becomes visible again when
            // recycled.
            if ("0".equals(plan.getSelect_button_status())) {
                h.selectPlan.setVisibility(View.GONE);
            } else {
                h.selectPlan.setVisibility(View.VISIBLE);
            }

            // A new listener is made per bind so it carries this row's plan.
            h.selectPlan.setOnClickListener(new MultiClickListener(this, 1, plan));

            // Static labels are reset on each bind and follow the same en-versus-other rule as the
            // title.
            changeLang(h);
        }

    }

    private void applyTheme(DataViewHolder h, boolean isDark) {

        if (isDark) {
            h.planEngAdapterLL.setBackgroundResource(R.drawable.round_border_dark);
            h.planEngTV.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            h.planTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            h.plan_details.setTextColor(ContextCompat.getColor(context, R.color.white));

            h.dayEngTV.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            h.planDayTV.setTextColor(ContextCompat.getColor(context, R.color.white));

            h.priceEngTV.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));

            h.selectPlan.setTextColor(ContextCompat.getColor(context, R.color.black));
            h.selectPlan.setBackgroundResource(R.drawable.button_background_white);


        } else {
            h.planEngAdapterLL.setBackgroundResource(R.drawable.round_border_white);
            h.planEngTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            h.planTitleTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            h.plan_details.setTextColor(ContextCompat.getColor(context, R.color.black));

            h.dayEngTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            h.planDayTV.setTextColor(ContextCompat.getColor(context, R.color.black));

            h.priceEngTV.setTextColor(ContextCompat.getColor(context, R.color.black));

            h.selectPlan.setTextColor(ContextCompat.getColor(context, R.color.white));
            h.selectPlan.setBackgroundResource(R.drawable.button_background_black);

        }
    }

    private void changeLang(DataViewHolder h) {
        if (lang.equals("en")) {
            h.planEngTV.setText(R.string.plan);
            h.dayEngTV.setText(R.string.day);
            h.priceEngTV.setText(R.string.ad_price);
            h.selectPlan.setText(R.string.select);

        } else {
            h.planEngTV.setText(R.string.plan_guj);
            h.dayEngTV.setText(R.string.day_guj);
            h.priceEngTV.setText(R.string.ad_price_guj);
            h.selectPlan.setText(R.string.select_guj);
        }
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the list, which must not be null.
        return planList.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding does not search the layout
     * again.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView planTitleTV, planDayTV, planPriceTV, selectPlan, oldPriceTV, planEngTV, dayEngTV, priceEngTV, plan_details;
        LinearLayout planEngAdapterLL;

        public DataViewHolder(View itemView) {
            super(itemView);

            planTitleTV = itemView.findViewById(R.id.planTitleTV);
            planDayTV = itemView.findViewById(R.id.planDayTV);
            planPriceTV = itemView.findViewById(R.id.planPriceTV);
            selectPlan = itemView.findViewById(R.id.selectPlan);
            oldPriceTV = itemView.findViewById(R.id.oldPriceTV);
            planEngAdapterLL = itemView.findViewById(R.id.planEngAdapterLL);
            planEngTV = itemView.findViewById(R.id.planEngTV);
            dayEngTV = itemView.findViewById(R.id.dayEngTV);
            priceEngTV = itemView.findViewById(R.id.priceEngTV);
            plan_details = itemView.findViewById(R.id.plan_details);
        }
    }

}
