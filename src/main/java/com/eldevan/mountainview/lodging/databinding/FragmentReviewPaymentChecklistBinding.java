/*
 * Base binding for the review-payment checklist screen, holding the back button, the done button,
 * four description text views and the current ChecklistData. The subclass's setState stores that
 * state for its binding pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.payment.checklist_modal.ChecklistData;

public abstract class FragmentReviewPaymentChecklistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MaterialButton doneCta;
    @NonNull
    public final TextView hotelSelectionDescription;
    /**
     * State read by the binding pass. It is null until setState is called, and a null state makes
     * the pass hand null to every view helper.
     */
    public ChecklistData mState;
    @NonNull
    public final TextView roomSelectionDescription;
    @NonNull
    public final TextView stayDatesDescription;
    @NonNull
    public final TextView tripExtrasDescription;

    public abstract void setState(ChecklistData checklistData);

    public FragmentReviewPaymentChecklistBinding(Object _bindingComponent, View _root, ImageView backButton, MaterialButton doneCta, TextView hotelSelectionDescription, TextView roomSelectionDescription, TextView stayDatesDescription, TextView tripExtrasDescription) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.doneCta = doneCta;
        this.hotelSelectionDescription = hotelSelectionDescription;
        this.roomSelectionDescription = roomSelectionDescription;
        this.stayDatesDescription = stayDatesDescription;
        this.tripExtrasDescription = tripExtrasDescription;
    }
}
