/*
 * Binds the all_post_adapter layout: seven child views are looked up by id, and the root
 * LinearLayout doubles as linearItemData. inflate produces the tree and always hands its root to
 * bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Only then does it call the private constructor, so no field of a
 * returned binding is null.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldevan.gujjubuysell.R;

public final class AllPostAdapterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView img1ImageView;

  /**
   * Always the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout linearItemData;

  @NonNull
  public final ImageView premiumView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productViewTV;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public static AllPostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding with no parent layout params, which a caller can attach later
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AllPostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, so bind gets the LinearLayout rather than
    // parent. A true attachToParent with a null parent fails at addView with NullPointerException.
    View view = inflater.inflate(R.layout.all_post_adapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private AllPostAdapterBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull ImageView img1ImageView, @NonNull LinearLayout linearItemData,
      @NonNull ImageView premiumView, @NonNull TextView priceTextView,
      @NonNull TextView productViewTV, @NonNull TextView stateTextView,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.card1 = card1;
    this.img1ImageView = img1ImageView;
    this.linearItemData = linearItemData;
    this.premiumView = premiumView;
    this.priceTextView = priceTextView;
    this.productViewTV = productViewTV;
    this.stateTextView = stateTextView;
    this.txtName = txtName;
  }

  @NonNull
  public static AllPostAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The order below decides which id is reported: with card1 and txt_name both absent, the error
    // names card1.
    missingId: {
      id = R.id.card1;
      CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      // Several ids here use underscores (img1_image_view, state_text_view, txt_name) while the
      // fields do not, so errors show the underscore form.
      id = R.id.img1_image_view;
      ImageView img1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1ImageView == null) {
        break missingId;
      }

      // Taken from the root with no id check; a non-LinearLayout root throws ClassCastException
      // here, before the remaining lookups.
      LinearLayout linearItemData = (LinearLayout) rootView;

      id = R.id.premiumView;
      ImageView premiumView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productViewTV;
      TextView productViewTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productViewTV == null) {
        break missingId;
      }

      id = R.id.state_text_view;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new AllPostAdapterBinding((LinearLayout) rootView, card1, img1ImageView,
          linearItemData, premiumView, priceTextView, productViewTV, stateTextView, txtName);
    }
    // id holds the failing lookup; for example, a missing premiumView yields a message ending in
    // id/premiumView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
