package com.veldevan.gujjubuysell.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Host is passed on without a cast, because both handlers take the same type.
 */
public final class AdsClickListener implements View.OnClickListener {
  // selects which activity's dialog click handler runs
  public final int kind;
  public final BottomSheetDialog host;

  public AdsClickListener(BottomSheetDialog host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    // Both activities close their price-details sheet with host.dismiss() (their own lambdas).
    switch (kind) {
      case 0: host.dismiss(); break;
      // Every kind except 0 is SelectAdsActivity's sheet, closed the same way.
      default: host.dismiss(); break;
    }
  }
}
