/*
 * Maps each click on an ActivityItemList view to one handler, chosen by the kind set at
 * construction, and passes the clicked view through.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class ItemListClickListener implements View.OnClickListener {
  // selects which ActivityItemList click handler runs
  public final int kind;
  public final ActivityItemList list;

  public ItemListClickListener(ActivityItemList list, int kind) {
    this.kind = kind;
    this.list = list;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: list.onJilloClick(view); break;
      case 1: list.onDistrictClick(view); break;
      case 2: list.onBackClick(view); break;
      case 3: list.onClearFilterClick(view); break;
      // Kind 4 and any unlisted value run the search handler.
      default: list.onSearchClick(view); break;
    }
  }
}
