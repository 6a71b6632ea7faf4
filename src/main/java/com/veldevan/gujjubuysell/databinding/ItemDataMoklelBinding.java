/*
 * Gives typed, final access to the views of the item_data_moklel layout: a LinearLayout root plus
 * thirty required descendants, among them four CardView and four ImageView slots, several
 * TextViews and two inner layouts. inflate turns the layout into a view tree and always passes the
 * layout root to bind. bind performs the thirty lookups in a fixed order and builds the instance
 * only when all of them succeed. The first missing view ends binding with a NullPointerException
 * naming that view's resource, and views after it in the order are not checked.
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

public final class ItemDataMoklelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonsRL;

  @NonNull
  public final TextView buyPremiumTV;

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
  public final TextView edit;

  @NonNull
  public final TextView expireDateTV;

  @NonNull
  public final TextView expireDateTxt;

  @NonNull
  public final TextView expiredTxt;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * This holds the root layout itself and not a child, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout myAdsItemLL;

  @NonNull
  public final LinearLayout planExpireLL;

  /**
   * The field is declared as an ImageView, and bind casts the found view to ImageView. A layout
   * that gives this id to any other kind of view fails with ClassCastException.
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
  public final TextView soldTV;

  @NonNull
  public final TextView statusTV;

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
   * Arguments are positional and many neighbours share a type, for example the run of TextViews
   * from cityTextView to expiredTxt. The call in bind must list them in exactly this order,
   * because a swap still compiles and binds the wrong views.
   */
  private ItemDataMoklelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonsRL,
      @NonNull TextView buyPremiumTV, @NonNull TextView buyorsell, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull TextView cityTextView, @NonNull TextView delete, @NonNull TextView edit,
      @NonNull TextView expireDateTV, @NonNull TextView expireDateTxt, @NonNull TextView expiredTxt,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull LinearLayout myAdsItemLL,
      @NonNull LinearLayout planExpireLL, @NonNull ImageView premiumTxt,
      @NonNull TextView productPrice, @NonNull TextView productViewTV, @NonNull TextView share,
      @NonNull TextView soldTV, @NonNull TextView statusTV, @NonNull TextView statusTxt,
      @NonNull TextView txtDetails, @NonNull TextView txtProductName, @NonNull TextView userAddress,
      @NonNull TextView userFirstName, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.buttonsRL = buttonsRL;
    this.buyPremiumTV = buyPremiumTV;
    this.buyorsell = buyorsell;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.cityTextView = cityTextView;
    this.delete = delete;
    this.edit = edit;
    this.expireDateTV = expireDateTV;
    this.expireDateTxt = expireDateTxt;
    this.expiredTxt = expiredTxt;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.myAdsItemLL = myAdsItemLL;
    this.planExpireLL = planExpireLL;
    this.premiumTxt = premiumTxt;
    this.productPrice = productPrice;
    this.productViewTV = productViewTV;
    this.share = share;
    this.soldTV = soldTV;
    this.statusTV = statusTV;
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
  public static ItemDataMoklelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataMoklelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attaching is done by hand below, so
    // bind always receives the inflated LinearLayout. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(AppResourceIds.layout.item_data_moklel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataMoklelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id and then breaks out of this block when findChildViewById
    // returns null. As a result, the statement after the block always sees the id that failed.
    missingId: {
      id = AppResourceIds.id.buttonsRL;
      RelativeLayout buttonsRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsRL == null) {
        break missingId;
      }

      id = AppResourceIds.id.buyPremiumTV;
      TextView buyPremiumTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumTV == null) {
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

      // Some resource ids use snake_case while their fields are camelCase, such as city_text_view
      // for cityTextView and the three user_ ids further down. Searching the layout by field name
      // will not find these.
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

      id = AppResourceIds.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = AppResourceIds.id.expireDateTV;
      TextView expireDateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expireDateTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.expireDateTxt;
      TextView expireDateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expireDateTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.expiredTxt;
      TextView expiredTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredTxt == null) {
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

      // This step makes no lookup and leaves id unchanged. The root is cast, so it must be a
      // LinearLayout or a ClassCastException is thrown.
      LinearLayout myAdsItemLL = (LinearLayout) rootView;

      id = AppResourceIds.id.planExpireLL;
      // Unlike myAdsItemLL, this inner layout is searched for under the root, so it must be a
      // LinearLayout distinct from the root.
      LinearLayout planExpireLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (planExpireLL == null) {
        break missingId;
      }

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

      id = AppResourceIds.id.soldTV;
      TextView soldTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soldTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.statusTV;
      TextView statusTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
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

      // This is reached only when all thirty lookups returned non-null views. The root is cast a
      // second time for the rootView argument, and that cast gives the same object as myAdsItemLL.
      return new ItemDataMoklelBinding((LinearLayout) rootView, buttonsRL, buyPremiumTV, buyorsell,
          card1, card2, card3, card4, cityTextView, delete, edit, expireDateTV, expireDateTxt,
          expiredTxt, img1, img2, img3, img4, myAdsItemLL, planExpireLL, premiumTxt, productPrice,
          productViewTV, share, soldTV, statusTV, statusTxt, txtDetails, txtProductName, userAddress,
          userFirstName, userImage);
    }
    // Example: if the layout lacks soldTV, id equals AppResourceIds.id.soldTV when the block is
    // left. The message carries its full resource name, and statusTV through userImage go
    // unchecked. If id were not a known resource, getResourceName would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
