/*
 * Binds the payment success dialog layout, a CardView root holding four text views, into one
 * holder with final fields. inflate loads the layout and passes its root to bind. bind finds each
 * child by id in order and builds the holder only when all four exist; otherwise it throws, naming
 * the first id not found. getRoot returns the card itself.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class PaymentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adSubmittedTV;

  @NonNull
  public final TextView homeBTN;

  @NonNull
  public final TextView invoiceBTN;

  @NonNull
  public final TextView paymentSuccessTV;

  private PaymentSuccessDialogBinding(@NonNull CardView rootView, @NonNull TextView adSubmittedTV,
      @NonNull TextView homeBTN, @NonNull TextView invoiceBTN, @NonNull TextView paymentSuccessTV) {
    this.rootView = rootView;
    this.adSubmittedTV = adSubmittedTV;
    this.homeBTN = homeBTN;
    this.invoiceBTN = invoiceBTN;
    this.paymentSuccessTV = paymentSuccessTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be given when attachToParent is true, since addView is called on it directly.
   * The parent is passed to the inflater with attach set to false, so it only supplies layout
   * parameters before the explicit add.
   */
  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.payment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is adSubmittedTV, homeBTN, invoiceBTN, paymentSuccessTV. If homeBTN and invoiceBTN
   * were both absent, only homeBTN would be named, because the search stops at the first null.
   */
  @NonNull
  public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = AppResourceIds.id.adSubmittedTV;
      TextView adSubmittedTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adSubmittedTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.homeBTN;
      TextView homeBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeBTN == null) {
        break missingId;
      }

      id = AppResourceIds.id.invoiceBTN;
      TextView invoiceBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceBTN == null) {
        break missingId;
      }

      id = AppResourceIds.id.paymentSuccessTV;
      TextView paymentSuccessTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessTV == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all four lookups succeed; a root of another
      // type throws ClassCastException.
      return new PaymentSuccessDialogBinding((CardView) rootView, adSubmittedTV, homeBTN,
          invoiceBTN, paymentSuccessTV);
    }
    // id still holds the failing lookup's id, resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
