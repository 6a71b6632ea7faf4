/*
 * Shows the user's ads as rows that can be selected, and keeps a list of the ticked ads, reporting
 * each change to an OnAdSelectionListener. The language and dark-mode flags are read once from the
 * "optPreference" shared preferences when the adapter is built. Each bind restyles the row, fills
 * in the text and image, turns the status code into a label and colour, and then rewires the
 * checkbox. A tap on the checkbox or on the enabled row both add the ad to selectedAds or remove
 * it, then call the listener.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.veldevan.gujjubuysell.model.MyProductResponce;

import java.util.ArrayList;
import java.util.List;

/**
 * Every position uses the one DataViewHolder type, but onBindViewHolder still checks the holder's
 * type before casting.
 */
public class SelectAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	Context context;
	List<MyProductResponce.DataModel> dataList;
	/**
	 * Called after every selection change with the ad and its new checked state; it is called
	 * without a null check, so it must be non-null.
	 */
	OnAdSelectionListener listener;
	boolean isDarkMode;
	/**
	 * Compared with "en" throughout; any other value picks the second text literal and the _guj
	 * string resources.
	 */
	String lang;
	/**
	 * Written by applyTheme on every bind, before the image load reads them; before the first bind
	 * they hold 0 and null.
	 */
	int defaultImage;
	RequestOptions options;

	public interface OnAdSelectionListener {
		void onAdSelected(MyProductResponce.DataModel ad, boolean selected);
	}

	public SelectAdsAdapter(Context context, List<MyProductResponce.DataModel> dataList, OnAdSelectionListener listener) {
		this.context = context;
		this.dataList = dataList;
		this.listener = listener;
		// Both flags are read only here, so later changes to the preferences do not reach an
		// adapter that already exists.
		SharedPreferences pre = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
		lang = pre.getString("locale", "en");
		this.isDarkMode = pre.getBoolean("dark_mode", false);
	}

	public static class DataViewHolder extends RecyclerView.ViewHolder {
		TextView txtProductName, txtDetails, user_address;
		ImageView img1;
		CardView card1;
		TextView expiredTxt ;
		LinearLayout myAdsItemLL;
		TextView statusTxt;
		CheckBox adCheckBox;
		ImageView premiumView;
		LinearLayout selectsAdsLL;
		TextView statusTV;

		public DataViewHolder(View view) {
			super(view);
			txtProductName = view.findViewById(R.id.txtProductName);
			txtDetails = view.findViewById(R.id.txtDetails);
			user_address =view.findViewById(R.id.user_address);
			img1 = view.findViewById(R.id.img1);
			card1 = view.findViewById(R.id.card1);
			expiredTxt = view.findViewById(R.id.expiredTxt);
			myAdsItemLL = view.findViewById(R.id.myAdsItemLL);
			statusTxt = view.findViewById(R.id.statusTxt);
			adCheckBox = view.findViewById(R.id.adCheckBox);
			premiumView = view.findViewById(R.id.premiumView);
			selectsAdsLL = view.findViewById(R.id.selectsAdsLL);
			statusTV =view.findViewById(R.id.statusTV);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_select_ads, parent, false);
		return new DataViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof DataViewHolder) {
			DataViewHolder holder = (DataViewHolder) viewHolder;
			// The theme has to be applied first because it also sets defaultImage and options,
			// which the Glide load further down uses.
			applyTheme(holder, isDarkMode);

			MyProductResponce.DataModel dataModel = dataList.get(position);

			holder.txtProductName.setText(dataModel.getpName());
			holder.txtDetails.setText(dataModel.getDetails());

			String taluka = dataModel.getTaluka();
			String district = dataModel.getDistrict();

			String address;
			// With taluka "A" and district "B", the address is location_format filled with both;
			// when the two are equal, only the taluka is shown so the place is not repeated.
			if (!taluka.equals(district)) {
				address = context.getString(R.string.location_format, taluka, district);
			} else {
				address = taluka;
			}
			holder.user_address.setText(address);

			holder.txtDetails.setText(dataModel.getDetails());
			holder.txtDetails.setText(dataModel.getDetails());

			// The comparison starts from the constant, so a null date just hides the expired label
			// instead of throwing.
			if ("EXPIRED".equals(dataModel.getDate())) {
				holder.expiredTxt.setVisibility(View.VISIBLE);
			} else {
				holder.expiredTxt.setVisibility(View.GONE);
			}

			// Handle statusTxt (status = 0,1,2,9)
			switch (dataModel.getStatus() != null ? dataModel.getStatus() : "") {
				// A null status is switched on as "" and so falls through to the default branch.
				case "0":
					holder.statusTxt.setText(lang.equals("en") ? "Checking" : "ચકાસી રહ્યા છીએ");
					holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.orange));
					// INVISIBLE rather than GONE keeps the checkbox's space, so the row layout
					// stays the same whatever the status.
					holder.adCheckBox.setVisibility(View.INVISIBLE);

					//disable click on container for this state
					holder.selectsAdsLL.setClickable(false);
					holder.selectsAdsLL.setEnabled(false);
					break;

				case "1":
					holder.statusTxt.setText(lang.equals("en") ? "Accepted" : "સ્વીકારવામાં આવી છે.");
					holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.green));
					holder.adCheckBox.setVisibility(View.VISIBLE);
					// enable click for this state
					holder.selectsAdsLL.setClickable(true);
					holder.selectsAdsLL.setEnabled(true);
					// The premium badge is shown only for premium value "1".
					if (dataModel.getPremium().equals("1")) {
						holder.premiumView.setVisibility(View.VISIBLE);
					} else {
						holder.premiumView.setVisibility(View.GONE);
					}
					break;

				case "2":
					// Show the rejection message if available
					if (dataModel.getMessage() != null && !dataModel.getMessage().isEmpty()) {
						holder.statusTxt.setText(dataModel.getMessage());
					} else {
						holder.statusTxt.setText(lang.equals("en") ? "Rejected" : "નામંજૂર");
					}
					holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.red));
					holder.adCheckBox.setVisibility(View.INVISIBLE);
					//disable click on container for this state
					holder.selectsAdsLL.setClickable(false);
					holder.selectsAdsLL.setEnabled(false);
					break;

				case "9":
					holder.statusTxt.setText(lang.equals("en") ? "Sold Out" : "વેંચાઈ ગયું");
					holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.blue));
					holder.adCheckBox.setVisibility(View.INVISIBLE);
					//disable click on container for this state
					holder.selectsAdsLL.setClickable(false);
					holder.selectsAdsLL.setEnabled(false);
					break;

				default:
					holder.statusTxt.setText(lang.equals("en") ? "Unknown status" : "અજાણ્યા સ્થિતિ");
					holder.statusTxt.setTextColor(ContextCompat.getColor(context, R.color.blue));
					break;
			}


			// setting image
			String img1 = dataModel.getImg1();
			com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder;
			// A null or empty URL loads the theme's logo resource instead.
			if (img1 != null && !img1.isEmpty()) {
				requestBuilder = Glide.with(context).load(img1);
			} else {
				requestBuilder = Glide.with(context).load(defaultImage);
			}
			// options supplies a placeholder while loading and an error image if the load fails;
			// both come from applyTheme.
			requestBuilder.apply(options).into(holder.img1);

			// The click is handled only while the container is enabled, which is status "1" here.
			holder.selectsAdsLL.setOnClickListener(view -> handleRowClick(holder, dataModel, view));
			// The old listener is removed before setChecked. Otherwise a recycled holder would
			// report the restored state as a fresh tap and change selectedAds for the wrong ad.
			holder.adCheckBox.setOnCheckedChangeListener(null);
			// Restores the tick from selectedAds after scrolling; contains matches using the
			// model's equals.
			holder.adCheckBox.setChecked(selectedAds.contains(dataModel));
			holder.adCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> handleCheckChange(dataModel, compoundButton, isChecked));

			changeLang(holder);
		}
	}

	/**
	 * Sets the fixed labels (checkbox text, status caption, expired text) from the string
	 * resources for the chosen language.
	 */
	private void  changeLang(DataViewHolder holder) {
		if (lang.equals("en")) {
			holder.adCheckBox.setText(R.string.select_ad);
			holder.statusTV.setText(R.string.status);
			holder.expiredTxt.setText(R.string.expired_repost);
		} else {
			holder.adCheckBox.setText(R.string.select_ads_guj);
			holder.statusTV.setText(R.string.status_guj);
			holder.expiredTxt.setText(R.string.expired_repost_guj);
		}
	}

	/**
	 * Besides the colours, it sets the defaultImage and options fields that later Glide loads
	 * read, so it must run before the image load on each bind.
	 */
	private void applyTheme(DataViewHolder holder, boolean isDarkMode) {
			if (isDarkMode) {
				holder.selectsAdsLL.setBackgroundResource(R.drawable.round_border_dark);
				holder.txtProductName.setTextColor(ContextCompat.getColor(context, R.color.white));
				holder.txtDetails.setTextColor(ContextCompat.getColor(context, R.color.white));
				holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.white));
				holder.adCheckBox.setTextColor(ContextCompat.getColor(context, R.color.white));
				holder.adCheckBox.setBackgroundResource(R.drawable.plan_round_border_white);
				holder.adCheckBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
			defaultImage = R.drawable.gujju_logo_without_color_dark;
			options = new RequestOptions()
				.placeholder(R.drawable.gujju_logo_without_color_dark)
				.error(R.drawable.gujju_logo_without_color_dark);
		} else {
			holder.selectsAdsLL.setBackgroundResource(R.drawable.round_border_white);
			holder.txtProductName.setTextColor(ContextCompat.getColor(context, R.color.black));
			holder.txtDetails.setTextColor(ContextCompat.getColor(context, R.color.black));
			holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.black));
			holder.adCheckBox.setTextColor(ContextCompat.getColor(context, R.color.black));
			holder.adCheckBox.setBackgroundResource(R.drawable.plan_round_border_black);
			holder.adCheckBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
			defaultImage = R.drawable.gujju_logo_without_color_white;
			options = new RequestOptions()
				.placeholder(R.drawable.gujju_logo_without_color_white)
				.error(R.drawable.gujju_logo_without_color_white);
		}
	}

	/**
	 * Toggles the checkbox from a tap anywhere on the row. The check listener is detached while
	 * setChecked runs, so the selection is updated and the listener told once, here, rather than
	 * again through a check-change handler.
	 */
	public void handleRowClick(DataViewHolder holder, MyProductResponce.DataModel dataModel, View view ) {
		boolean currentChecked = holder.adCheckBox.isChecked();
		boolean newChecked = !currentChecked;

		// Set the new checked state
		holder.adCheckBox.setOnCheckedChangeListener(null);
		holder.adCheckBox.setChecked(newChecked);
		// Later checkbox taps on this holder go through handleSelectionChange, which updates
		// selectedAds and calls the listener in the same way as handleCheckChange.
		holder.adCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> handleSelectionChange(dataModel, compoundButton, isChecked));

		// Keep the adapter's own selection in step, then inform listener
		handleSelectionChange(dataModel, holder.adCheckBox, newChecked);
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	//maintain selected model
	List<MyProductResponce.DataModel> selectedAds = new ArrayList<>();


	/**
	 * Adds the ad when it is checked and removes its first equals match when it is unchecked;
	 * removing an ad that is not in the list changes nothing, but the listener is still called.
	 */
	void handleSelectionChange(MyProductResponce.DataModel dataModel, CompoundButton compoundButton, boolean isChecked) {
		if (isChecked) {
			selectedAds.add(dataModel);
		} else {
			selectedAds.remove(dataModel);
		}
		listener.onAdSelected(dataModel, isChecked);
	}


	/**
	 * The checkbox's own listener from onBindViewHolder; it updates selectedAds and notifies the
	 * listener with the new state.
	 */
	void handleCheckChange(MyProductResponce.DataModel dataModel, CompoundButton compoundButton, boolean isChecked) {
		if (isChecked) {
			selectedAds.add(dataModel);
		} else {
			selectedAds.remove(dataModel);
		}
		listener.onAdSelected(dataModel, isChecked);
	}
}
