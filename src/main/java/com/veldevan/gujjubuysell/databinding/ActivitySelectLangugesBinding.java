/*
 * Gives typed access to the views of the activity_select_languges layout. A caller gets an
 * instance from inflate, which builds the layout and hands its root to bind, or calls bind
 * directly on a root inflated elsewhere. bind looks up thirteen child views by id in a fixed order
 * and reuses the root itself as languageLL. It throws a NullPointerException naming the first id
 * it cannot find, so any instance it returns has every field set. The root must be a LinearLayout.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySelectLangugesBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIMG;

    @NonNull
    public final LinearLayout backPress;

    @NonNull
    public final TextView changeLanguageTV;

    @NonNull
    public final TextView firstEng;

    @NonNull
    public final TextView firstGuj;

    /**
     * Not looked up by id: bind assigns the root itself here, so this is the same object as
     * rootView and as what getRoot returns.
     */
    @NonNull
    public final LinearLayout languageLL;

    @NonNull
    public final TextView linEnglish;

    @NonNull
    public final TextView linGujarati;

    @NonNull
    public final TextView noteEng;

    @NonNull
    public final TextView noteGuj;

    @NonNull
    public final TextView secondEng;

    @NonNull
    public final TextView secondGuj;

    @NonNull
    public final TextView titleTV;

    /**
     * Declared as plain View, so any view carrying this id is accepted, whatever its class.
     */
    @NonNull
    public final View view;

    @NonNull
    public static ActivitySelectLangugesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the layout gets no parent layout parameters and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ActivitySelectLangugesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. A parent, when given, still supplies the layout parameters for that root.
        View root = inflater.inflate(AppResourceIds.layout.activity_select_languges, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has succeeded.
     */
    private ActivitySelectLangugesBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView backIMG,
        @NonNull LinearLayout backPress,
        @NonNull TextView changeLanguageTV,
        @NonNull TextView firstEng,
        @NonNull TextView firstGuj,
        @NonNull LinearLayout languageLL,
        @NonNull TextView linEnglish,
        @NonNull TextView linGujarati,
        @NonNull TextView noteEng,
        @NonNull TextView noteGuj,
        @NonNull TextView secondEng,
        @NonNull TextView secondGuj,
        @NonNull TextView titleTV,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.backIMG = backIMG;
        this.backPress = backPress;
        this.changeLanguageTV = changeLanguageTV;
        this.firstEng = firstEng;
        this.firstGuj = firstGuj;
        this.languageLL = languageLL;
        this.linEnglish = linEnglish;
        this.linGujarati = linGujarati;
        this.noteEng = noteEng;
        this.noteGuj = noteGuj;
        this.secondEng = secondEng;
        this.secondGuj = secondGuj;
        this.titleTV = titleTV;
        this.view = view;
    }

    @NonNull
    public static ActivitySelectLangugesBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that failed.
        int id;
        // A break out of this labelled block skips the return and lands on the error path. The
        // lookups stop at the first miss, so only that one id is reported.
        missingId: {
            id = AppResourceIds.id.backIMG;
            // The result is cast to the variable's type, so a view with this id but of another
            // class throws ClassCastException instead of yielding null.
            ImageView backIMG = ViewBindings.findChildViewById(rootView, id);
            if (backIMG == null) {
                break missingId;
            }

            id = AppResourceIds.id.backPress;
            LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
            if (backPress == null) {
                break missingId;
            }

            id = AppResourceIds.id.changeLanguageTV;
            TextView changeLanguageTV = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.firstEng;
            TextView firstEng = ViewBindings.findChildViewById(rootView, id);
            if (firstEng == null) {
                break missingId;
            }

            id = AppResourceIds.id.firstGuj;
            TextView firstGuj = ViewBindings.findChildViewById(rootView, id);
            if (firstGuj == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly. A root that is not a
            // LinearLayout throws ClassCastException here, after five lookups have already
            // succeeded.
            LinearLayout languageLL = (LinearLayout) rootView;

            id = AppResourceIds.id.linEnglish;
            TextView linEnglish = ViewBindings.findChildViewById(rootView, id);
            if (linEnglish == null) {
                break missingId;
            }

            id = AppResourceIds.id.linGujarati;
            TextView linGujarati = ViewBindings.findChildViewById(rootView, id);
            if (linGujarati == null) {
                break missingId;
            }

            id = AppResourceIds.id.noteEng;
            TextView noteEng = ViewBindings.findChildViewById(rootView, id);
            if (noteEng == null) {
                break missingId;
            }

            id = AppResourceIds.id.noteGuj;
            TextView noteGuj = ViewBindings.findChildViewById(rootView, id);
            if (noteGuj == null) {
                break missingId;
            }

            id = AppResourceIds.id.secondEng;
            TextView secondEng = ViewBindings.findChildViewById(rootView, id);
            if (secondEng == null) {
                break missingId;
            }

            id = AppResourceIds.id.secondGuj;
            TextView secondGuj = ViewBindings.findChildViewById(rootView, id);
            if (secondGuj == null) {
                break missingId;
            }

            id = AppResourceIds.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Arguments must stay in constructor order. Most are TextViews, so swapping two would
            // still compile but wire the wrong view to a field.
            return new ActivitySelectLangugesBinding((LinearLayout) rootView, backIMG, backPress,
                changeLanguageTV, firstEng, firstGuj, languageLL, linEnglish, linGujarati, noteEng,
                noteGuj, secondEng, secondGuj, titleTV, view);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows an entry name such as noteGuj rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
