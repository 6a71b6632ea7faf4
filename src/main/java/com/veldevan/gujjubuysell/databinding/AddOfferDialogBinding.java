/*
 * Gives typed access to the add_offer_dialog layout, whose root is a CardView. inflate builds the
 * tree and always passes its root to bind. bind looks up an EditText and three TextViews by id and
 * throws on the first that is absent. A returned binding therefore holds non-null references that
 * stay valid for as long as that view tree does.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldevan.gujjubuysell.R;

public final class AddOfferDialogBinding {
  /**
   * Typed as CardView, so getRootView returns the card while getRoot returns the same object as a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText makerOffer;

  @NonNull
  public final TextView notNowBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView priceAlert;

  @NonNull
  public static AddOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AddOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView root, not parent, so the cast in bind can succeed.
    // Attaching with a null parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.add_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  private AddOfferDialogBinding(@NonNull CardView rootView, @NonNull EditText makerOffer,
      @NonNull TextView notNowBtn, @NonNull TextView okBtn, @NonNull TextView priceAlert) {
    this.rootView = rootView;
    this.makerOffer = makerOffer;
    this.notNowBtn = notNowBtn;
    this.okBtn = okBtn;
    this.priceAlert = priceAlert;
  }

  @NonNull
  public static AddOfferDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Checks run makerOffer, notNowBtn, okBtn, priceAlert; if okBtn and priceAlert are both
    // missing, only okBtn is reported.
    missingId: {
      id = R.id.makerOffer;
      EditText makerOffer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (makerOffer == null) {
        break missingId;
      }

      id = R.id.notNowBtn;
      TextView notNowBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.priceAlert;
      TextView priceAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceAlert == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all four lookups have
      // passed.
      return new AddOfferDialogBinding((CardView) rootView, makerOffer, notNowBtn, okBtn,
          priceAlert);
    }
    // Reached only through a break, so id is always the missing view's id, and getResourceName
    // gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
