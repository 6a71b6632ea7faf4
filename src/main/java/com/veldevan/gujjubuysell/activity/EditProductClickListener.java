/*
 * Maps each click on an ActivityEditProduct view to one handler, chosen by the kind set at
 * construction, and passes the clicked view through.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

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
      case 0: product.onDistrictClick(view); break;
      // Kinds 1 to 4 each pick one of the four image slots.
      case 1: product.onImage1Click(view); break;
      case 2: product.onImage2Click(view); break;
      case 3: product.onImage3Click(view); break;
      case 4: product.onImage4Click(view); break;
      case 5: product.onSuccessOkClick(view); break;
      case 6: product.onBackClick(view); break;
      case 7: product.onSubmitClick(view); break;
      // Kind 8 and any unlisted value reach onTalukaClick.
      default: product.onTalukaClick(view); break;
    }
  }
}
