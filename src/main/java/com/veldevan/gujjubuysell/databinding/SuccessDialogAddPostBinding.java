/*
 * Binds the add-post success dialog layout, a CardView root with two message text views and two
 * button text views, into one holder with final fields. inflate loads the layout and passes the
 * root to bind. bind looks up the four children by id in order and calls the private constructor
 * only when all are found; otherwise it throws, naming the first id that was absent.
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

public final class SuccessDialogAddPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTextSec;

  @NonNull
  public final TextView notNowBtn;

  @NonNull
  public final TextView okBtn;

  private SuccessDialogAddPostBinding(@NonNull CardView rootView, @NonNull TextView dialogText,
      @NonNull TextView dialogTextSec, @NonNull TextView notNowBtn, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTextSec = dialogTextSec;
    this.notNowBtn = notNowBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required when attachToParent is true, since addView is called on it. The inflater
   * receives the parent with attach set to false, so the parent only provides layout parameters
   * until the explicit add.
   */
  @NonNull
  public static SuccessDialogAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.success_dialog_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is dialogText, dialogTextSec, notNowBtn, okBtn and stops at the first null.
   * If notNowBtn and okBtn were both absent, only notNowBtn is named.
   */
  @NonNull
  public static SuccessDialogAddPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = AppResourceIds.id.dialogText;
      TextView dialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = AppResourceIds.id.dialogTextSec;
      TextView dialogTextSec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTextSec == null) {
        break missingId;
      }

      id = AppResourceIds.id.notNowBtn;
      TextView notNowBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = AppResourceIds.id.okBtn;
      TextView okBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new SuccessDialogAddPostBinding((CardView) rootView, dialogText, dialogTextSec,
          notNowBtn, okBtn);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
