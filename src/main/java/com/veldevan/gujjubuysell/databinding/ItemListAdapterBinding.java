/*
 * Caches every view of a listing-row layout so adapter code can fill a row without searching the
 * tree each time. The inflate overloads create the tree from the item_list_adapter resource and
 * delegate to bind. bind resolves nine children by id in a fixed order and stops at the first one
 * that is absent; if all are found it assembles the holder. The root view is kept twice: once as
 * the private root and once as the public listLL.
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

public final class ItemListAdapterBinding implements ViewBinding {
  /**
   * The row's top-level view, exposed through getRoot; it is the same object as listLL.
   */
  private final LinearLayout rootView;

  public final CardView card1;

  public final TextView detailsTextView;

  public final ImageView img1ImageView;

  /**
   * Assigned from the root rather than found by id, so it is always the view that getRoot returns.
   */
  public final LinearLayout listLL;

  public final ImageView premiumView;

  public final TextView priceTextView;

  public final TextView productViewTV;

  public final TextView stateTextView;

  public final TextView txtName;

  public final TextView viewTV;

  private ItemListAdapterBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull TextView detailsTextView, @NonNull ImageView img1ImageView,
      @NonNull LinearLayout listLL, @NonNull ImageView premiumView,
      @NonNull TextView priceTextView, @NonNull TextView productViewTV,
      @NonNull TextView stateTextView, @NonNull TextView txtName, @NonNull TextView viewTV) {
    this.rootView = rootView;
    this.card1 = card1;
    this.detailsTextView = detailsTextView;
    this.img1ImageView = img1ImageView;
    this.listLL = listLL;
    this.premiumView = premiumView;
    this.priceTextView = priceTextView;
    this.productViewTV = productViewTV;
    this.stateTextView = stateTextView;
    this.txtName = txtName;
    this.viewTV = viewTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building a row with no container: the root gets no parent-specific
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(AppResourceIds.layout.item_list_adapter, parent, false);
    // When true, the row joins parent before bind runs; bind only looks at the row's own subtree,
    // so attachment does not change its result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // A labelled block lets every failed lookup jump to the single error path after it; a full
    // pass ends in the return inside the block instead.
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

      // This is the only field filled without a lookup; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout listLL = (LinearLayout) rootView;

      id = AppResourceIds.id.premiumView;
      ImageView premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = AppResourceIds.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = AppResourceIds.id.productViewTV;
      TextView productViewTV = ViewBindings.findChildViewById(rootView, id);
      if (productViewTV == null) {
        break missingId;
      }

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

      id = AppResourceIds.id.viewTV;
      TextView viewTV = ViewBindings.findChildViewById(rootView, id);
      if (viewTV == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every public field of the binding is
      // non-null.
      return new ItemListAdapterBinding((LinearLayout) rootView, card1, detailsTextView,
          img1ImageView, listLL, premiumView, priceTextView, productViewTV, stateTextView, txtName,
          viewTV);
    }
    // Example: if card1 resolves but details_text_view does not, id still holds
    // details_text_view's id, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
