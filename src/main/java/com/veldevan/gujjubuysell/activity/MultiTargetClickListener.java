/*
 * One click listener shared by three offer dialogs and three list adapters. It keeps an owner and
 * two extra objects as plain Object references and, on click, casts them to the types the chosen
 * branch expects before calling that owner's handler. The creator must pair each branch with
 * matching objects, since a mismatch only surfaces as a ClassCastException when the view is
 * tapped.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevan.gujjubuysell.adapter.MoklelJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SachveliJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SelectAdsAdapter;
import com.veldevan.gujjubuysell.model.MyProductResponce;
import com.veldevan.gujjubuysell.model.WishlistResponce;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int branch;
    /**
     * Owner is the activity or adapter whose handler runs; first and second are the per-row or
     * per-dialog objects it needs.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public MultiTargetClickListener(Object owner, Object first, Object second, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                // Branches 0 to 2 share one shape: the offer input field and a second text view,
                // submitted to a details activity.
                EditText first = (EditText) this.first;
                TextView second = (TextView) this.second;
                DeepLinkFullDetailsActivity.invokeOfferSubmit((DeepLinkFullDetailsActivity) owner, first, second, view);
                break;
            case 1:
                EditText first2 = (EditText) this.first;
                TextView second2 = (TextView) this.second;
                ((FullDetailsActivity) owner).onOfferSubmitClick(first2, second2, view);
                break;
            case 2:
                EditText first3 = (EditText) this.first;
                TextView second3 = (TextView) this.second;
                ((NotificationFullDetailsActivity) owner).onOfferSubmit(first3, second3, view);
                break;
            case 3:
                MyProductResponce.DataModel first4 = (MyProductResponce.DataModel) this.first;
                MoklelJaheratAdapter.ViewHolder second4 = (MoklelJaheratAdapter.ViewHolder) this.second;
                ((MoklelJaheratAdapter) owner).shareProductDetails(first4, second4, view);
                break;
            case 4:
                WishlistResponce.DataModel first5 = (WishlistResponce.DataModel) this.first;
                SachveliJaheratAdapter.ViewHolder second5 = (SachveliJaheratAdapter.ViewHolder) this.second;
                SachveliJaheratAdapter.invokeShareProduct((SachveliJaheratAdapter) owner, first5, second5, view);
                break;
            default:
                // Unlike branch 3, the pair is reversed here: first is the view holder and second
                // the product model.
                SelectAdsAdapter.DataViewHolder first6 = (SelectAdsAdapter.DataViewHolder) this.first;
                MyProductResponce.DataModel second6 = (MyProductResponce.DataModel) this.second;
                ((SelectAdsAdapter) owner).handleRowClick(first6, second6, view);
                break;
        }
    }
}
