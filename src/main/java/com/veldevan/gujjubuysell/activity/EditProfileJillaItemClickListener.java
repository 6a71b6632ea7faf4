/*
 * Routes a list item click to ActivityEditProfile's district or taluka selection handler. The
 * JillaAdapter and Dialog captured at construction are handed on with the click's position and id.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.veldevan.gujjubuysell.adapter.JillaAdapter;

public final class EditProfileJillaItemClickListener implements AdapterView.OnItemClickListener {
  // selects which ActivityEditProfile selection handler runs
  public final int kind;
  public final ActivityEditProfile profile;
  public final JillaAdapter adapter;
  public final Dialog dialog;

  public EditProfileJillaItemClickListener(ActivityEditProfile profile, JillaAdapter adapter, Dialog dialog, int kind) {
    this.kind = kind;
    this.profile = profile;
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    switch (kind) {
      case 0: profile.onDistrictSelected(adapter, dialog, adapterView, view, position, id); break;
      // Every kind other than 0 runs the taluka handler, so only kind 0 selects a district.
      default: profile.onTalukaSelected(adapter, dialog, adapterView, view, position, id); break;
    }
  }
}
