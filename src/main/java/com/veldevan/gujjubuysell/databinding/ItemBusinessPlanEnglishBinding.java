/*
 * Collects typed references to every view of the item_business_plan_english layout: a LinearLayout
 * root and nine required TextView children. Both inflate overloads build the view tree and pass
 * its root to bind, and callers can also call bind directly on a tree that is already inflated.
 * bind finds each child in a fixed order. It calls the private constructor only after every lookup
 * succeeds, so any instance holds only non-null views. The first view that cannot be found stops
 * the process with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemBusinessPlanEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessPlanDetails;

  @NonNull
  public final TextView dayEngTV;

  @NonNull
  public final TextView oldPriceTV;

  @NonNull
  public final TextView planDayTV;

  /**
   * This is not a separate child. bind stores the root itself here, so this field and getRoot()
   * return the same LinearLayout.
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
  public final TextView selectBusinessPlan;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null argument. Many parameters share the TextView type, so swapping two of them in the call
   * still compiles but wires the wrong views.
   */
  private ItemBusinessPlanEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessPlanDetails, @NonNull TextView dayEngTV,
      @NonNull TextView oldPriceTV, @NonNull TextView planDayTV,
      @NonNull LinearLayout planEngAdapterLL, @NonNull TextView planEngTV,
      @NonNull TextView planPriceTV, @NonNull TextView planTitleTV, @NonNull TextView priceEngTV,
      @NonNull TextView selectBusinessPlan) {
    this.rootView = rootView;
    this.businessPlanDetails = businessPlanDetails;
    this.dayEngTV = dayEngTV;
    this.oldPriceTV = oldPriceTV;
    this.planDayTV = planDayTV;
    this.planEngAdapterLL = planEngAdapterLL;
    this.planEngTV = planEngTV;
    this.planPriceTV = planPriceTV;
    this.planTitleTV = planTitleTV;
    this.priceEngTV = priceEngTV;
    this.selectBusinessPlan = selectBusinessPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessPlanEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessPlanEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here and done on the next lines, so the returned root is the
    // inflated layout and never the parent. The parent is still passed so the root's layout
    // parameters are created against it. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(AppResourceIds.layout.item_business_plan_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessPlanEnglishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures. Each failed lookup breaks to the code
    // after the block with id still set to the id that failed, while success returns from inside
    // the block.
    missingId: {
      id = AppResourceIds.id.business_plan_details;
      TextView businessPlanDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessPlanDetails == null) {
        break missingId;
      }

      id = AppResourceIds.id.dayEngTV;
      TextView dayEngTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayEngTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.oldPriceTV;
      TextView oldPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.planDayTV;
      TextView planDayTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
        break missingId;
      }

      // Nothing is looked up here and id is not updated. The root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout planEngAdapterLL = (LinearLayout) rootView;

      id = AppResourceIds.id.planEngTV;
      TextView planEngTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planEngTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.planPriceTV;
      TextView planPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planPriceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.planTitleTV;
      TextView planTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planTitleTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.priceEngTV;
      TextView priceEngTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceEngTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.selectBusinessPlan;
      TextView selectBusinessPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectBusinessPlan == null) {
        break missingId;
      }

      return new ItemBusinessPlanEnglishBinding((LinearLayout) rootView, businessPlanDetails,
          dayEngTV, oldPriceTV, planDayTV, planEngAdapterLL, planEngTV, planPriceTV, planTitleTV,
          priceEngTV, selectBusinessPlan);
    }
    // Example: if planTitleTV is missing, the six lookups before it have passed and id equals
    // AppResourceIds.id.planTitleTV. The message then ends with that resource's full name, and
    // priceEngTV and selectBusinessPlan are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
