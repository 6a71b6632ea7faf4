/*
 * Binds the activity_plan layout's views to typed final fields so callers do not repeat lookups.
 * Either inflate overload builds the view tree and hands it to bind, which finds each required
 * view by id, casts it and passes them all to the private constructor. bind can also be called on
 * a tree that was inflated elsewhere. If a required id is missing, binding stops with a
 * NullPointerException that names that id, and the root itself doubles as planLL.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityPlanBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final TextView noRefundTV;

  /**
   * Holds the same object as rootView, since bind assigns the root to it instead of searching by
   * id.
   */
  @NonNull
  public final LinearLayout planLL;

  @NonNull
  public final LinearLayout refundPolicyLL;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ActivityPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull TextView noRefundTV,
      @NonNull LinearLayout planLL, @NonNull LinearLayout refundPolicyLL,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTV, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.noRefundTV = noRefundTV;
    this.planLL = planLL;
    this.refundPolicyLL = refundPolicyLL;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. Attaching is then done by hand, so a true attachToParent with a
    // null parent fails with a NullPointerException on addView.
    View root = inflater.inflate(AppResourceIds.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below.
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

      id = AppResourceIds.id.noRefundTV;
      TextView noRefundTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRefundTV == null) {
        break missingId;
      }

      // No lookup happens here, so id still names noRefundTV. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout planLL = (LinearLayout) rootView;

      id = AppResourceIds.id.refundPolicyLL;
      LinearLayout refundPolicyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyLL == null) {
        break missingId;
      }

      id = AppResourceIds.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPlanBinding((LinearLayout) rootView, backIV, backPress, noRefundTV,
          planLL, refundPolicyLL, tabLayout, titleTV, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
