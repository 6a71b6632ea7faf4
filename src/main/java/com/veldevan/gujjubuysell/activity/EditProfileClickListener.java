/*
 * Maps each click on an ActivityEditProfile view to one handler, chosen by the kind set at
 * construction.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {
  // selects which ActivityEditProfile click handler runs
  public final int kind;
  public final ActivityEditProfile profile;

  public EditProfileClickListener(ActivityEditProfile profile, int kind) {
    this.kind = kind;
    this.profile = profile;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      // Back goes through the OnBackPressedDispatcher, so any registered back callbacks get a
      // chance to handle it before the default back action.
      case 0: profile.getOnBackPressedDispatcher().onBackPressed(); break;
      case 1: profile.dialogJillo(); break;
      case 2: profile.dialogDistrict(); break;
      case 3: profile.openGallery(); break;
      default: profile.onSaveClick(view); break;
    }
  }
}
