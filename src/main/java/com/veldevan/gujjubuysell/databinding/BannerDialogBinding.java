/*
 * Holds typed references to the banner_dialog layout: a TextView, a ProgressBar, two ImageViews
 * and a RelativeLayout under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind finds all five children by id, and none of them is the root, so each one is checked.
 * On the first miss it throws a NullPointerException naming that view.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.R;

public final class BannerDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter to match its resource id, R.id.AdButton.
   */
  @NonNull
  public final TextView AdButton;

  @NonNull
  public final ProgressBar bannerProgressBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout postBG;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than parent, which bind needs.
    // parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private BannerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView AdButton,
      @NonNull ProgressBar bannerProgressBar, @NonNull ImageView closeButton,
      @NonNull RelativeLayout postBG, @NonNull ImageView postImage) {
    this.rootView = rootView;
    this.AdButton = AdButton;
    this.bannerProgressBar = bannerProgressBar;
    this.closeButton = closeButton;
    this.postBG = postBG;
    this.postImage = postImage;
  }

  @NonNull
  public static BannerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // All five checks must pass before the constructor runs; a failed check breaks out with id set
    // to that view's id.
    missingId: {
      id = R.id.AdButton;
      TextView AdButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (AdButton == null) {
        break missingId;
      }

      id = R.id.bannerProgressBar;
      ProgressBar bannerProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // postBG is found by id and cast to RelativeLayout; a view with this id of another type
      // throws ClassCastException rather than being reported missing.
      id = R.id.postBG;
      RelativeLayout postBG = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (postBG == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-LinearLayout root throws ClassCastException
      // after every child lookup has succeeded.
      return new BannerDialogBinding((LinearLayout) rootView, AdButton, bannerProgressBar,
          closeButton, postBG, postImage);
    }
    // For example, if closeButton is absent, id is R.id.closeButton and the message gives its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
