package com.veldevan.gujjubuysell.fragment;

import android.view.View;

// Action 0 opens the video link, 1 opens WhatsApp, anything else dials.
public final class BusinessPlanClickListener implements View.OnClickListener {
    public final BusinessPlanEnglishFragment fragment;
    public final int action;

    public BusinessPlanClickListener(BusinessPlanEnglishFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    /**
     * The action is final and fixed at construction. Each case calls the matching handler of
     * BusinessPlanEnglishFragment.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: fragment.openYoutubeLink(v); break;
            case 1: fragment.openWhatsapp(v); break;
            default: fragment.openDialer(v); break;
        }
    }
}
