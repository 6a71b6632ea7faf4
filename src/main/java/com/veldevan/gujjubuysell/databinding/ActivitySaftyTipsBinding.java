/*
 * Binds the activity_safty_tips layout's back icon, back-press container, web view and title to
 * typed fields. inflate builds the tree and delegates to bind, which finds the four children by id
 * and creates the binding only when all of them exist. Apart from rootView, read through getRoot,
 * the root has no field of its own.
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

public final class ActivitySaftyTipsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final WebView safetyTipsWebView;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so instances come only from bind, which means every public field is non-null.
   */
  private ActivitySaftyTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull WebView safetyTipsWebView,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.safetyTipsWebView = safetyTipsWebView;
    this.titleTV = titleTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaftyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaftyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResourceIds.layout.activity_safty_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaftyTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
    // The checks run in the order backIV, backPress, safetyTipsWebView, titleTV, so if both the
    // web view and the title are absent the message names the web view.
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

      id = AppResourceIds.id.safetyTipsWebView;
      WebView safetyTipsWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (safetyTipsWebView == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivitySaftyTipsBinding((LinearLayout) rootView, backIV, backPress,
          safetyTipsWebView, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
