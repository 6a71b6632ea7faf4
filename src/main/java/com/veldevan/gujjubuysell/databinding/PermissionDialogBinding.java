/*
 * Binds the permission dialog layout into one holder with final fields. Its LinearLayout root
 * holds two text views, a TabLayout and a ViewPager2. inflate loads the layout and passes the root
 * to bind. bind finds the four children by id in order and constructs the holder only when every
 * one is present; otherwise it throws with the name of the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldevan.gujjubuysell.AppResourceIds;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allow;

  @NonNull
  public final TextView notAllow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView allow,
      @NonNull TextView notAllow, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allow = allow;
    this.notAllow = notAllow;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it. The
   * parent reaches the inflater only to supply layout parameters, since attaching is done
   * explicitly afterwards.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Falling out of this block means a lookup broke out with id set to that view's id. If
    // tabLayout and viewPager were both absent, only tabLayout would be reported.
    missingId: {
      id = AppResourceIds.id.allow;
      TextView allow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = AppResourceIds.id.notAllow;
      TextView notAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notAllow == null) {
        break missingId;
      }

      id = AppResourceIds.id.tabLayout;
      // A view found under this id that is not a TabLayout fails at the cast with
      // ClassCastException, not with the missing-view error.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResourceIds.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a LinearLayout, or this cast
      // throws.
      return new PermissionDialogBinding((LinearLayout) rootView, allow, notAllow, tabLayout,
          viewPager);
    }
    // The numeric id is turned into its resource name so the message identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
