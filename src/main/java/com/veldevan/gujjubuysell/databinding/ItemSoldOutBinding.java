/*
 * Caches the views of the item_sold_out layout so callers can fill the row's card, image and text
 * fields directly. inflate turns the layout resource into views and passes them to bind. bind
 * resolves six children by id and stops at the first that is absent, throwing NullPointerException
 * with its resource name. The root view is stored both as the private root and as the public
 * soldListLL.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemSoldOutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as soldListLL.
   */
  private final LinearLayout rootView;

  public final CardView card1;

  public final TextView detailsTextView;

  public final ImageView img1ImageView;

  public final TextView productViewTV;

  /**
   * Comes from the root by a cast, not from an id lookup, so it is always the same view as
   * getRoot.
   */
  public final LinearLayout soldListLL;

  public final TextView stateTextView;

  public final TextView txtName;

  private ItemSoldOutBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull TextView detailsTextView, @NonNull ImageView img1ImageView,
      @NonNull TextView productViewTV, @NonNull LinearLayout soldListLL,
      @NonNull TextView stateTextView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.card1 = card1;
    this.detailsTextView = detailsTextView;
    this.img1ImageView = img1ImageView;
    this.productViewTV = productViewTV;
    this.soldListLL = soldListLL;
    this.stateTextView = stateTextView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params; the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root suitable layout params
    // without adding it. The check below adds it only when asked.
    View root = inflater.inflate(AppResourceIds.layout.item_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoldOutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // A labelled block sends each failed lookup to the single throw after it. If every lookup
    // passes, control returns from inside the block instead.
    missingId: {
      id = AppResourceIds.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.details_text_view;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = AppResourceIds.id.img1_image_view;
      ImageView img1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (img1ImageView == null) {
        break missingId;
      }

      id = AppResourceIds.id.productViewTV;
      TextView productViewTV = ViewBindings.findChildViewById(rootView, id);
      if (productViewTV == null) {
        break missingId;
      }

      // Throws ClassCastException at this point if the layout's root is not a LinearLayout; the
      // two lookups after it have not run yet.
      LinearLayout soldListLL = (LinearLayout) rootView;

      id = AppResourceIds.id.state_text_view;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = AppResourceIds.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All six lookups succeeded, so every public field holds a non-null view.
      return new ItemSoldOutBinding((LinearLayout) rootView, card1, detailsTextView, img1ImageView,
          productViewTV, soldListLL, stateTextView, txtName);
    }
    // id keeps the value assigned just before the failing lookup, so the message names exactly
    // that view and none of the ones checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
