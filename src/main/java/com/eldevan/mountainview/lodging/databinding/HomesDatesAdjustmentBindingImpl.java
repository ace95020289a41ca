/*
 * Binds the date-adjustment part of the calendar screen: setState stores a
 * ColoredHotelsCalendarView.State, sets bit 0 of mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits, reads AdjustDatesControls from the state and passes
 * visibility flags, the list of date chips and two click callbacks to six views. The
 * twoButtonsVisible flag splits them: the divider, search and see-without-dates buttons get its
 * value and the default search button gets the opposite.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView;
import com.eldevan.mountainview.lodging.homes.AdjustDatesChip;
import com.eldevan.mountainview.lodging.homes.AdjustDatesControls;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomesDatesAdjustmentBindingImpl extends HomesDatesAdjustmentBinding {

    // bit 0 (0x1L): state, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1;

    public HomesDatesAdjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: slot 0 is the LinearLayout root and slots 1 to 6 go to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private HomesDatesAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScrollView) bindings[1], (LinearLayout) bindings[2], (FrameLayout) bindings[3],
                (View) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.adjustedDatesContainer.setTag(null);
        this.adjustedDatesList.setTag(null);
        this.defaultSearchButton.setTag(null);
        this.divider.setTag(null);
        this.search.setTag(null);
        this.seeWithoutDates.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first pass runs with no state and binds the defaults below.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 109 is accepted; a non-null value of another type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 109 is the state variable id, as in the calendar screen that includes this layout.
        if (109 == variableId) {
            setState((ColoredHotelsCalendarView.State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(@Nullable ColoredHotelsCalendarView.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setState during the pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColoredHotelsCalendarView.State state = mState;
        // Defaults for a null state or null controls: both flags false, no chips and no click
        // callbacks.
        AdjustDatesControls controls = null;
        boolean twoButtonsVisible = false;
        boolean adjustDatesVisible = false;
        List<AdjustDatesChip> adjustDates = null;
        Function0<Unit> onSeeWithoutDatesClicked = null;
        Function0<Unit> onSearchClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                controls = state.getAdjustDatesControls();
            }
            // Without adjustment controls only the default search button shows.
            if (controls != null) {
                twoButtonsVisible = controls.getTwoButtonsVisible();
                adjustDatesVisible = controls.getAdjustDatesVisible();
                adjustDates = controls.getAdjustDates();
                onSeeWithoutDatesClicked = controls.getOnSeeWithoutDatesClicked();
                onSearchClicked = controls.getOnSearchClicked();
            }
        }
        // Example: twoButtonsVisible true and adjustDatesVisible false give the container false,
        // the default button false, and the divider, search and see-without-dates buttons true.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.visibility(this.adjustedDatesContainer, adjustDatesVisible);
            // A null list is passed through when there are no controls.
            com.eldevan.mountainview.lodging.binding.Bindings.adjustDateChips(this.adjustedDatesList, adjustDates);
            Bindings.visibility(this.defaultSearchButton, !twoButtonsVisible);
            Bindings.visibility(this.divider, twoButtonsVisible);
            Bindings.visibility(this.search, twoButtonsVisible);
            // Callbacks are rebound on every pass, so controls that lack one pass null in place of
            // the earlier handler.
            Bindings.onClick(this.search, onSearchClicked);
            Bindings.visibility(this.seeWithoutDates, twoButtonsVisible);
            Bindings.onClick(this.seeWithoutDates, onSeeWithoutDatesClicked);
        }
    }
}
