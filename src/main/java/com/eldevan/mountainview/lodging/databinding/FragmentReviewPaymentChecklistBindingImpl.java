/*
 * Fills the payment checklist screen from a ChecklistData state. setState, or setVariable with id
 * 110, stores the state and sets bit 1. executeBindings then reads and clears the flags, sets the
 * back and done click handlers, and fills the hotel, stay-date, room and trip-extras texts. Two
 * ConstraintLayout containers receive, for their visibility, the same room and trip-extras values
 * that their description views show.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.payment.checklist_modal.ChecklistData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.time.LocalDate;

public final class FragmentReviewPaymentChecklistBindingImpl extends FragmentReviewPaymentChecklistBinding {
    public long mDirtyFlags;
    /**
     * Container at slot 4 that is not a base-class field; its visibility call receives
     * roomSelection, and mboundView6 below receives tripExtras.
     */
    public final ConstraintLayout mboundView4;
    public final ConstraintLayout mboundView6;
    /**
     * Ids for the header and the icon and title views, mapped to slots 9 to 17 so mapBindings
     * finds them even though none of them is bound.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 9);
        sViewsWithIds.put(R.id.hotel_selection_icon, 10);
        sViewsWithIds.put(R.id.hotel_selection_title, 11);
        sViewsWithIds.put(R.id.stay_dates_icon, 12);
        sViewsWithIds.put(R.id.stay_dates_title, 13);
        sViewsWithIds.put(R.id.room_selection_icon, 14);
        sViewsWithIds.put(R.id.room_selection_title, 15);
        sViewsWithIds.put(R.id.trip_extras_icon, 16);
        sViewsWithIds.put(R.id.trip_extras_title, 17);
    }

    public FragmentReviewPaymentChecklistBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17: the views used by the constructor take 0 to 8 and the id
        // map takes 9 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FragmentReviewPaymentChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the base constructor: 1 back button, 8 done button, 2 hotel, 5 room, 3
        // stay dates, 7 trip extras. A wrong index would throw ClassCastException or bind the
        // wrong view.
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialButton) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.backButton.setTag((Object) null);
        this.doneCta.setTag((Object) null);
        this.hotelSelectionDescription.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4 = boundView4;
        boundView4.setTag((Object) null);
        ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6 = boundView6;
        boundView6.setTag((Object) null);
        this.roomSelectionDescription.setTag((Object) null);
        this.stayDatesDescription.setTag((Object) null);
        this.tripExtrasDescription.setTag((Object) null);
        setRootTag(root);
        // Schedules the first full pass; flags stay non-zero until it runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2, so the next pass reads every value again from mState.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only id 110, the state; any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (110 != variableId) {
            return false;
        }
        setState((ChecklistData) variable);
        return true;
    }

    /**
     * Assigns mState before setting bit 1 so the scheduled pass sees the new state;
     * notifyPropertyChanged(110) signals the state property.
     */
    public void setState(ChecklistData State) {
        this.mState = State;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        Function0<Unit> backClicked;
        Function0<Unit> doneClicked;
        TextState roomSelection;
        TextState tripExtras;
        long dirtyFlags;
        TimeFormatter formatter;
        LocalDate checkOutTime;
        LocalDate checkInTime;
        String hotel;
        // Snapshot and reset under the lock, so a setState call made during the pass keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChecklistData value = this.mState;
        // Example: flags of 3 with a non-null state take the else branch and read eight values.
        // Flags of 0, or a null state, leave every local null.
        if ((dirtyFlags & 3) == 0 || value == null) {
            backClicked = null;
            doneClicked = null;
            tripExtras = null;
            roomSelection = null;
            checkOutTime = null;
            checkInTime = null;
            formatter = null;
            hotel = null;
        } else {
            backClicked = value.getBackClicked();
            doneClicked = value.getDoneClicked();
            roomSelection = value.getRoomSelection();
            tripExtras = value.getTripExtras();
            checkInTime = value.getCheckInTime();
            checkOutTime = value.getCheckOutTime();
            formatter = value.getFormatter();
            hotel = value.getHotel();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.backButton, backClicked);
            Bindings.onClick(this.doneCta, doneClicked);
            // The hotel is a plain String, so the stock TextViewBindingAdapter sets it instead of
            // Bindings.safeText.
            TextViewBindingAdapter.setText(this.hotelSelectionDescription, hotel);
            // Each container receives the same TextState that its description view shows, so row
            // visibility and row text come from one value.
            Bindings.visibility(this.mboundView4, roomSelection);
            Bindings.visibility(this.mboundView6, tripExtras);
            Bindings.safeText(this.roomSelectionDescription, roomSelection);
            // Stay dates come from two LocalDate values, which are passed to LodgingBindingUtil
            // together with the formatter; a null state passes null for all three.
            LodgingBindingUtil.datesNightsShortLabel(this.stayDatesDescription, formatter, checkInTime, checkOutTime);
            Bindings.safeText(this.tripExtrasDescription, tripExtras);
        }
    }
}
