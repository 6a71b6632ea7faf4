/*
 * Inflates the add-post form layout and binds thirty-two views found under its root, plus the root
 * itself, into public final fields: text inputs with their labels, four photo slots, a radio group
 * with two buttons, a logo and a submit text. bind casts the root to LinearLayout first, then
 * looks up each required view in a fixed chain, stopping at the first one not found and throwing a
 * NullPointerException that names it. The root is stored twice, as rootView and addPostLL.
 * Everything is wired positionally through one private constructor, so the argument order in bind
 * must match that constructor's parameter order exactly.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityAddPostDetailsBinding {
    /**
     * Holds the same LinearLayout as rootView; bind passes the root for both parameters, so it is
     * never a separate child view.
     */
    public final LinearLayout addPostLL;
    /**
     * Bound as an EditText; like every field here it is never null after bind, because a missing
     * view aborts construction.
     */
    public final EditText addressET;
    public final TextView addressTV;
    public final ImageView backIV;
    public final LinearLayout backPress;
    public final TextView categoryName;
    /**
     * Bound from the city id as an EditText, while cityTV is a separate TextView with its own id;
     * both must exist for bind to succeed.
     */
    public final EditText city;
    public final TextView cityTV;
    public final EditText descriptionET;
    public final TextView descriptionTV;
    /**
     * The four photo slots img1 to img4 are each required, and bind fails if any one of them is
     * absent from the layout.
     */
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final TextView jillo;
    public final TextView jilloTV;
    public final ImageView logoIV;
    public final TextView mobNote;
    public final TextView photoTV;
    public final TextView pinCodeTV;
    public final EditText pincode;
    public final EditText priceET;
    public final TextView priceTV;
    /**
     * Both buttons and radioGroup are looked up separately under the root, so each must carry its
     * own id; bind does not reach the buttons through the group.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioGroup radioGroup;
    public final TextView stateBox;
    public final TextView stateTV;
    /**
     * A TextView rather than a Button; this binding attaches no listeners, so any click handling
     * is set by the caller.
     */
    public final TextView submitAd;
    public final TextView taluko;
    public final TextView talukoTV;
    public final EditText titleET;
    public final TextView titleTV;
    /**
     * Typed as LinearLayout, so bind's root cast requires the layout's top element to be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Passes no parent, so LayoutInflater has nothing to build layout parameters for the root
     * from, and the view is left unattached.
     */
    public static ActivityAddPostDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same object as rootViewStart and addPostLL, widened to View.
     */
    public View getRoot() {
        return rootViewStart();
    }

    /**
     * The inflater call never attaches, so the view is not added twice; when z is true this method
     * adds it itself, which requires a non-null viewGroup.
     */
    public static ActivityAddPostDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResourceIds.layout.activity_add_post_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root stored at construction; the binding holds no other state and never replaces
     * it.
     */
    public LinearLayout rootViewStart() {
        return this.rootView;
    }

    /**
     * Parameters are positional and many share a type (sixteen TextViews, six EditTexts and six
     * ImageViews), so swapping two same-typed arguments in bind still compiles but binds the wrong
     * widget to a field.
     */
    private ActivityAddPostDetailsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, EditText editText, TextView textView, ImageView imageView, LinearLayout linearLayout3, TextView textView2, EditText editText2, TextView textView3, EditText editText3, TextView textView4, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView5, TextView textView6, ImageView imageView6, TextView textView7, TextView textView8, TextView textView9, EditText editText4, EditText editText5, TextView textView10, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, EditText editText6, TextView textView16) {
        // Local names from bind line up with parameter names: textView is addressTV, textView2 is
        // categoryName, and so on up to textView16 for titleTV.
        this.rootView = linearLayout;
        this.addPostLL = linearLayout2;
        this.addressET = editText;
        this.addressTV = textView;
        this.backIV = imageView;
        this.backPress = linearLayout3;
        this.categoryName = textView2;
        this.city = editText2;
        this.cityTV = textView3;
        this.descriptionET = editText3;
        this.descriptionTV = textView4;
        // imageView2 to imageView5 become img1 to img4 because the unnumbered imageView is backIV
        // and imageView6 is logoIV, which shifts the numbering by one.
        this.img1 = imageView2;
        this.img2 = imageView3;
        this.img3 = imageView4;
        this.img4 = imageView5;
        this.jillo = textView5;
        this.jilloTV = textView6;
        this.logoIV = imageView6;
        this.mobNote = textView7;
        this.photoTV = textView8;
        this.pinCodeTV = textView9;
        this.pincode = editText4;
        this.priceET = editText5;
        this.priceTV = textView10;
        // The unnumbered radioButton parameter feeds radioButton1, and radioButton2 feeds
        // radioButton2.
        this.radioButton1 = radioButton;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.stateBox = textView11;
        this.stateTV = textView12;
        this.submitAd = textView13;
        this.taluko = textView14;
        this.talukoTV = textView15;
        this.titleET = editText6;
        this.titleTV = textView16;
    }

    /**
     * Each step stores the next id in i before searching, and each null check guards all later
     * lookups, so only one missing view is reported, the first in this chain. For a layout lacking
     * both pincode and titleET, only pincode is named.
     */
    public static ActivityAddPostDetailsBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException at once, whichever children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = AppResourceIds.id.addressET;
        // findChildViewById searches the root's descendants; a view with this id but of another
        // class makes the cast throw ClassCastException rather than the missing-view error.
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = AppResourceIds.id.addressTV;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = AppResourceIds.id.backIV;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = AppResourceIds.id.backPress;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        // The resource id is category_name while the field is categoryName, so
                        // renaming the id means editing this lookup to match.
                        i = AppResourceIds.id.category_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // Cast to EditText; a plain TextView carrying this id would throw
                            // ClassCastException here, since a TextView is not an EditText.
                            i = AppResourceIds.id.city;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText2 != null) {
                                i = AppResourceIds.id.cityTV;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = AppResourceIds.id.descriptionET;
                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                                    if (editText3 != null) {
                                        i = AppResourceIds.id.descriptionTV;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            // The four photo lookups run in order img1 to img4; if
                                            // img3 is missing, img4 is never searched.
                                            i = AppResourceIds.id.img1;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView2 != null) {
                                                i = AppResourceIds.id.img2;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView3 != null) {
                                                    i = AppResourceIds.id.img3;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView4 != null) {
                                                        i = AppResourceIds.id.img4;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView5 != null) {
                                                            // jillo and jilloTV are distinct ids and each is
                                                            // required; the same pairing holds for taluko and
                                                            // talukoTV further down.
                                                            i = AppResourceIds.id.jillo;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                i = AppResourceIds.id.jilloTV;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    // logoIV is checked after the photo slots, so a
                                                                    // layout missing both img2 and logoIV reports img2.
                                                                    i = AppResourceIds.id.logoIV;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView6 != null) {
                                                                        i = AppResourceIds.id.mobNote;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView7 != null) {
                                                                            i = AppResourceIds.id.photoTV;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView8 != null) {
                                                                                i = AppResourceIds.id.pinCodeTV;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView9 != null) {
                                                                                    // The pincode input and its pinCodeTV label use
                                                                                    // different ids, differing in case as well as
                                                                                    // suffix, so each must match its own resource id
                                                                                    // exactly.
                                                                                    i = AppResourceIds.id.pincode;
                                                                                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                    if (editText4 != null) {
                                                                                        i = AppResourceIds.id.priceET;
                                                                                        EditText editText5 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                        if (editText5 != null) {
                                                                                            i = AppResourceIds.id.priceTV;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView10 != null) {
                                                                                                // A layout with radioGroup but no radioButton1 fails
                                                                                                // here, before radioGroup is ever searched.
                                                                                                i = AppResourceIds.id.radioButton1;
                                                                                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
                                                                                                if (radioButton != null) {
                                                                                                    i = AppResourceIds.id.radioButton2;
                                                                                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, i);
                                                                                                    if (radioButton2 != null) {
                                                                                                        i = AppResourceIds.id.radioGroup;
                                                                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, i);
                                                                                                        if (radioGroup != null) {
                                                                                                            // Bound as a TextView; since EditText extends
                                                                                                            // TextView, the cast also accepts an EditText
                                                                                                            // carrying this id.
                                                                                                            i = AppResourceIds.id.stateBox;
                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textView11 != null) {
                                                                                                                i = AppResourceIds.id.stateTV;
                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textView12 != null) {
                                                                                                                    // submit_ad in the id becomes submitAd in the field;
                                                                                                                    // besides category_name it is the only underscored
                                                                                                                    // id in this chain.
                                                                                                                    i = AppResourceIds.id.submit_ad;
                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView13 != null) {
                                                                                                                        i = AppResourceIds.id.taluko;
                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView14 != null) {
                                                                                                                            i = AppResourceIds.id.talukoTV;
                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView15 != null) {
                                                                                                                                i = AppResourceIds.id.titleET;
                                                                                                                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (editText6 != null) {
                                                                                                                                    // titleTV is the last lookup, so a missing title
                                                                                                                                    // label is reported only when all thirty-one earlier
                                                                                                                                    // views were found.
                                                                                                                                    i = AppResourceIds.id.titleTV;
                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView16 != null) {
                                                                                                                                        // The root is passed twice, first as rootView and
                                                                                                                                        // second as addPostLL; the remaining thirty-two
                                                                                                                                        // arguments must stay in constructor order.
                                                                                                                                        return new ActivityAddPostDetailsBinding(linearLayout, linearLayout, editText, textView, imageView, linearLayout2, textView2, editText2, textView3, editText3, textView4, imageView2, imageView3, imageView4, imageView5, textView5, textView6, imageView6, textView7, textView8, textView9, editText4, editText5, textView10, radioButton, radioButton2, radioGroup, textView11, textView12, textView13, textView14, textView15, editText6, textView16);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the id in i into its
        // full resource name, so a missing descriptionTV yields a message ending in that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
