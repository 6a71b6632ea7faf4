/*
 * Binds the terms and conditions dialog layout, a CardView root with two text views, into one
 * holder with final fields. inflate loads the layout and passes the root to bind. bind finds both
 * children by id and constructs the holder only if both exist; otherwise it throws, naming the id
 * that failed first.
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

public final class TermAndConditionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView okBtn;

  private TermAndConditionDialogBinding(@NonNull CardView rootView, @NonNull TextView agree,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.agree = agree;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static TermAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.term_and_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermAndConditionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // agree is looked up before okBtn. If both were missing, only agree would be named, since the
    // first null breaks out with its id kept.
    missingId: {
      id = AppResourceIds.id.agree;
      TextView agree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = AppResourceIds.id.okBtn;
      TextView okBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new TermAndConditionDialogBinding((CardView) rootView, agree, okBtn);
    }
    // The failed id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
