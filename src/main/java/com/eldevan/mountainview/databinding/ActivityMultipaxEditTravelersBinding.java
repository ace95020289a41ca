/*
 * Abstract binding for a traveler-count editing screen that exposes four stepper child bindings,
 * one per traveler category, plus the options container, submit button and warning text. It has no
 * bound variables; the subclass builds every field from mapped views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMultipaxEditTravelersBinding extends ViewDataBinding {

    /**
     * The subclass binds each stepper from its slot and passes null when that slot holds no view.
     */
    @NonNull
    public final ItemPaxStepperBinding multipaxEditTravelersAdults;

    @NonNull
    public final ItemPaxStepperBinding multipaxEditTravelersChildren;

    @NonNull
    public final ItemPaxStepperBinding multipaxEditTravelersInfantsInSeat;

    @NonNull
    public final ItemPaxStepperBinding multipaxEditTravelersInfantsOnLap;

    /**
     * Taken by the subclass from slot 1, the only view besides the root that is found by tag.
     */
    @NonNull
    public final LinearLayout multipaxEditTravelersOptions;

    @NonNull
    public final Button multipaxEditTravelersSubmit;

    @NonNull
    public final TextView multipaxEditTravelersWarning;

    public ActivityMultipaxEditTravelersBinding(
            Object _bindingComponent, View _root,
            ItemPaxStepperBinding multipaxEditTravelersAdults,
            ItemPaxStepperBinding multipaxEditTravelersChildren,
            ItemPaxStepperBinding multipaxEditTravelersInfantsInSeat,
            ItemPaxStepperBinding multipaxEditTravelersInfantsOnLap,
            LinearLayout multipaxEditTravelersOptions,
            Button multipaxEditTravelersSubmit,
            TextView multipaxEditTravelersWarning
    ) {
        // Zero observable slots, since no variable or watched field is declared.
        super(_bindingComponent, _root, 0);
        this.multipaxEditTravelersAdults = multipaxEditTravelersAdults;
        this.multipaxEditTravelersChildren = multipaxEditTravelersChildren;
        this.multipaxEditTravelersInfantsInSeat = multipaxEditTravelersInfantsInSeat;
        this.multipaxEditTravelersInfantsOnLap = multipaxEditTravelersInfantsOnLap;
        this.multipaxEditTravelersOptions = multipaxEditTravelersOptions;
        this.multipaxEditTravelersSubmit = multipaxEditTravelersSubmit;
        this.multipaxEditTravelersWarning = multipaxEditTravelersWarning;
    }
}
