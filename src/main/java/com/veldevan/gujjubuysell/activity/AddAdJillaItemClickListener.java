/*
 * Routes a list item click to PaymentActivityForAddAd's district or taluka selection handler. The
 * handler gets the JillaAdapter and Dialog captured at construction, together with the clicked
 * position and id.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.veldevan.gujjubuysell.adapter.JillaAdapter;

public final class AddAdJillaItemClickListener implements AdapterView.OnItemClickListener {
  // selects which PaymentActivityForAddAd selection handler runs
  public final int kind;
  public final PaymentActivityForAddAd activity;
  public final JillaAdapter adapter;
  public final Dialog dialog;

  public AddAdJillaItemClickListener(PaymentActivityForAddAd activity, JillaAdapter adapter, Dialog dialog, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    switch (kind) {
      case 0: activity.onDistrictSelected(adapter, dialog, adapterView, view, position, id); break;
      // Every kind other than 0 runs the taluka handler, not only kind 1.
      default: activity.onTalukaSelected(adapter, dialog, adapterView, view, position, id); break;
    }
  }
}
