/*
 * Binds the price details bottom sheet layout, a LinearLayout root with a close image and three
 * text views, into one holder with final fields. inflate loads the layout and hands its root to
 * bind. bind finds each child by id, and takes the root itself as priceDetailsBottomSheet rather
 * than searching for it. The holder is built only when every lookup succeeds; otherwise bind
 * throws naming the first missing id. The root is exposed both by getRoot and by
 * priceDetailsBottomSheet, which refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class PriceDetailsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView planDetailsClose;

  /**
   * The same object as rootView; bind assigns it from the root without any id lookup.
   */
  @NonNull
  public final LinearLayout priceDetailsBottomSheet;

  @NonNull
  public final TextView totalGSTTV;

  @NonNull
  public final TextView totalPlanPriceTV;

  @NonNull
  public final TextView totalPriceTV;

  private PriceDetailsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView planDetailsClose, @NonNull LinearLayout priceDetailsBottomSheet,
      @NonNull TextView totalGSTTV, @NonNull TextView totalPlanPriceTV,
      @NonNull TextView totalPriceTV) {
    this.rootView = rootView;
    this.planDetailsClose = planDetailsClose;
    this.priceDetailsBottomSheet = priceDetailsBottomSheet;
    this.totalGSTTV = totalGSTTV;
    this.totalPlanPriceTV = totalPlanPriceTV;
    this.totalPriceTV = totalPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. Inflating
   * with attach set to false lets the parent supply layout parameters before the explicit add.
   */
  @NonNull
  public static PriceDetailsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.price_details_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDetailsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // The lookup order is planDetailsClose, totalGSTTV, totalPlanPriceTV, totalPriceTV, and the
    // first null ends the search. If totalGSTTV and totalPriceTV were both missing, only
    // totalGSTTV would be named.
    missingId: {
      id = AppResourceIds.id.planDetailsClose;
      ImageView planDetailsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (planDetailsClose == null) {
        break missingId;
      }

      // The root serves as this view, so no id is recorded. If planDetailsClose was found, a root
      // that is not a LinearLayout throws ClassCastException here. If planDetailsClose was
      // missing, the error below is thrown before this cast is reached.
      LinearLayout priceDetailsBottomSheet = (LinearLayout) rootView;

      id = AppResourceIds.id.totalGSTTV;
      TextView totalGSTTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalGSTTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.totalPlanPriceTV;
      TextView totalPlanPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPlanPriceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.totalPriceTV;
      TextView totalPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTV == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as priceDetailsBottomSheet.
      return new PriceDetailsBottomSheetLayoutBinding((LinearLayout) rootView, planDetailsClose,
          priceDetailsBottomSheet, totalGSTTV, totalPlanPriceTV, totalPriceTV);
    }
    // id still holds the id whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
