/*
 * Shows categories as tappable cards with a name and an image, and passes the tapped Data to an
 * OnItemClickListener. The locale and dark-mode flag are read from "optPreference" when the
 * adapter is built. Each bind restyles the card, which also builds the Glide options. It then
 * picks the name to display for the locale and loads the image.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.model.Data;
import com.veldevan.gujjubuysell.utils.CategoryLanguageUtils;

import java.util.List;
import java.util.Map;

public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {

	Context context;
	List<Data> categories;
	/**
	 * May be null; clicks are then ignored.
	 */
	OnItemClickListener listener;
	String lang;
	boolean isDarkMode;

	RequestOptions options ;

	public SelectCategoryAdapter(Context context, List<Data> categories, OnItemClickListener listener) {
		this.context = context;
		this.categories = categories;
		this.listener = listener;

		// Both preference reads use the same file, and each value is read only once here.
		SharedPreferences sharedPreferencesLang = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
		lang = sharedPreferencesLang.getString("locale", "en");

		SharedPreferences prefs = context.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
		isDarkMode = prefs.getBoolean("dark_mode", false);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_cate_adapter, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Runs before the image load because it sets the options field that the load applies.
		applyTheme(holder, isDarkMode);

		Data category = categories.get(position);
		// Get the map once
		Map<String, String> gujToEngMap = CategoryLanguageUtils.getGujToEngMap();
		// Determine the correct category name once
		String engCategoryName = category.getCategoryName();
		// In "en" mode, the stored name is looked up in the map from CategoryLanguageUtils; if the
		// map holds the key, its value is shown, otherwise the stored name is shown unchanged.
		if (lang.equals("en")) {
			// Set the English name, falling back to Gujarati if no translation exists
			String translatedName = gujToEngMap.containsKey(engCategoryName)
				? gujToEngMap.get(engCategoryName)
				: engCategoryName; // Fallback to Gujarati name if translation not found
			holder.textView.setText(translatedName);
		} else {
			// Set the Gujarati name directly
			holder.textView.setText(engCategoryName);
		}

		// setting image
		String imageUrl = category.getImageUrl();
		com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder;

		// A null or empty URL falls back to the light logo resource; the placeholder and error
		// images still follow the theme through options.
		if (imageUrl != null && !imageUrl.isEmpty()) {
			requestBuilder = Glide.with(context).load(imageUrl);
		} else {
			requestBuilder = Glide.with(context).load(R.drawable.gujju_logo_without_color_white);
		}

		requestBuilder.apply(options).into(holder.imageView);

	}

	@Override
	public int getItemCount() {
		return categories.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;
		TextView textView;
		CardView allCatAdapterBG;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.imageView);
			textView = itemView.findViewById(R.id.textView);
			allCatAdapterBG = itemView.findViewById(R.id.allCatAdapterBG);

			// The listener is set once per holder, not on each bind, so it must look up the item
			// at click time.
			itemView.setOnClickListener(view -> handleClick(view));
		}

		private void handleClick(View view) {
			// The position is read when the click happens, so an item that has moved or been
			// removed since the bind still maps to the right entry; NO_POSITION (during layout
			// changes) is skipped.
			int pos = getAdapterPosition();
			if (pos != RecyclerView.NO_POSITION && listener != null) {
				listener.onItemClick(categories.get(pos));
			}
		}
	}

	/**
	 * Sets the card background, text colour and the themed placeholder and error images that Glide
	 * uses.
	 */
	private void  applyTheme(ViewHolder holder, boolean isDarkMode) {


		if (isDarkMode) {
			holder.allCatAdapterBG.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_dark_color));
			holder.textView.setTextColor(ContextCompat.getColor(context, R.color.d_text_color));

			options = new RequestOptions()
				.placeholder(R.drawable.gujju_logo_without_color_dark)
				.error(R.drawable.gujju_logo_without_color_dark);

		} else {
			holder.allCatAdapterBG.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
			holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black));

			options = new RequestOptions()
				.placeholder(R.drawable.gujju_logo_without_color_white)
				.error(R.drawable.gujju_logo_without_color_white);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(Data category);
	}
}
