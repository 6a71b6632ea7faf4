/*
 * Shows a list of ad plans as cards in a RecyclerView, in either English or Gujarati and in either
 * a light or a dark theme. The language, the stored mobile number and the dark mode flag are read
 * from shared preferences once, in the constructor, and are reused for every bind. Each bind
 * applies the theme, fills in the plan text for the chosen language, shows or hides the select
 * button, and sets that button to call openSelectAds. openSelectAds opens SelectAdsActivity with
 * the plan's details if a mobile number is stored, and LoginActivity if not.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.activity.SelectAdsActivity;
import com.veldevan.gujjubuysell.model.PlanModel;

import java.util.List;

public class PlanEnglishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the caller must notify the adapter after changing this list; its size
     * is the item count and the bind position indexes it directly.
     */
    List<PlanModel> planList;
    Context context;
    /**
     * These three settings are only read in the constructor, so a preference change made later is
     * not seen until a new adapter is built.
     */
    String lang;
    String mobile;
    boolean isDarkMode;

    public PlanEnglishAdapter(Context context, List<PlanModel> planList) {
        this.planList = planList;
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        // Defaults apply when a key is absent: English text, an empty mobile (treated as logged
        // out in openSelectAds) and the light theme.
        lang = prefs.getString("locale", "en");
        mobile = prefs.getString("mobile", "");
        isDarkMode = prefs.getBoolean("dark_mode", false);
    }

    /**
     * Both branches set the same nine properties, so a recycled holder never keeps colours from
     * the other theme; planPriceTV and oldPriceTV are not recoloured here.
     */
    private void applyTheme(DataViewHolder holder, boolean isDark) {
        if (isDark) {
            holder.planEngAdapterLL.setBackgroundResource(R.drawable.round_border_dark);
            holder.planEngTV.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.planTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.dayEngTV.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.planDayTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.priceEngTV.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.plan_details.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
            holder.selectPlan.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.selectPlan.setBackgroundResource(R.drawable.button_background_white);
        } else {
            holder.planEngAdapterLL.setBackgroundResource(R.drawable.round_border_white);
            holder.planEngTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.planTitleTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.dayEngTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.planDayTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.priceEngTV.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.plan_details.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.selectPlan.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.selectPlan.setBackgroundResource(R.drawable.button_background_black);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_english, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates DataViewHolder instances, so this check holds for every
        // holder this adapter binds.
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            applyTheme(viewHolder, isDarkMode);
            PlanModel plan = planList.get(position);

            // Only the exact value "en" picks the English fields; any other stored locale, such as
            // "gu", shows the Gujarati title and description.
            if (lang.equals("en")) {
                viewHolder.planTitleTV.setText(plan.getTitle());
                viewHolder.plan_details.setText(plan.getDescription_eng());
            } else {
                viewHolder.planTitleTV.setText(plan.getTitle_gujarati());
                viewHolder.plan_details.setText(plan.getDescription_guj());
            }
            viewHolder.planDayTV.setText(plan.getDay());
            viewHolder.planPriceTV.setText(plan.getPrice());
            // The old price goes into the price_format string resource before it is shown, and the
            // current price is set as it comes from the model.
            String price = context.getString(R.string.price_format, plan.getOld_price());
            viewHolder.oldPriceTV.setText(price);
            // Show the old price struck through
            viewHolder.oldPriceTV.setPaintFlags(viewHolder.oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the string "0" hides the button; null or any other value shows it, and calling
            // equals on the literal avoids a NullPointerException when the status is null.
            if ("0".equals(plan.getSelect_button_status())) {
                viewHolder.selectPlan.setVisibility(View.GONE);
            } else {
                viewHolder.selectPlan.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind so that a recycled row opens the plan now at
            // this position, not the plan it showed before.
            viewHolder.selectPlan.setOnClickListener(view -> openSelectAds(plan));
            // The static labels are set on every bind using the same "en" check as the plan title
            // above.
            changeLang(viewHolder);
        }
    }

    private void changeLang(DataViewHolder viewHolder) {
        if (lang.equals("en")) {
            viewHolder.planEngTV.setText(R.string.plan);
            viewHolder.dayEngTV.setText(R.string.day);
            viewHolder.priceEngTV.setText(R.string.ad_price);
            viewHolder.selectPlan.setText(R.string.select);
        } else {
            viewHolder.planEngTV.setText(R.string.plan_guj);
            viewHolder.dayEngTV.setText(R.string.day_guj);
            viewHolder.priceEngTV.setText(R.string.ad_price_guj);
            viewHolder.selectPlan.setText(R.string.select_guj);
        }
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds do not repeat the findViewById
     * calls.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView planTitleTV, planDayTV, planPriceTV, selectPlan, oldPriceTV, planEngTV, dayEngTV, priceEngTV, plan_details;
        LinearLayout planEngAdapterLL;

        public DataViewHolder(@NonNull View itemView) {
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

    // Logged-in users go on to pick ads for the plan, others are sent to login
    public void openSelectAds(PlanModel plan) {
        // A non-empty mobile number, read at construction, counts as logged in; a login that
        // happens after this adapter was built is not seen here.
        if (!mobile.isEmpty()) {
            Intent intent = new Intent(context, SelectAdsActivity.class);
            intent.putExtra("plan_id", plan.getPlanId());
            // The English title is sent even when Gujarati is shown, along with the price, the day
            // count and both keys from the model.
            intent.putExtra("plan_title", plan.getTitle());
            intent.putExtra("price", plan.getPrice());
            intent.putExtra("exp_day", plan.getDay());
            intent.putExtra("key_id", plan.getKey_id());
            intent.putExtra("secret_key", plan.getSecret_key());
            context.startActivity(intent);
        } else {
            // Nothing about the chosen plan is passed to the login screen.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
