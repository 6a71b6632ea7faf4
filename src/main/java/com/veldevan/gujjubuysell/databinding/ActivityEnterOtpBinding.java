/*
 * Binds the activity_enter_otp layout to typed view fields. inflate builds the tree and passes its
 * root to bind, which finds each required child by id in a fixed order and builds the binding
 * through a private constructor. The root LinearLayout is also the enterOTPLL field. The first
 * absent child aborts bind with a NullPointerException that carries its resource name.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * Only bind constructs instances, so each field is non-null.
 */
public final class ActivityEnterOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final EditText edtotp;

  /**
   * The root view itself, assigned in bind without a lookup, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout enterOTPLL;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView txtVerifyOtp;

  @NonNull
  public final TextView waitMessage;

  /**
   * Stores the references bind found; no checks are repeated here.
   */
  private ActivityEnterOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull EditText edtotp, @NonNull LinearLayout enterOTPLL,
      @NonNull ImageView logoIV, @NonNull TextView msgTV, @NonNull TextView resend,
      @NonNull TextView timerTextView, @NonNull TextView txtVerifyOtp,
      @NonNull TextView waitMessage) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.edtotp = edtotp;
    this.enterOTPLL = enterOTPLL;
    this.logoIV = logoIV;
    this.msgTV = msgTV;
    this.resend = resend;
    this.timerTextView = timerTextView;
    this.txtVerifyOtp = txtVerifyOtp;
    this.waitMessage = waitMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters and must be non-null when attachToParent is true, since the
   * root is then added to it directly. The inflater is always told not to attach, so it returns
   * the layout root, which bind searches.
   */
  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.activity_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it on the view that was not found; for
   * example, a missing resend stops the walk after msgTV and is the view reported. A view with the
   * right id but another type fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityEnterOtpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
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

      id = AppResourceIds.id.edtotp;
      EditText edtotp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtotp == null) {
        break missingId;
      }

      // Casts the root directly; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout enterOTPLL = (LinearLayout) rootView;

      id = AppResourceIds.id.logoIV;
      ImageView logoIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.msgTV;
      TextView msgTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.resend;
      TextView resend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = AppResourceIds.id.timerTextView;
      TextView timerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtVerifyOtp;
      TextView txtVerifyOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      id = AppResourceIds.id.waitMessage;
      TextView waitMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitMessage == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ActivityEnterOtpBinding((LinearLayout) rootView, backIV, backPress, edtotp,
          enterOTPLL, logoIV, msgTV, resend, timerTextView, txtVerifyOtp, waitMessage);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
