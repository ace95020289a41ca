/*
 * Binds a ColoredHotelsCalendarView.State to a calendar screen that embeds three included layouts:
 * a legend, a two-lined button and a dates-adjustment block. setState stores the state, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the dirty bits under the lock,
 * reads the legend, button and adjust-dates controls from the state, and pushes them into views
 * and the nested bindings. It then runs those nested bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the three nested bindings, so the screen and
 * its includes stay in step.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ActivityColoredHotelsCalendarBindingImpl extends ActivityColoredHotelsCalendarBinding {

    /**
     * Slot 0 (the root) hosts the legend include in slot 4, slot 2 hosts the two-lined button
     * include in slot 5, and slot 3 hosts the dates-adjustment include in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 7, 8 and 9; of these, the private constructor reads only slot
     * 9, as the date selector.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Nested bindings for the included layouts; each is registered as a child in the constructor
     * so it shares invalidation, pending checks and lifecycle owner with this binding.
     */
    public final LayoutCalendarLegendViewBinding mboundView0;
    public final ItemButtonTwoLinedBinding mboundView2;
    public final HomesDatesAdjustmentBinding mboundView3;

    static {
        // The size of 10 matches the slot count passed to mapBindings, so slots 0 through 9 are
        // valid indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_calendar_legend_view"}, new int[] {4}, new int[] {com.eldevan.mountainview.lodging.R.layout.layout_calendar_legend_view});
        sIncludes.setIncludes(2, new String[] {"item_button_two_lined"}, new int[] {5}, new int[] {com.eldevan.mountainview.lodging.R.layout.item_button_two_lined});
        sIncludes.setIncludes(3, new String[] {"homes_dates_adjustment"}, new int[] {6}, new int[] {com.eldevan.mountainview.lodging.R.layout.homes_dates_adjustment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.toolbar, 7);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.header, 8);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.dateSelectorView, 9);
    }

    public ActivityColoredHotelsCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array, placing included bindings
        // and id-mapped views at the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityColoredHotelsCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices used: 0 root layout, 3 adjust-dates container, 9 date selector, 1
        // single-line button, 2 two-lined button container.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.eldevan.mountainview.calendar.DateSelectorView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.activityCalendarRootLayout.setTag(null);
        this.adjustDatesControlsContainer.setTag(null);
        this.mboundView0 = (LayoutCalendarLegendViewBinding) bindings[4];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (ItemButtonTwoLinedBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (HomesDatesAdjustmentBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.selectTheseDatesButton.setTag(null);
        this.selectTheseDatesTwoLinesButton.setTag(null);
        // Links this binding to the root view so the view can later lead back to it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout gives
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR; 0x2 alone still meets the 0x3 mask in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their own bindings rerun along with this one.
        mboundView0.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the flag read; the children are then checked in turn, and the
            // first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 109, so a caller can tell the variable was not
        // handled here.
        boolean variableSet = true;
        // 109 is the id of the "state" variable
        if (109 == variableId) {
            setState((com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.State State) {
        // A null state is accepted; executeBindings then leaves every value it derives null or
        // false.
        this.mState = State;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LegendView stateLegendView = null;
        com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ButtonView stateButton = null;
        boolean stateButtonNotNull = false;
        com.eldevan.mountainview.lodging.homes.AdjustDatesControls stateAdjustDatesControls = null;
        com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.State state = mState;
        com.eldevan.databinding.TextState stateButtonTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateButtonOnClick = null;

        // 0x3 covers the state bit and the invalidate bit. After setState alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the reads run; after invalidateAll they are 0x2, and 0x2 & 0x3 =
        // 2, so they run as well.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.legendView
                    stateLegendView = state.getLegendView();
                    // read state.button
                    stateButton = state.getButton();
                    // read state.adjustDatesControls
                    stateAdjustDatesControls = state.getAdjustDatesControls();
                }
                // The title and onClick are read only when a button exists, so a null button
                // leaves both null.
                if (stateButton != null) {
                    // read state.button.title
                    stateButtonTitle = stateButton.getTitle();
                    // read state.button.onClick
                    stateButtonOnClick = stateButton.getOnClick();
                }
                // read state.button != null
                stateButtonNotNull = stateButton != null;
        }
        // The same mask gates the writes, so views are changed only on passes where values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.visibility(this.adjustDatesControlsContainer, stateAdjustDatesControls);
            // The legend object sets the visibility of the included legend's root and is also
            // handed to that binding as its item.
            com.eldevan.databinding.Bindings.visibility(this.mboundView0.getRoot(), stateLegendView);
            this.mboundView0.setItem(stateLegendView);
            this.mboundView2.setItem(stateButton);
            // Unlike the other includes, the dates-adjustment binding receives the whole state
            // rather than a part of it.
            this.mboundView3.setState(state);
            com.eldevan.databinding.Bindings.onClick(this.selectTheseDatesButton, stateButtonOnClick);
            com.eldevan.databinding.Bindings.safeText(this.selectTheseDatesButton, stateButtonTitle);
            // Both buttons get the same flag, so their visibility always follows whether
            // state.button is null.
            com.eldevan.databinding.Bindings.visibility(this.selectTheseDatesButton, stateButtonNotNull);
            com.eldevan.databinding.Bindings.visibility(this.selectTheseDatesTwoLinesButton, stateButtonNotNull);
        }
        // Children run after this binding has pushed new items into them, so they bind those items
        // in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
