/*
 * Binds the views of the activity_moklel_jaherat layout to typed final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. bind looks up each required child by
 * id, in a fixed order. It returns an instance only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found. The root itself must be a LinearLayout, because
 * it is cast to that type twice, once as rootView and once as myAdsLL.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * Its only constructor is private and is called only from bind after every null check has passed,
 * so every field of an instance is non-null.
 */
public final class ActivityMoklelJaheratBinding {
  private final LinearLayout rootView;

  public final ImageView backIV;

  public final LinearLayout backPress;

  public final LinearLayout myAdsLL;

  public final TextView nodata;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleTV;

  private ActivityMoklelJaheratBinding(LinearLayout rootView, ImageView backIV,
      LinearLayout backPress, LinearLayout myAdsLL, TextView nodata, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.myAdsLL = myAdsLL;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTV = titleTV;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is attached to
   * nothing.
   */
  public static ActivityMoklelJaheratBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoklelJaheratBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // view that was just inflated is the one passed to bind; attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(AppResourceIds.layout.activity_moklel_jaherat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMoklelJaheratBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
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

      // myAdsLL is not looked up by id; it is the root view itself, so myAdsLL and getRoot()
      // return the same object.
      LinearLayout myAdsLL = (LinearLayout) rootView;

      id = AppResourceIds.id.nodata;
      TextView nodata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = AppResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityMoklelJaheratBinding((LinearLayout) rootView, backIV, backPress, myAdsLL,
          nodata, recyclerView, swipeRefreshLayout, titleTV);
    }
    // For example, if the layout lacked nodata, backIV and backPress would be found, id would hold
    // the nodata id, and this line would turn that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
