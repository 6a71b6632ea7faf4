/*
 * Binds the activity_select_ads layout, with its list, empty-state text, progress bar, pricing
 * views and send/submit controls, to typed fields. inflate creates the view tree and hands it to
 * bind. bind walks thirteen child ids in order, casts each one to its widget type, and builds the
 * binding only when every one is found. selectAdsLL is taken from the root rather than searched
 * for. lineView keeps the plain View type, so any widget with that id is accepted.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySelectAdsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final ProgressBar englishProgress;

  @NonNull
  public final TextView finalPriceClick;

  /**
   * Declared as plain View, so bind applies no cast and any view type with this id satisfies it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final LinearLayout pricingLL;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout selectAdsLL;

  @NonNull
  public final TextView sendAd;

  @NonNull
  public final LinearLayout showPriceDetails;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView totalPriceTV;

  /**
   * Private, so the only way to get an instance is through bind, with all thirteen children
   * resolved and the root cast.
   */
  private ActivitySelectAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull ProgressBar englishProgress,
      @NonNull TextView finalPriceClick, @NonNull View lineView, @NonNull TextView nodata,
      @NonNull LinearLayout pricingLL, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectAdsLL, @NonNull TextView sendAd,
      @NonNull LinearLayout showPriceDetails, @NonNull TextView submitButton,
      @NonNull TextView titleTV, @NonNull TextView totalPriceTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.englishProgress = englishProgress;
    this.finalPriceClick = finalPriceClick;
    this.lineView = lineView;
    this.nodata = nodata;
    this.pricingLL = pricingLL;
    this.recyclerView = recyclerView;
    this.selectAdsLL = selectAdsLL;
    this.sendAd = sendAd;
    this.showPriceDetails = showPriceDetails;
    this.submitButton = submitButton;
    this.titleTV = titleTV;
    this.totalPriceTV = totalPriceTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.layout.activity_select_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAdsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
    // When several ids are missing, the first in lookup order is reported. For example, missing
    // both finalPriceClick and totalPriceTV gives a message naming finalPriceClick.
    missingId: {
      id = AppResourceIds.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      LinearLayout backPress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = AppResourceIds.id.englishProgress;
      // Each cast like this throws ClassCastException if the view found under that id is a
      // different widget type, so a null check alone does not guarantee binding succeeds.
      ProgressBar englishProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (englishProgress == null) {
        break missingId;
      }

      id = AppResourceIds.id.finalPriceClick;
      TextView finalPriceClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalPriceClick == null) {
        break missingId;
      }

      id = AppResourceIds.id.lineView;
      // No cast is needed, since findChildViewById already returns a View.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = AppResourceIds.id.nodata;
      TextView nodata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = AppResourceIds.id.pricingLL;
      LinearLayout pricingLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricingLL == null) {
        break missingId;
      }

      id = AppResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps recyclerView's value. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout selectAdsLL = (LinearLayout) rootView;

      id = AppResourceIds.id.sendAd;
      TextView sendAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendAd == null) {
        break missingId;
      }

      id = AppResourceIds.id.showPriceDetails;
      LinearLayout showPriceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPriceDetails == null) {
        break missingId;
      }

      id = AppResourceIds.id.submitButton;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.totalPriceTV;
      TextView totalPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTV == null) {
        break missingId;
      }

      return new ActivitySelectAdsBinding((LinearLayout) rootView, backIV, backPress,
          englishProgress, finalPriceClick, lineView, nodata, pricingLL, recyclerView,
          selectAdsLL, sendAd, showPriceDetails, submitButton, titleTV, totalPriceTV);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
