/*
 * Binds the activity_sachveli_jaherat layout, whose views include a RecyclerView, a
 * SwipeRefreshLayout, an empty-state text view, a title and back controls, to typed fields.
 * inflate produces the view tree and hands it to bind. bind looks up every required child by id,
 * casts it to its widget type and passes the set to the private constructor. saveAdsLL is the root
 * itself rather than a looked-up child, and any missing child stops binding with a
 * NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySachveliJaheratBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recyclerViewSachveli;

  /**
   * Refers to the root view, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout saveAdsLL;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTV;

  private ActivitySachveliJaheratBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull LinearLayout backPress, @NonNull TextView nodata,
      @NonNull RecyclerView recyclerViewSachveli, @NonNull LinearLayout saveAdsLL,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.nodata = nodata;
    this.recyclerViewSachveli = recyclerViewSachveli;
    this.saveAdsLL = saveAdsLL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTV = titleTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySachveliJaheratBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container's layout params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySachveliJaheratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the code below control attachment. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(AppResourceIds.layout.activity_sachveli_jaherat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySachveliJaheratBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
    // Each step sets id before its lookup, so breaking out after, say, the swipeRefreshLayout
    // lookup reports swipeRefreshLayout and not any earlier id.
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

      id = AppResourceIds.id.nodata;
      TextView nodata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = AppResourceIds.id.recyclerViewSachveli;
      RecyclerView recyclerViewSachveli = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSachveli == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so id still holds recyclerViewSachveli at this
      // point. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout saveAdsLL = (LinearLayout) rootView;

      id = AppResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivitySachveliJaheratBinding((LinearLayout) rootView, backIV, backPress, nodata,
          recyclerViewSachveli, saveAdsLL, swipeRefreshLayout, titleTV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
