/*
 * Shows business plan cards in a RecyclerView, reading the language and dark-mode choice once from
 * the "optPreference" preferences when the adapter is built. Each bind first colors the card with
 * applyTheme, then fills the plan title and description in English or Gujarati, the day, the price
 * and a struck-through old price, and last sets the fixed labels through changeLang. The select
 * button is hidden when the plan's button status is "0"; otherwise tapping it opens the phone
 * dialer through dialPlan.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.model.BusinessPlanModel;

import java.util.List;

public class BusinessPlanEngAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<BusinessPlanModel> planList;
    /**
     * lang and isDarkMode are read only in the constructor, so a changed preference shows only in
     * an adapter built afterwards.
     */
    String lang;
    boolean isDarkMode;

    public BusinessPlanEngAdapter(Context context, List<BusinessPlanModel> planList) {
        this.context = context;
        this.planList = planList;
        // A missing "locale" entry counts as "en" and a missing "dark_mode" entry counts as light
        // mode.
        SharedPreferences sharedPreferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        lang = sharedPreferences.getString("locale", "en");
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.item_business_plan_english, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a DataViewHolder, so this check only guards the
        // cast.
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;

            // Theme is applied on every bind because holders are recycled, and the theme sets
            // colors in both branches so a reused row keeps none of the other theme's colors.
            applyTheme(viewHolder, isDarkMode);
            final BusinessPlanModel businessPlanModel = planList.get(position);

            // Any locale other than exactly "en" shows the Gujarati title and description.
            if (lang.equals("en")) {
                viewHolder.planTitleTV.setText(businessPlanModel.getBusiness_plan_title());
                viewHolder.business_plan_details.setText(businessPlanModel.getBusiness_plan_description_english());
            } else {
                viewHolder.planTitleTV.setText(businessPlanModel.getBusiness_plan_title_gujarati());
                viewHolder.business_plan_details.setText(businessPlanModel.getBusiness_plan_description_gujarati());
            }

            viewHolder.planDayTV.setText(businessPlanModel.getBusiness_plan_day());
            viewHolder.planPriceTV.setText(businessPlanModel.getBusiness_plan_price());

            // The old price is put into the price_format string resource, and the strike flag is
            // OR-ed into the existing paint flags so other flags stay; OR-ing it again on a
            // recycled row changes nothing.
            String formattedPrice = context.getString(AppResourceIds.string.price_format, businessPlanModel.getBusiness_plan_old_price());
            viewHolder.oldPriceTV.setText(formattedPrice);
            viewHolder.oldPriceTV.setPaintFlags(viewHolder.oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // "0".equals tolerates a null status, which shows the button; any value other than "0"
            // also shows it.
            if ("0".equals(businessPlanModel.getBusiness_plan_select_button_status())) {
                viewHolder.selectBusinessPlan.setVisibility(View.GONE);
            } else {
                viewHolder.selectBusinessPlan.setVisibility(View.VISIBLE);
            }

            // The listener captures this row's model and is set again on each bind, so a recycled
            // holder dials the plan it now shows.
            viewHolder.selectBusinessPlan.setOnClickListener(v -> dialPlan(businessPlanModel, v));

            // Runs after the data is bound and uses the same "en" rule to pick the label strings.
            changeLang(viewHolder);
        }
    }

    /**
     * The dark theme gives the button a white background with black text and the light theme the
     * reverse; planPriceTV and oldPriceTV keep their layout colors in both.
     */
    private void applyTheme(DataViewHolder holder, boolean isDarkMode) {
        if (isDarkMode) {
            holder.planEngAdapterLL.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            holder.planEngTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.d_text_color));
            holder.planTitleTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.white));

            holder.dayEngTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.d_text_color));
            holder.planDayTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.white));

            holder.priceEngTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.d_text_color));

            holder.business_plan_details.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.d_text_color));

            holder.selectBusinessPlan.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));
            holder.selectBusinessPlan.setBackgroundResource(AppResourceIds.drawable.button_background_white);
        } else {
            holder.planEngAdapterLL.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            holder.planEngTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));
            holder.planTitleTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));

            holder.dayEngTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));
            holder.planDayTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));

            holder.priceEngTV.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));

            holder.business_plan_details.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.black));

            holder.selectBusinessPlan.setTextColor(ContextCompat.getColor(context, AppResourceIds.color.white));
            holder.selectBusinessPlan.setBackgroundResource(AppResourceIds.drawable.button_background_black);
        }
    }

    /**
     * setText with a resource id resolves the string from resources, so the labels follow the
     * stored locale rather than the device language.
     */
    private void changeLang(DataViewHolder holder) {
        if (lang.equals("en")) {
            holder.planEngTV.setText(AppResourceIds.string.plan);
            holder.dayEngTV.setText(AppResourceIds.string.day);
            holder.priceEngTV.setText(AppResourceIds.string.ad_price);

            holder.selectBusinessPlan.setText(AppResourceIds.string.call);
        } else {
            holder.planEngTV.setText(AppResourceIds.string.plan_guj);
            holder.dayEngTV.setText(AppResourceIds.string.day_guj);
            holder.priceEngTV.setText(AppResourceIds.string.ad_price_guj);

            holder.selectBusinessPlan.setText(AppResourceIds.string.call_guj);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves the call to the user;
     * for example a status of "12345" builds the URI "tel:+12345".
     */
    public void dialPlan(BusinessPlanModel businessPlanModel, View v) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // the select-button status field holds the number to dial
        String phoneNumber = "+" + businessPlanModel.getBusiness_plan_select_button_status();
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(dialIntent);
    }

    @Override
    public int getItemCount() {
        // One row per plan; there is no header or footer row.
        return planList.size();
    }

    /**
     * Looks up each child view once when the row is created, so binds reuse the stored references.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {

        TextView planTitleTV, planDayTV, planPriceTV, oldPriceTV, planEngTV, dayEngTV, priceEngTV, business_plan_details;
        LinearLayout planEngAdapterLL;

        TextView selectBusinessPlan;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            planTitleTV = itemView.findViewById(AppResourceIds.id.planTitleTV);
            planDayTV = itemView.findViewById(AppResourceIds.id.planDayTV);
            planPriceTV = itemView.findViewById(AppResourceIds.id.planPriceTV);
            oldPriceTV = itemView.findViewById(AppResourceIds.id.oldPriceTV);
            planEngAdapterLL = itemView.findViewById(AppResourceIds.id.planEngAdapterLL);
            planEngTV = itemView.findViewById(AppResourceIds.id.planEngTV);
            dayEngTV = itemView.findViewById(AppResourceIds.id.dayEngTV);
            priceEngTV = itemView.findViewById(AppResourceIds.id.priceEngTV);
            selectBusinessPlan = itemView.findViewById(AppResourceIds.id.selectBusinessPlan);
            business_plan_details = itemView.findViewById(AppResourceIds.id.business_plan_details);
        }
    }
}
