/*
 * Binds the activity_privacy_policy layout, exposing its back controls, web view, text view and
 * root as typed fields. inflate creates the tree and forwards it to bind, which looks up each
 * required view by id in a fixed order and builds the binding only if all are found. privacyScroll
 * is not searched for: it is the root view itself, so it and getRoot return the same object.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityPrivacyPolicyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final WebView privacyPolicyWebView;

  /**
   * Same object as rootView, because bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout privacyScroll;

  @NonNull
  public final TextView privacyTV;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull WebView privacyPolicyWebView,
      @NonNull LinearLayout privacyScroll, @NonNull TextView privacyTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.privacyPolicyWebView = privacyPolicyWebView;
    this.privacyScroll = privacyScroll;
    this.privacyTV = privacyTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the view is added
    // afterwards, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(AppResourceIds.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one checked, e.g. backIV before privacyTV.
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

      id = AppResourceIds.id.privacyPolicyWebView;
      WebView privacyPolicyWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWebView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout, and id is
      // not updated for it.
      LinearLayout privacyScroll = (LinearLayout) rootView;

      id = AppResourceIds.id.privacyTV;
      TextView privacyTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyTV == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, backIV, backPress,
          privacyPolicyWebView, privacyScroll, privacyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
