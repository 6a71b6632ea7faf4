/*
 * Supplies a list of district name strings to an adapter view and narrows them to those containing
 * a query, ignoring case. Two copies are kept: the full list from the constructor and the current
 * filtered list, which getCount, getItem and getView read instead of ArrayAdapter's own storage.
 * The filter rebuilds the filtered list and notifies the view. Each row's text colour follows the
 * dark-mode flag read once at construction.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.AppResourceIds;

import java.util.ArrayList;
import java.util.List;

public class JillaAdapter extends ArrayAdapter<String> implements Filterable {
    Context mContext;
    List<String> mOriginalList;
    List<String> mFilteredData;
    TextView textView;

    // Adding the theme variable
    boolean isDarkMode;

    public JillaAdapter(Context context, int textViewResourceId, List<String> list) {
        super(context, textViewResourceId, list);
        mContext = context;
        // Copied so later changes to the caller's list do not alter filter results.
        mOriginalList = new ArrayList<>(list);
        mFilteredData = new ArrayList<>(list);

        // Load shared preferences for dark mode
        SharedPreferences preferences = mContext.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        isDarkMode = preferences.getBoolean("dark_mode", false);
    }

    @Override
    public int getCount() {
        // Overridden so the count reflects the filtered list rather than the full list held by
        // ArrayAdapter.
        return mFilteredData.size();
    }

    @Override
    public String getItem(int position) {
        return mFilteredData.get(position);
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call; by the Filter API, performFiltering runs on a
        // background thread and publishResults runs on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<String> tempList = new ArrayList<>();
                // A null or empty query restores every item.
                if (charSequence == null || charSequence.length() == 0) {
                    tempList.addAll(mOriginalList);
                } else {
                    // The query is trimmed and lower-cased, so " Sur " matches both "Surat" and
                    // "SURAT".
                    String filterPattern = charSequence.toString().toLowerCase().trim();
                    // iterating on our suggestion list
                    for (String suggestion : mOriginalList) {
                        if (suggestion.toLowerCase().contains(filterPattern)) {
                            tempList.add(suggestion);
                        }
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                List<String> filteredList = (List<String>) filterResults.values;
                // The list is cleared and refilled in place, so getCount, getItem and getView keep
                // reading the same list object.
                mFilteredData.clear();
                mFilteredData.addAll(filteredList);
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(AppResourceIds.layout.district_list_item, parent, false);
        }

        String item = mFilteredData.get(position);
        // The field holds the TextView of the row being built; applyTheme below reads it, so it
        // must be set first.
        textView = convertView.findViewById(AppResourceIds.id.districtListItem);

        // Set the text
        if (item.contains("\n")) {
            String[] parts = item.split("\n", -1);
            String firstPart = parts[0];
            String secondPart = parts[1];

            // Set the text
            textView.setText(firstPart + "\n" + secondPart);
        } else {
            textView.setText(item);
        }

        // Apply theme
        applyTheme(isDarkMode);

        return convertView;
    }

    private void applyTheme(boolean isDark) {
        // Set text color based on theme
        int textColorId = ContextCompat.getColor(mContext, isDark ? AppResourceIds.color.d_text_color : android.R.color.black);
        textView.setTextColor(textColorId);
    }
}
