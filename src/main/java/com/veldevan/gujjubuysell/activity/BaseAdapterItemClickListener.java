/*
 * Shares one AdapterView item-click listener among five BaseActivity subclasses. Kind picks the
 * subclass, activity is downcast to it, and the click is forwarded with the JillaAdapter captured
 * at construction. Unlike BaseJillaItemClickListener, no Dialog is carried.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;
import android.widget.AdapterView;

import com.veldevan.gujjubuysell.adapter.JillaAdapter;

public final class BaseAdapterItemClickListener implements AdapterView.OnItemClickListener {
  // selects which activity's item handler runs; activity is cast to that type
  public final int kind;
  /**
   * Must be an instance of the class that kind selects, or the cast in onItemClick throws
   * ClassCastException.
   */
  public final BaseActivity activity;
  public final JillaAdapter adapter;

  public BaseAdapterItemClickListener(BaseActivity activity, JillaAdapter adapter, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    switch (kind) {
      case 0: ((ActivityEditProduct) activity).onDistrictItemSelected(adapter, adapterView, view, position, id); break;
      case 1: ((ActivityItemList) activity).onDistrictItemSelected(adapter, adapterView, view, position, id); break;
      case 2: ((ActivitySignup) activity).onDistrictItemClick(adapter, adapterView, view, position, id); break;
      case 3: ((AddPostDetailsActivity) activity).onDistrictItemSelected(adapter, adapterView, view, position, id); break;
      // Kind 4 and any unlisted value go to DashboardActivity.
      default: ((DashboardActivity) activity).onDistrictItemSelected(adapter, adapterView, view, position, id); break;
    }
  }
}
