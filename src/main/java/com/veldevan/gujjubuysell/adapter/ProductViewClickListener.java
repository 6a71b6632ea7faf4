/*
 * Dispatches a view click for one product to MoklelJaheratAdapter, choosing among
 * startEditActivity, showDeleteConfirmation and showSoldOutDialog by the action code fixed at
 * construction, and passing the model and clicked view along.
 */
package com.veldevan.gujjubuysell.adapter;

import android.view.View;

import com.veldevan.gujjubuysell.model.MyProductResponce;

public final class ProductViewClickListener implements View.OnClickListener {
    public final int action;
    public final MoklelJaheratAdapter adapter;
    public final MyProductResponce.DataModel model;

    public ProductViewClickListener(MoklelJaheratAdapter adapter, MyProductResponce.DataModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.adapter.startEditActivity(this.model, view);
                return;
            case 1:
                this.adapter.showDeleteConfirmation(this.model, view);
                return;
            // Every code other than 0 or 1, for example 2 or -1, ends here, so an unrecognised
            // code calls showSoldOutDialog.
            default:
                this.adapter.showSoldOutDialog(this.model, view);
                return;
        }
    }
}
