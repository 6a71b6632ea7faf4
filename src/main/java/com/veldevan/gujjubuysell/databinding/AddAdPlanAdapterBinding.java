/*
 * Exposes the views of the add_ad_plan_adapter layout as final typed fields. inflate builds the
 * tree from that layout and always routes through bind. bind resolves nine child views by id in
 * declaration order and treats the root LinearLayout itself as planEngAdapterLL. The first child
 * that is missing makes bind throw instead of returning a partial binding. getRoot and getRootView
 * return that same root, and the caller decides where it is attached.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.R;

public final class AddAdPlanAdapterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayEngTV;

  @NonNull
  public final TextView oldPriceTV;

  @NonNull
  public final TextView planDayTV;

  @NonNull
  public final TextView planDetails;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout planEngAdapterLL;

  @NonNull
  public final TextView planEngTV;

  @NonNull
  public final TextView planPriceTV;

  @NonNull
  public final TextView planTitleTV;

  @NonNull
  public final TextView priceEngTV;

  @NonNull
  public final TextView selectPlan;

  @NonNull
  public static AddAdPlanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent; the view comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AddAdPlanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not parent, so bind receives the right view.
    // parent, when given, still shapes the layout params. A null parent with attachToParent set to
    // true throws NullPointerException.
    View view = inflater.inflate(R.layout.add_ad_plan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Only bind calls this, so every reference has already been checked for null.
   */
  private AddAdPlanAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView dayEngTV,
      @NonNull TextView oldPriceTV, @NonNull TextView planDayTV, @NonNull TextView planDetails,
      @NonNull LinearLayout planEngAdapterLL, @NonNull TextView planEngTV,
      @NonNull TextView planPriceTV, @NonNull TextView planTitleTV, @NonNull TextView priceEngTV,
      @NonNull TextView selectPlan) {
    this.rootView = rootView;
    this.dayEngTV = dayEngTV;
    this.oldPriceTV = oldPriceTV;
    this.planDayTV = planDayTV;
    this.planDetails = planDetails;
    this.planEngAdapterLL = planEngAdapterLL;
    this.planEngTV = planEngTV;
    this.planPriceTV = planPriceTV;
    this.planTitleTV = planTitleTV;
    this.priceEngTV = priceEngTV;
    this.selectPlan = selectPlan;
  }

  @NonNull
  public static AddAdPlanAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // On a failed lookup, the labeled break skips the return with id still set to the failing
    // lookup. That single variable is enough to report exactly one missing view, the first in this
    // order.
    missingId: {
      id = R.id.dayEngTV;
      TextView dayEngTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayEngTV == null) {
        break missingId;
      }

      id = R.id.oldPriceTV;
      TextView oldPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTV == null) {
        break missingId;
      }

      id = R.id.planDayTV;
      TextView planDayTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
        break missingId;
      }

      // The id is plan_details while the field is planDetails, so a failure here reports
      // plan_details.
      id = R.id.plan_details;
      TextView planDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it is never reported missing. If the layout
      // root is not a LinearLayout, this cast throws ClassCastException before any later lookup
      // runs.
      LinearLayout planEngAdapterLL = (LinearLayout) rootView;

      id = R.id.planEngTV;
      TextView planEngTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planEngTV == null) {
        break missingId;
      }

      id = R.id.planPriceTV;
      TextView planPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planPriceTV == null) {
        break missingId;
      }

      id = R.id.planTitleTV;
      TextView planTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planTitleTV == null) {
        break missingId;
      }

      id = R.id.priceEngTV;
      TextView priceEngTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceEngTV == null) {
        break missingId;
      }

      id = R.id.selectPlan;
      TextView selectPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      return new AddAdPlanAdapterBinding((LinearLayout) rootView, dayEngTV, oldPriceTV, planDayTV,
          planDetails, planEngAdapterLL, planEngTV, planPriceTV, planTitleTV, priceEngTV,
          selectPlan);
    }
    // For example, if selectPlan is the only absent view, all earlier checks pass, id is
    // R.id.selectPlan, and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
