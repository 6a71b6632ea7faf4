/*
 * Holds direct references to the views of the invoice row layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and then
 * hand it to bind. bind checks that the icon and the invoice-number text are present and wraps
 * them in an immutable holder. Callers that already have an inflated view can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * The top-level view of the row, returned by getRoot; bind stores the same object in
   * myInvoiceItemLL.
   */
  private final LinearLayout rootView;

  public final ImageView downloadIcon;

  public final TextView invoiceNo;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot always return
   * the same LinearLayout.
   */
  public final LinearLayout myInvoiceItemLL;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadIcon, @NonNull TextView invoiceNo,
      @NonNull LinearLayout myInvoiceItemLL) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.invoiceNo = invoiceNo;
    this.myInvoiceItemLL = myInvoiceItemLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToRoot stays false
    // so that adding the view happens once, in the check below, and only when asked.
    View root = inflater.inflate(AppResourceIds.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = AppResourceIds.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = AppResourceIds.id.invoiceNo;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      // Reuses the root as this field; the cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout myInvoiceItemLL = (LinearLayout) rootView;

      return new ItemInvoiceBinding((LinearLayout) rootView, downloadIcon, invoiceNo,
          myInvoiceItemLL);
    }
    // Reached only through a break, when id still holds the first child that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
