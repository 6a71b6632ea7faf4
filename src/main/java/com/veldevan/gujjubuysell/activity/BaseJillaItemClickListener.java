/*
 * Forwards a list item click to the district selection handler of one of five BaseActivity
 * subclasses, picked by kind. The JillaAdapter and Dialog captured at construction go along with
 * it. The activity is downcast only at click time, so a mismatched kind and activity fails only
 * when an item is clicked.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.veldevan.gujjubuysell.adapter.JillaAdapter;

public final class BaseJillaItemClickListener implements AdapterView.OnItemClickListener {
  // selects which activity's selection handler runs; activity is cast to that type
  public final int kind;
  public final BaseActivity activity;
  public final JillaAdapter adapter;
  public final Dialog dialog;

  public BaseJillaItemClickListener(BaseActivity activity, JillaAdapter adapter, Dialog dialog, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    switch (kind) {
      case 0: ((ActivityEditProduct) activity).onDistrictSelected(adapter, dialog, adapterView, view, position, id); break;
      // ActivityItemList's handler for this list is named onJilloItemSelected.
      case 1: ((ActivityItemList) activity).onJilloItemSelected(adapter, dialog, adapterView, view, position, id); break;
      case 2: ((ActivitySignup) activity).onDistrictSelected(adapter, dialog, adapterView, view, position, id); break;
      case 3: ((AddPostDetailsActivity) activity).onDistrictSelected(adapter, dialog, adapterView, view, position, id); break;
      // Kind 4 and any unlisted value go to DashboardActivity.
      default: ((DashboardActivity) activity).onDistrictSelected(adapter, dialog, adapterView, view, position, id); break;
    }
  }
}
