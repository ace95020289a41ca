/*
 * Declares the binding for one frequent-flyer program row: a single program-name text view and the
 * program item that fills it, stored in mItem.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.booking.passengers.frequentflyer.ProgramsAdapter;

public abstract class BookingFrequentFlyerProgramListItemBinding extends ViewDataBinding {
    /**
     * The View affected by this binding.
     */
    @NonNull
    public final TextView programNameTextView;

    // Variable name: item
    public ProgramsAdapter.ListItem.FrequentFlyerProgramListItem mItem;

    public BookingFrequentFlyerProgramListItemBinding(Object bindingComponent, View root
            , TextView programNameTextView) {
        // No observable field slots, so the row does not watch its item for changes.
        super(bindingComponent, root, 0);
        this.programNameTextView = programNameTextView;
    }
}
