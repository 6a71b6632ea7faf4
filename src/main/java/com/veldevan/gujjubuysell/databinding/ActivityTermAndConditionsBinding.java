/*
 * Gives typed access to the views of the activity_term_and_conditions layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child, stops at the first missing one, and otherwise hands every
 * reference to the private constructor. The root LinearLayout is returned by getRoot and
 * getRootView and also serves as termsScroll.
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

import com.veldevan.gujjubuysell.R;

public final class ActivityTermAndConditionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final LinearLayout termsScroll;

  @NonNull
  public final TextView termsTV;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public static ActivityTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ActivityTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; parent is still used to build layout params. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_term_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private ActivityTermAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull LinearLayout backPress,
      @NonNull LinearLayout termsScroll, @NonNull TextView termsTV,
      @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.termsScroll = termsScroll;
    this.termsTV = termsTV;
    this.termsWebView = termsWebView;
  }

  @NonNull
  public static ActivityTermAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backPress;
      LinearLayout backPress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      // termsScroll is the layout root itself, so it gets no lookup or null check. A root that is
      // not a LinearLayout fails with ClassCastException, not the missing-view error.
      LinearLayout termsScroll = (LinearLayout) rootView;

      id = R.id.termsTV;
      TextView termsTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsTV == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      WebView termsWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      return new ActivityTermAndConditionsBinding((LinearLayout) rootView, backIV, backPress,
          termsScroll, termsTV, termsWebView);
    }
    // id still holds the lookup that failed. For example, with backIV present and backPress
    // absent, id is R.id.backPress and the message gives its full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
