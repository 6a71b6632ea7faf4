/*
 * Dispatches a click on one wishlist entry to static helpers on SachveliJaheratAdapter, which
 * receive the adapter instance explicitly along with the entry's model and the clicked view. The
 * action code given at construction picks the helper, and codes 0 to 4 each map to their own
 * helper.
 */
package com.veldevan.gujjubuysell.adapter;

import android.view.View;

import com.veldevan.gujjubuysell.model.WishlistResponce;

public final class WishlistClickListener implements View.OnClickListener {
    public final int action;
    public final SachveliJaheratAdapter adapter;
    public final WishlistResponce.DataModel model;

    public WishlistClickListener(SachveliJaheratAdapter adapter, WishlistResponce.DataModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SachveliJaheratAdapter.invokeOpenDetailsView(this.adapter, this.model, view);
                return;
            case 1:
                SachveliJaheratAdapter.invokeOpenDetailsLink(this.adapter, this.model, view);
                return;
            case 2:
                SachveliJaheratAdapter.invokeOpenFullDetails(this.adapter, this.model, view);
                return;
            case 3:
                SachveliJaheratAdapter.invokeOpenDetailsCard(this.adapter, this.model, view);
                return;
            case 4:
                SachveliJaheratAdapter.invokeOpenDetailsPage(this.adapter, this.model, view);
                return;
            // Any code outside 0 to 4, whether 5 or -1, calls invokeDeleteWishlistItem, so a new
            // action needs its own case added before this default.
            default:
                SachveliJaheratAdapter.invokeDeleteWishlistItem(this.adapter, this.model, view);
                return;
        }
    }
}
