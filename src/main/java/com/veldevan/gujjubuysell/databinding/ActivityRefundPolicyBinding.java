/*
 * Binds the activity_refund_policy layout's back icon, back-press container and web view to typed
 * fields around a LinearLayout root. inflate builds the tree and passes it to bind, which finds
 * the three views by id and throws a NullPointerException naming the first one that is absent.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityRefundPolicyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final WebView refundWebView;

  /**
   * Private, so bind is the only path that creates an instance, and only once all three views are
   * non-null.
   */
  private ActivityRefundPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull WebView refundWebView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.refundWebView = refundWebView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. addView then
    // attaches the view explicitly, which needs a non-null parent.
    View root = inflater.inflate(AppResourceIds.layout.activity_refund_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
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

      id = AppResourceIds.id.refundWebView;
      WebView refundWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (refundWebView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityRefundPolicyBinding((LinearLayout) rootView, backIV, backPress,
          refundWebView);
    }
    // The name comes from whichever lookup broke out last, turned into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
