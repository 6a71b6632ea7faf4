/*
 * Binds a list of InvoiceModel entries to RecyclerView rows, each showing a formatted invoice
 * number and a download icon. The dark-mode flag is read once from the "optPreference" preferences
 * in the constructor and reused on every bind, so a theme change only appears in a newly built
 * adapter. Tapping a row passes the invoice's link to whichever app handles an ACTION_VIEW intent.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.model.InvoiceModel;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {
    Context context;
    List<InvoiceModel> invoiceList;
    boolean isDarkMode;

    public InvoiceAdapter(Context context, List<InvoiceModel> invoiceList) {
        this.context = context;
        this.invoiceList = invoiceList;

        // Load shared preferences for dark mode
        SharedPreferences preferences = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        // Defaults to the light theme when the "dark_mode" key has never been written.
        isDarkMode = preferences.getBoolean("dark_mode", false);
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.item_invoice, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        InvoiceModel invoice = invoiceList.get(position);

        // The theme is reapplied on every bind because a recycled holder keeps the background,
        // colour and icon it had before.
        applyTheme(holder, isDarkMode);

        // Bind data to views
        String invoiceNoText = context.getString(AppResourceIds.string.invoice_no_format, invoice.getInvoice_no());
        // The number comes from the invoice_no_format string resource filled with the invoice's
        // number.
        holder.invoiceNo.setText(invoiceNoText);

        // Set click listener for the entire item
        holder.itemView.setOnClickListener(v -> openInvoiceLink(invoice, v));
    }

    private void applyTheme(InvoiceViewHolder holder, boolean isDark) {
        int backgroundResId = isDark ? AppResourceIds.drawable.round_border_dark : AppResourceIds.drawable.round_border_white;
        // This holds a resolved colour value rather than a resource id, which is why it goes to
        // setTextColor.
        int textColorResId = ContextCompat.getColor(context, isDark ? AppResourceIds.color.d_text_color : AppResourceIds.color.black);
        int iconResId = isDark ? AppResourceIds.drawable.save_down_icon_dark : AppResourceIds.drawable.save_down_icon_white;

        holder.myInvoiceItemLL.setBackgroundResource(backgroundResId);  // Apply background
        holder.invoiceNo.setTextColor(textColorResId);  // Apply text color to the text

        // Apply the drawable to downloadIcon
        holder.downloadIcon.setImageResource(iconResId);
    }

    /**
     * Static because it needs only the clicked view's context; the link string is parsed as-is
     * into the intent's data URI with no package set, so the system picks the app that opens it.
     */
    private static void openInvoiceLink(InvoiceModel invoice, View v) {
        // Create an intent to open the link in the browser
        Intent openInvoiceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(invoice.getLink()));
        v.getContext().startActivity(openInvoiceIntent);
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list reference directly, so the count follows any changes
        // made to that list.
        return invoiceList.size();
    }

    /**
     * Looks up the three row views once per inflated layout, so binds don't repeat findViewById.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView invoiceNo;
        LinearLayout myInvoiceItemLL;
        ImageView downloadIcon;

        public InvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            invoiceNo = itemView.findViewById(AppResourceIds.id.invoiceNo);
            myInvoiceItemLL = itemView.findViewById(AppResourceIds.id.myInvoiceItemLL);
            downloadIcon = itemView.findViewById(AppResourceIds.id.downloadIcon);
        }
    }
}
