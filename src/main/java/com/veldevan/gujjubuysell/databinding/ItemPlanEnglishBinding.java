/*
 * Caches the views of the item_plan_english layout so code filling a plan entry can set the texts
 * directly. Either inflate overload builds the tree and calls bind. bind looks up nine text views
 * by id in declaration order and throws NullPointerException naming the first one that is missing.
 * If all are found, it returns a holder whose fields never change afterwards. The holder's
 * planEngAdapterLL field is the root layout itself, not a separate child.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemPlanEnglishBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot, shared with planEngAdapterLL.
   */
  private final LinearLayout rootView;

  public final TextView dayEngTV;

  public final TextView oldPriceTV;

  public final TextView planDayTV;

  public final TextView planDetails;

  /**
   * Set in bind from the root view, not from an id lookup.
   */
  public final LinearLayout planEngAdapterLL;

  public final TextView planEngTV;

  public final TextView planPriceTV;

  public final TextView planTitleTV;

  public final TextView priceEngTV;

  public final TextView selectPlan;

  private ItemPlanEnglishBinding(@NonNull LinearLayout rootView, @NonNull TextView dayEngTV,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached entry with no container-specific layout params; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The attaching step is separate, so the view is added
    // to parent at most once and only when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.layout.item_plan_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanEnglishBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Any missing child breaks out of this block to the error code after it; only a complete pass
    // reaches the return inside.
    missingId: {
      id = AppResourceIds.id.dayEngTV;
      TextView dayEngTV = ViewBindings.findChildViewById(rootView, id);
      if (dayEngTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.oldPriceTV;
      TextView oldPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.planDayTV;
      TextView planDayTV = ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.plan_details;
      TextView planDetails = ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
        break missingId;
      }

      // Taken from the root by a cast; if the layout's root is not a LinearLayout, this throws
      // ClassCastException before the remaining lookups run.
      LinearLayout planEngAdapterLL = (LinearLayout) rootView;

      id = AppResourceIds.id.planEngTV;
      TextView planEngTV = ViewBindings.findChildViewById(rootView, id);
      if (planEngTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.planPriceTV;
      TextView planPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.planTitleTV;
      TextView planTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (planTitleTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.priceEngTV;
      TextView priceEngTV = ViewBindings.findChildViewById(rootView, id);
      if (priceEngTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.selectPlan;
      TextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all ten public fields are non-null.
      return new ItemPlanEnglishBinding((LinearLayout) rootView, dayEngTV, oldPriceTV, planDayTV,
          planDetails, planEngAdapterLL, planEngTV, planPriceTV, planTitleTV, priceEngTV,
          selectPlan);
    }
    // id holds the last id assigned before the break, for example plan_details when the first
    // three views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
