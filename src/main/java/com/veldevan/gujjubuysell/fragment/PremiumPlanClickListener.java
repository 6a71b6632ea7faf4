/*
 * Forwards a click on one of the premium plan screen's three buttons to the fragment through its
 * public static dispatch methods, because the handlers themselves are private. The action code is
 * fixed when the listener is built.
 */
package com.veldevan.gujjubuysell.fragment;

import android.view.View;

// Action 0 opens the video link, 1 opens WhatsApp, anything else dials.
public final class PremiumPlanClickListener implements View.OnClickListener {
    public final PremiumPlanEnglishFragment fragment;
    public final int action;

    public PremiumPlanClickListener(PremiumPlanEnglishFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: PremiumPlanEnglishFragment.dispatchYoutubeClick(fragment, v); break;
            case 1: PremiumPlanEnglishFragment.dispatchWhatsappClick(fragment, v); break;
            default: PremiumPlanEnglishFragment.dispatchCallClick(fragment, v); break;
        }
    }
}
