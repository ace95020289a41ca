/*
 * Gives typed access to the ten required child views of activity_check_your_texts, created either
 * by inflating that layout or by wrapping a tree inflated elsewhere. bind searches for each id in
 * a fixed order and constructs the binding only when all ten are found. The first missing view
 * aborts the chain with a NullPointerException that names it. Views are returned as found, with no
 * listeners or text applied.
 */
package com.eldevan.mountainview.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.R;

public final class ActivityCheckYourTextsBinding implements ViewBinding {
    /**
     * bind casts the root to CoordinatorLayout, so the layout's top element must be one.
     */
    private final CoordinatorLayout rootView;

    public final TextView paragraph;

    public final LinearLayout sendButtonsApac;

    /**
     * A plain Button, unlike the three MaterialButton fields that follow; a widget of the wrong
     * type under any of these ids fails with ClassCastException when bind assigns the lookup
     * result.
     */
    public final Button sendToEmail;

    public final MaterialButton sendToEmailApac;

    public final MaterialButton sendViaSmsApac;

    public final MaterialButton sendViaWhatsAppApac;

    public final TextView subparagraph;

    public final TextView subtitle;

    /**
     * Typed as plain View, so any widget carrying the toolbar id satisfies bind; callers that need
     * toolbar methods must cast it.
     */
    public final View toolbar;

    public final Button wrongPhoneNumber;

    /**
     * Private, so instances come only from bind, which passes only views it has checked are
     * non-null.
     */
    private ActivityCheckYourTextsBinding(CoordinatorLayout rootView, TextView paragraph,
                                          LinearLayout sendButtonsApac, Button sendToEmail, MaterialButton sendToEmailApac,
                                          MaterialButton sendViaSmsApac, MaterialButton sendViaWhatsAppApac, TextView subparagraph,
                                          TextView subtitle, View toolbar, Button wrongPhoneNumber) {
        this.rootView = rootView;
        this.paragraph = paragraph;
        this.sendButtonsApac = sendButtonsApac;
        this.sendToEmail = sendToEmail;
        this.sendToEmailApac = sendToEmailApac;
        this.sendViaSmsApac = sendViaSmsApac;
        this.sendViaWhatsAppApac = sendViaWhatsAppApac;
        this.subparagraph = subparagraph;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.wrongPhoneNumber = wrongPhoneNumber;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckYourTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityCheckYourTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        // The parent only supplies layout params here; attaching happens below, and attachToParent
        // true requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_check_your_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityCheckYourTextsBinding bind(@NonNull View rootView) {

        // The ten lookups run strictly in this order, and viewId is updated before each one. For
        // example, a missing subtitle is reported as R.id.subtitle even if the toolbar is also
        // absent.
        int viewId = R.id.paragraph;
        TextView paragraph = ViewBindings.findChildViewById(rootView, R.id.paragraph);
        if (paragraph != null) {
            viewId = R.id.sendButtonsApac;
            LinearLayout sendButtonsApac = ViewBindings.findChildViewById(rootView, R.id.sendButtonsApac);
            if (sendButtonsApac != null) {
                viewId = R.id.sendToEmail;
                Button sendToEmail = ViewBindings.findChildViewById(rootView, R.id.sendToEmail);
                if (sendToEmail != null) {
                    viewId = R.id.sendToEmailApac;
                    MaterialButton sendToEmailApac = ViewBindings.findChildViewById(rootView, R.id.sendToEmailApac);
                    if (sendToEmailApac != null) {
                        viewId = R.id.sendViaSmsApac;
                        MaterialButton sendViaSmsApac = ViewBindings.findChildViewById(rootView, R.id.sendViaSmsApac);
                        if (sendViaSmsApac != null) {
                            viewId = R.id.sendViaWhatsAppApac;
                            MaterialButton sendViaWhatsAppApac = ViewBindings.findChildViewById(rootView, R.id.sendViaWhatsAppApac);
                            if (sendViaWhatsAppApac != null) {
                                viewId = R.id.subparagraph;
                                TextView subparagraph = ViewBindings.findChildViewById(rootView, R.id.subparagraph);
                                if (subparagraph != null) {
                                    viewId = R.id.subtitle;
                                    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                    if (subtitle != null) {
                                        viewId = R.id.toolbar;
                                        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            viewId = R.id.wrongPhoneNumber;
                                            Button wrongPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.wrongPhoneNumber);
                                            if (wrongPhoneNumber != null) {
                                                // The root cast happens only after all ten views are
                                                // found, so a missing child is reported before a
                                                // wrong root type.
                                                return new ActivityCheckYourTextsBinding((CoordinatorLayout) rootView, paragraph, sendButtonsApac, sendToEmail, sendToEmailApac, sendViaSmsApac, sendViaWhatsAppApac, subparagraph, subtitle, toolbar, wrongPhoneNumber);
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
        // Reached only when a lookup returned null; nothing in the view tree has been changed by
        // then.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
