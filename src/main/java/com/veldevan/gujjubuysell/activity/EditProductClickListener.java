package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Handles nine ActivityEditProduct buttons. Kinds 1 to 4 select which of the four image slots was
 * clicked.
 */
public final class EditProductClickListener implements View.OnClickListener {
  // selects which ActivityEditProduct click handler runs
  public final int kind;
  public final ActivityEditProduct product;

  public EditProductClickListener(ActivityEditProduct product, int kind) {
    this.kind = kind;
    this.product = product;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: ActivityEditProduct.onDistrictClick(product, view); break;
      case 1: ActivityEditProduct.onImage1Click(product, view); break;
      case 2: ActivityEditProduct.onImage2Click(product, view); break;
      case 3: ActivityEditProduct.onImage3Click(product, view); break;
      case 4: ActivityEditProduct.onImage4Click(product, view); break;
      case 5: ActivityEditProduct.onSuccessOkClick(product, view); break;
      case 6: ActivityEditProduct.onBackClick(product, view); break;
      case 7: ActivityEditProduct.onSubmitClick(product, view); break;
      // Kind 8 and any unlisted value, including negative ones, reach onTalukaClick.
      default: ActivityEditProduct.onTalukaClick(product, view); break;
    }
  }
}
