/*
 * Shows sold-out ads as read-only rows with name, details, location, image and an optional view
 * count. Dark mode and the "viewCountShow" flag are read from "optPreference" once, when the
 * adapter is built. Each bind first restyles the row, which also sets the fallback image and the
 * Glide options, and then fills in the fields. The view count appears only when the flag equals
 * "1", and is shortened with K or M above set limits.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.model.SoldOutDataResponse;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class SoldOutAdapter extends RecyclerView.Adapter<SoldOutAdapter.DataViewHolder> {

	Context context;
	List<SoldOutDataResponse.SoldOutDataModel> dataList;
	int defaultImage;
	boolean isDarkMode;
	/**
	 * Only the value "1" shows view counts; any other value keeps them hidden.
	 */
	String viewCountShow ;

	RequestOptions options ;
	public SoldOutAdapter(Context context, List<SoldOutDataResponse.SoldOutDataModel> dataList) {
		this.context = context;
		this.dataList = dataList;
		SharedPreferences pre = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
		isDarkMode =pre.getBoolean("dark_mode", false);
		viewCountShow = pre.getString("viewCountShow", "0");
	}

	@NonNull
	@Override
	public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_sold_out, parent, false);
		return new DataViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
		SoldOutDataResponse.SoldOutDataModel dataModel = dataList.get(position);

		// Must come before the image load, because it sets defaultImage and options.
		applyTheme(holder, isDarkMode);

		holder.detailsTextView.setText(dataModel.getDetails());
		holder.txt_name.setText(dataModel.getpName());

		//set number of product view count
		holder.productViewTV.setText("");
		// Resets the count view first, so a recycled row does not keep the previous ad's count
		// when this ad has a null or empty view value.
		holder.productViewTV.setVisibility(View.INVISIBLE);
		if (dataModel.getView() != null) {
			String viewStr = dataModel.getView();
			if (!viewStr.isEmpty()) {
				try {
					int viewCount = Integer.parseInt(viewStr);
					String formattedCount;

					// The cut-off is 999,950 rather than 1,000,000 because counts from there
					// upward would print as 1000.0K under the one-decimal K format; for example,
					// 2,500,000 becomes "2.5M".
					if (viewCount >= 999_950) {
						// Locale.US keeps the decimal point and grouping comma the same on every
						// device locale.
						formattedCount = String.format(Locale.US, "%.1fM", viewCount / 1_000_000f);
					} else if (viewCount >= 10_000) {
						// For example, 12,345 becomes "12.3K".
						formattedCount = String.format(Locale.US, "%.1fK", viewCount / 1_000f);
					} else {
						// Counts under 10,000 keep every digit with grouping, so 9876 becomes
						// "9,876".
						formattedCount = NumberFormat.getNumberInstance(Locale.US).format(viewCount);
					}

					if (viewCountShow.equals("1")) {
						holder.productViewTV.setText(formattedCount);
						holder.productViewTV.setVisibility(View.VISIBLE);

					} else {
						holder.productViewTV.setVisibility(View.INVISIBLE);
					}
				} catch (NumberFormatException e) {
					// Text that is not a number is shown exactly as received, as long as counts
					// are enabled.
					if (viewCountShow.equals("1")) {
						holder.productViewTV.setText(viewStr);
						holder.productViewTV.setVisibility(View.VISIBLE);
					} else {
						holder.productViewTV.setVisibility(View.INVISIBLE);
					}
				}
			}
		}


		String taluka = dataModel.getTaluka();
		String district = dataModel.getDistrict();
		String cityDisplay;
		// Equal taluka and district show once; otherwise both fill location_format.
		if (taluka.equals(district)) {
			cityDisplay = taluka;
		} else {
			cityDisplay = context.getString(R.string.location_format, taluka, district);
		}
		holder.stateTextView.setText(cityDisplay);
		String img = dataModel.getImg1();
		com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder;
		// An empty or null image URL loads the themed logo held in defaultImage.
		if (img != null && !img.isEmpty()) {
			requestBuilder = Glide.with(context).load(img);
		} else {
			requestBuilder = Glide.with(context).load(defaultImage);
		}
		requestBuilder.apply(options).into(holder.img1ImageView);
	}

	/**
	 * Sets row colours, the eye icon and text colour for the count, and the fallback image and
	 * Glide options that the bind uses next.
	 */
	private void applyTheme(DataViewHolder holder, boolean isDarkMode) {
		if (isDarkMode) {
			holder.soldListLL.setBackgroundResource(R.drawable.round_border_dark);
			holder.txt_name.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
			holder.detailsTextView.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));
			defaultImage = R.drawable.gujju_logo_without_color_dark;
			options = new RequestOptions()
				.placeholder(R.drawable.gujju_logo_without_color_dark)
				.error(R.drawable.gujju_logo_without_color_dark);
			holder.productViewTV.setTextColor(ContextCompat.getColor(context, R.color.white));

			// Get the drawable from resources
			Drawable dayIcon = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_full_white);
			// setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to
			// its intrinsic size first; if the drawable is null, no icon is shown.
			if (dayIcon != null) {
				dayIcon.setBounds(0, 0, dayIcon.getIntrinsicWidth(), dayIcon.getIntrinsicHeight());
			}
			holder.productViewTV.setCompoundDrawables(dayIcon, null, null, null);

		} else {
			holder.soldListLL.setBackgroundResource(R.drawable.round_border_white);
			holder.txt_name.setTextColor(ContextCompat.getColor(context, R.color.black));
			holder.detailsTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
			defaultImage = R.drawable.gujju_logo_without_color_white;
			options = new RequestOptions()
				.placeholder(R.drawable.gujju_logo_without_color_white)
				.error(R.drawable.gujju_logo_without_color_white);
			holder.productViewTV.setTextColor(ContextCompat.getColor(context, R.color.black));

			// Get the drawable from resources
			Drawable dayIcon = ContextCompat.getDrawable(context, R.drawable.ic_watch_icon_full_black);
			if (dayIcon != null) {
				dayIcon.setBounds(0, 0, dayIcon.getIntrinsicWidth(), dayIcon.getIntrinsicHeight());
			}
			holder.productViewTV.setCompoundDrawables(dayIcon, null, null, null);

		}
	}

	@Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView detailsTextView, stateTextView, txt_name;
        ImageView img1ImageView;
        CardView card1;
        LinearLayout soldListLL;
		TextView productViewTV ;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            detailsTextView = itemView.findViewById(R.id.details_text_view);
            txt_name = itemView.findViewById(R.id.txt_name);
            stateTextView = itemView.findViewById(R.id.state_text_view);
            img1ImageView = itemView.findViewById(R.id.img1_image_view);
            card1 = itemView.findViewById(R.id.card1);
            soldListLL = itemView.findViewById(R.id.soldListLL);
			productViewTV = itemView.findViewById(R.id.productViewTV);

        }
    }
}
