/*
 * Caches the views of the item_select_ads layout, a row with a checkbox, images and several status
 * and detail texts, so callers can set them without tree searches. The inflate overloads produce
 * the tree and pass it to bind. bind resolves ten children by id, one after another, and throws
 * NullPointerException naming the first one it cannot find. When all are present it wraps them,
 * together with the root, in an immutable holder. The root is exposed both through getRoot and as
 * selectsAdsLL.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemSelectAdsBinding implements ViewBinding {
  /**
   * The row's top-level view; bind stores the same object in selectsAdsLL.
   */
  private final LinearLayout rootView;

  public final CheckBox adCheckBox;

  public final CardView card1;

  public final TextView expiredTxt;

  public final ImageView img1;

  public final ImageView premiumView;

  /**
   * Not resolved by id: bind assigns the root view here, so it equals getRoot.
   */
  public final LinearLayout selectsAdsLL;

  public final TextView statusTV;

  public final TextView statusTxt;

  public final TextView txtDetails;

  public final TextView txtProductName;

  public final TextView userAddress;

  private ItemSelectAdsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox adCheckBox,
      @NonNull CardView card1, @NonNull TextView expiredTxt, @NonNull ImageView img1,
      @NonNull ImageView premiumView, @NonNull LinearLayout selectsAdsLL,
      @NonNull TextView statusTV, @NonNull TextView statusTxt, @NonNull TextView txtDetails,
      @NonNull TextView txtProductName, @NonNull TextView userAddress) {
    this.rootView = rootView;
    this.adCheckBox = adCheckBox;
    this.card1 = card1;
    this.expiredTxt = expiredTxt;
    this.img1 = img1;
    this.premiumView = premiumView;
    this.selectsAdsLL = selectsAdsLL;
    this.statusTV = statusTV;
    this.statusTxt = statusTxt;
    this.txtDetails = txtDetails;
    this.txtProductName = txtProductName;
    this.userAddress = userAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; the result is also left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching depends only on the flag below and
    // happens once at most.
    View root = inflater.inflate(AppResourceIds.layout.item_select_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAdsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Lookups run in this order inside a labelled block; the first null breaks to the shared error
    // path, so later views are not checked.
    missingId: {
      id = AppResourceIds.id.adCheckBox;
      CheckBox adCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (adCheckBox == null) {
        break missingId;
      }

      id = AppResourceIds.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.expiredTxt;
      TextView expiredTxt = ViewBindings.findChildViewById(rootView, id);
      if (expiredTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.premiumView;
      ImageView premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // Placed between the lookups, but it needs no id: the cast of the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout selectsAdsLL = (LinearLayout) rootView;

      id = AppResourceIds.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = AppResourceIds.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so no public field is null.
      return new ItemSelectAdsBinding((LinearLayout) rootView, adCheckBox, card1, expiredTxt, img1,
          premiumView, selectsAdsLL, statusTV, statusTxt, txtDetails, txtProductName, userAddress);
    }
    // Example: if adCheckBox and card1 resolve but expiredTxt does not, id still holds
    // expiredTxt's id, and the exception message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
