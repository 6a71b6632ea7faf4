/*
 * Routes a click on the language screen to the Gujarati, English or back handler of
 * ActivitySelectLanguage, chosen by an index fixed at construction.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {

    public final ActivitySelectLanguage activity;

    public final int caseIndex;

    public LanguageClickListener(ActivitySelectLanguage activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 or 1, negatives included, runs onBackClick.
        switch (this.caseIndex) {
            case 0:
                this.activity.onGujaratiClick(view);
                break;
            case 1:
                this.activity.onEnglishClick(view);
                break;
            default:
                this.activity.onBackClick(view);
                break;
        }
    }
}
