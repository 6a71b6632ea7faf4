/*
 * Listens for a dialog button press and hands it to MoklelJaheratAdapter, tagged with the product
 * model it was built for and an action code fixed at construction.
 */
package com.veldevan.gujjubuysell.adapter;

import android.content.DialogInterface;

import com.veldevan.gujjubuysell.model.MyProductResponce;

public final class ProductDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MoklelJaheratAdapter adapter;
    public final MyProductResponce.DataModel model;

    public ProductDialogClickListener(MoklelJaheratAdapter adapter, MyProductResponce.DataModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 means delete. Every other value, including unplanned ones, goes to
        // markAsSold.
        switch (action) {
            case 0:
                // The dialog and the pressed-button index i pass through unchanged, so the
                // adapter, not this listener, decides what each button index means.
                this.adapter.callDeleteListener(this.model, dialogInterface, i);
                return;
            default:
                this.adapter.markAsSold(this.model, dialogInterface, i);
                return;
        }
    }
}
