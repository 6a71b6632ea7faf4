/*
 * Gives typed, final access to the views of the item_data_sachvel layout: a LinearLayout root with
 * twenty-five required descendants, including two inner LinearLayouts, four CardView and four
 * ImageView slots, and a series of TextViews. The inflate overloads create the tree and pass its
 * root to bind. bind searches for each child in a fixed order and creates the instance only once
 * every view is found. A missing view stops binding with a NullPointerException that reports its
 * resource name. Many ids, such as card1 to card4, share, user_image and the other user_ ids, are
 * the same ones item_data_moklel's binding looks up.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemDataSachvelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up as a child, so it is a LinearLayout separate from the root.
   */
  @NonNull
  public final LinearLayout allData;

  @NonNull
  public final LinearLayout allImg;

  @NonNull
  public final RelativeLayout buttonsRL;

  @NonNull
  public final TextView buyorsell;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView moreRead;

  /**
   * This field is the root layout itself, the same object returned by getRoot(), and not a
   * separate child.
   */
  @NonNull
  public final LinearLayout mySaveItemLL;

  /**
   * The field is typed ImageView, so the view carrying this id must be an ImageView for the cast
   * in bind to succeed.
   */
  @NonNull
  public final ImageView premiumTxt;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productViewTV;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userFirstName;

  @NonNull
  public final ImageView userImage;

  /**
   * Parameters are positional, and neighbours often share a type, such as img1 to img4 or the
   * TextViews from productPrice onwards. The order in bind's constructor call must match this list
   * exactly, because a mismatch still compiles.
   */
  private ItemDataSachvelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allData,
      @NonNull LinearLayout allImg, @NonNull RelativeLayout buttonsRL, @NonNull TextView buyorsell,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull TextView cityTextView, @NonNull TextView delete,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView moreRead, @NonNull LinearLayout mySaveItemLL,
      @NonNull ImageView premiumTxt, @NonNull TextView productPrice, @NonNull TextView productViewTV,
      @NonNull TextView share, @NonNull TextView statusTxt, @NonNull TextView txtDetails,
      @NonNull TextView txtProductName, @NonNull TextView userAddress,
      @NonNull TextView userFirstName, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.allData = allData;
    this.allImg = allImg;
    this.buttonsRL = buttonsRL;
    this.buyorsell = buyorsell;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.cityTextView = cityTextView;
    this.delete = delete;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.moreRead = moreRead;
    this.mySaveItemLL = mySaveItemLL;
    this.premiumTxt = premiumTxt;
    this.productPrice = productPrice;
    this.productViewTV = productViewTV;
    this.share = share;
    this.statusTxt = statusTxt;
    this.txtDetails = txtDetails;
    this.txtProductName = txtProductName;
    this.userAddress = userAddress;
    this.userFirstName = userFirstName;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSachvelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSachvelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is the inflated LinearLayout. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(AppResourceIds.layout.item_data_sachvel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSachvelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. A null result breaks to just after this block,
    // carrying the id that failed, while full success returns from inside.
    missingId: {
      id = AppResourceIds.id.allData;
      LinearLayout allData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      id = AppResourceIds.id.allImg;
      LinearLayout allImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = AppResourceIds.id.buttonsRL;
      RelativeLayout buttonsRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsRL == null) {
        break missingId;
      }

      id = AppResourceIds.id.buyorsell;
      TextView buyorsell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyorsell == null) {
        break missingId;
      }

      id = AppResourceIds.id.card1;
      CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card2;
      CardView card2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card3;
      CardView card3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card4;
      CardView card4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = AppResourceIds.id.city_text_view;
      TextView cityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = AppResourceIds.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = AppResourceIds.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img3;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img4;
      ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // The resource id is more_read while the field is moreRead. Several other ids below also use
      // snake_case, so a search by field name can miss them.
      id = AppResourceIds.id.more_read;
      TextView moreRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreRead == null) {
        break missingId;
      }

      // This step makes no lookup and does not touch id. The root is cast and must be a
      // LinearLayout, or a ClassCastException is thrown.
      LinearLayout mySaveItemLL = (LinearLayout) rootView;

      id = AppResourceIds.id.premiumTxt;
      ImageView premiumTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.productPrice;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = AppResourceIds.id.productViewTV;
      TextView productViewTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productViewTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = AppResourceIds.id.statusTxt;
      TextView statusTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtDetails;
      TextView txtDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtProductName;
      TextView txtProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = AppResourceIds.id.user_address;
      TextView userAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = AppResourceIds.id.user_first_name;
      TextView userFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userFirstName == null) {
        break missingId;
      }

      id = AppResourceIds.id.user_image;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // This runs only after all twenty-five lookups have found a view. The root is cast again for
      // rootView and is the same object as mySaveItemLL.
      return new ItemDataSachvelBinding((LinearLayout) rootView, allData, allImg, buttonsRL,
          buyorsell, card1, card2, card3, card4, cityTextView, delete, img1, img2, img3, img4,
          moreRead, mySaveItemLL, premiumTxt, productPrice, productViewTV, share, statusTxt,
          txtDetails, txtProductName, userAddress, userFirstName, userImage);
    }
    // Example: if more_read is absent, the fourteen lookups before it have passed and id holds
    // AppResourceIds.id.more_read. The exception then names that resource, and premiumTxt through
    // userImage are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
