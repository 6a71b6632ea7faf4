/*
 * Gives typed access to the views of AppResourceIds.layout.activity_invoice. inflate builds the
 * tree and passes its root to bind. bind looks up six child ids, uses the root itself as
 * invoiceLL, and throws naming the first child it cannot find. The resulting binding holds only
 * final references into that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityInvoiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  /**
   * Same object as the private root; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout invoiceLL;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTV;

  private ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull LinearLayout invoiceLL,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.invoiceLL = invoiceLL;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTV = titleTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and bound; parent
    // only supplies layout parameters.
    View root = inflater.inflate(AppResourceIds.layout.activity_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be named in the exception below.
    int id;
    // Each break leaves id set to the lookup that failed and jumps past the return to the
    // exception code after the block.
    missingId: {
      id = AppResourceIds.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, which throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout invoiceLL = (LinearLayout) rootView;

      id = AppResourceIds.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = AppResourceIds.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as invoiceLL, so getRoot() and invoiceLL refer
      // to one view.
      return new ActivityInvoiceBinding((LinearLayout) rootView, backIV, backPress, invoiceLL,
          noDataText, recyclerView, swipeRefreshLayout, titleTV);
    }
    // Converts the failing numeric id to its full resource name for the message. For example, a
    // missing titleTV is reported by that entry's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
