/*
 * Routes a compound button's checked-state change to one of two handler methods on
 * SelectAdsAdapter, passing along the ad's model, the button that fired and its new checked state.
 */
package com.veldevan.gujjubuysell.adapter;

import android.widget.CompoundButton;

import com.veldevan.gujjubuysell.model.MyProductResponce;

/**
 * Both checked-change paths carry the same adapter and model. Action 0 uses handleCheckChange and
 * any other value uses handleSelectionChange.
 */
public final class AdCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Final and read on every callback, so one instance keeps routing to the same handler for its
     * whole life; negative codes also take the default branch.
     */
    public final int action;
    public final SelectAdsAdapter adapter;
    public final MyProductResponce.DataModel model;

    public AdCheckedChangeListener(SelectAdsAdapter adapter, MyProductResponce.DataModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (action) {
            case 0:
                this.adapter.handleCheckChange(this.model, compoundButton, z);
                return;
            default:
                this.adapter.handleSelectionChange(this.model, compoundButton, z);
                return;
        }
    }
}
