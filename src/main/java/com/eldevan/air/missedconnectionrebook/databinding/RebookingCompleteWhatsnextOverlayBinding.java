/*
 * Holds typed references to the views of the rebooking-complete overlay and declares setState for
 * a LiveData of the confirmation State. The constructor only stores the views it is given, and no
 * method here assigns mState or reads the views, so applying a state to the layout is left to the
 * subclass that implements setState.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.missedconnectionrebook.book.confirm.State;

public abstract class RebookingCompleteWhatsnextOverlayBinding extends ViewDataBinding {
    /**
     * Public state source for the overlay; nothing in this class assigns it, so it stays null
     * until something outside the constructor sets it.
     */
    public LiveData<State> mState;
    @NonNull
    public final MaterialButton bookMtReturnFlightButton;
    @NonNull
    public final ConstraintLayout missedConnectionLayout;
    @NonNull
    public final TextView returnFlightsBodyText;
    @NonNull
    public final TextView returnFlightsHeaderText;
    @NonNull
    public final LinearLayout whatNextListItems;
    @NonNull
    public final TextView whatsNextDetailText;
    @NonNull
    public final View whatsNextHeaderDivider;
    @NonNull
    public final TextView whatsNextHeaderText;

    public RebookingCompleteWhatsnextOverlayBinding(Object _bindingComponent, View _root,
            MaterialButton bookMtReturnFlightButton, ConstraintLayout missedConnectionLayout,
            TextView returnFlightsBodyText, TextView returnFlightsHeaderText, LinearLayout whatNextListItems,
            TextView whatsNextDetailText, View whatsNextHeaderDivider, TextView whatsNextHeaderText) {
        // The final argument 1 is the number of observable local fields passed to ViewDataBinding,
        // one slot for the single LiveData this layout holds.
        super(_bindingComponent, _root, 1);
        this.bookMtReturnFlightButton = bookMtReturnFlightButton;
        this.missedConnectionLayout = missedConnectionLayout;
        this.returnFlightsBodyText = returnFlightsBodyText;
        this.returnFlightsHeaderText = returnFlightsHeaderText;
        this.whatNextListItems = whatNextListItems;
        this.whatsNextDetailText = whatsNextDetailText;
        this.whatsNextHeaderDivider = whatsNextHeaderDivider;
        this.whatsNextHeaderText = whatsNextHeaderText;
    }

    /**
     * Accepts null, so an implementation has to tolerate an absent state source when binding.
     */
    public abstract void setState(@Nullable LiveData<State> state);
}
