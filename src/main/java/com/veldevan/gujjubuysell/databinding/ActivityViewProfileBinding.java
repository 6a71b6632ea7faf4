/*
 * Binds the activity_view_profile layout to typed fields: eighteen child views are found by id,
 * and the root LinearLayout is reached through getRoot, getRootView and viewProLL. Callers get an
 * instance only through inflate or bind. bind checks every child in a fixed order and throws on
 * the first one that is absent, so a returned instance never holds a null view. All fields are
 * final and set once in the constructor, so the binding stays tied to the single view tree it was
 * built from.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.R;

public final class ActivityViewProfileBinding {
  /**
   * Always the same object as viewProLL, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final TextView districtTV;

  @NonNull
  public final TextView jillo;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pincodes;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView remaininglimit;

  @NonNull
  public final TextView stat;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView taluko;

  @NonNull
  public final TextView talukoTV;

  @NonNull
  public final TextView update;

  @NonNull
  public final LinearLayout userDetailsLL;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView vellage;

  @NonNull
  public final LinearLayout viewProLL;

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout params; callers add it
    // themselves, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout root rather than parent, and bind can cast
    // that root to LinearLayout. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityViewProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout backPress, @NonNull TextView districtTV, @NonNull TextView jillo,
      @NonNull TextView logout, @NonNull TextView mob, @NonNull TextView name,
      @NonNull TextView pincodes, @NonNull TextView profileTitle, @NonNull TextView remaininglimit,
      @NonNull TextView stat, @NonNull TextView stateTV, @NonNull TextView taluko,
      @NonNull TextView talukoTV, @NonNull TextView update, @NonNull LinearLayout userDetailsLL,
      @NonNull ImageView userImage, @NonNull TextView vellage, @NonNull LinearLayout viewProLL) {
    this.rootView = rootView;
    this.address = address;
    this.backPress = backPress;
    this.districtTV = districtTV;
    this.jillo = jillo;
    this.logout = logout;
    this.mob = mob;
    this.name = name;
    this.pincodes = pincodes;
    this.profileTitle = profileTitle;
    this.remaininglimit = remaininglimit;
    this.stat = stat;
    this.stateTV = stateTV;
    this.taluko = taluko;
    this.talukoTV = talukoTV;
    this.update = update;
    this.userDetailsLL = userDetailsLL;
    this.userImage = userImage;
    this.vellage = vellage;
    this.viewProLL = viewProLL;
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The checks run in the order below, and that order decides which id is reported when several
    // views are missing: if both mob and vellage are absent, the error names mob.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backPress;
      LinearLayout backPress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.districtTV;
      TextView districtTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtTV == null) {
        break missingId;
      }

      id = R.id.jillo;
      TextView jillo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jillo == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pincodes;
      TextView pincodes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pincodes == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.remaininglimit;
      TextView remaininglimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remaininglimit == null) {
        break missingId;
      }

      id = R.id.stat;
      TextView stat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.taluko;
      TextView taluko = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taluko == null) {
        break missingId;
      }

      id = R.id.talukoTV;
      TextView talukoTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talukoTV == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.userDetailsLL;
      LinearLayout userDetailsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLL == null) {
        break missingId;
      }

      // The resource id is user_image while the field is userImage, so an error for this view
      // shows user_image in its message.
      id = R.id.user_image;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.vellage;
      TextView vellage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vellage == null) {
        break missingId;
      }

      // viewProLL is the root itself, so it needs no lookup and cannot be reported as missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout viewProLL = (LinearLayout) rootView;

      return new ActivityViewProfileBinding((LinearLayout) rootView, address, backPress, districtTV,
          jillo, logout, mob, name, pincodes, profileTitle, remaininglimit, stat, stateTV, taluko,
          talukoTV, update, userDetailsLL, userImage, vellage, viewProLL);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name. For example, a
    // missing logout view yields "Missing required view with ID: " followed by a name ending in
    // id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
