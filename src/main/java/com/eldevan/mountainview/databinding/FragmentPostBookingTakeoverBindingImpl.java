/*
 * Implements the takeover binding by mapping seven slots to views and copying everything from one
 * loaded state object onto them in a single pass. setState and invalidateAll each set a dirty bit;
 * executeBindings takes and clears the bits, reads the state's title, subtitle, text variables,
 * call-to-action title, close visibility flag and three click handlers, and hands them to shared
 * binding helpers. A null state is not skipped: every value stays null or false and is still
 * applied.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.TextResource;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.State;

public class FragmentPostBookingTakeoverBindingImpl extends FragmentPostBookingTakeoverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the guideline, slot 6, is found by ID, while slots 0 to 5 are
        // found through layout tags and have those tags cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
    }
    /**
     * Not in the ID table, so it has no public field and only executeBindings reaches it.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;

    public FragmentPostBookingTakeoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPostBookingTakeoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing inside the state is observed, so only setState or
        // invalidateAll can start a new pass.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.animationView.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.missedConnectionInfoLayout.setTag(null);
        this.priceFreezeInfoClose.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies every binding, including the
        // null-state values when no state has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 119 matches what setState reports through notifyPropertyChanged; other ids return
        // false.
        if (119 == variableId) {
            setState((com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks the state as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to match, so every change report is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setState during this pass sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.State.Loaded state = mState;
        TextResource stateGetSubtitle = null;
        kotlin.jvm.functions.Function0 stateGetOnCta = null;
        kotlin.jvm.functions.Function0 stateGetOnTapAnimation = null;
        TextResource stateGetTitle = null;
        kotlin.jvm.functions.Function0 stateGetOnClose = null;
        boolean stateGetCloseButtonVisible = false;
        com.google.gson.JsonObject stateGetTextVariables = null;
        TextResource stateGetCtaTitle = null;

        // 0x3 covers both bits: after setState the flags are 0x1 and 0x1 & 0x3 is 1, after
        // invalidateAll they are 0x2 and 0x2 & 0x3 is 2, so either cause refreshes all views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // When state is null the locals keep their defaults, so the views below receive null
            // text, null handlers and false visibility.
            if (state != null) {
                // read state.subtitle
                stateGetSubtitle = state.getSubtitle();
                // read state.onCta
                stateGetOnCta = state.getOnCta();
                // read state.onTapAnimation
                stateGetOnTapAnimation = state.getOnTapAnimation();
                // read state.title
                stateGetTitle = state.getTitle();
                // read state.onClose
                stateGetOnClose = state.getOnClose();
                // read state.closeButtonVisible
                stateGetCloseButtonVisible = state.getCloseButtonVisible();
                // read state.textVariables
                stateGetTextVariables = state.getTextVariables();
                // read state.ctaTitle
                stateGetCtaTitle = state.getCtaTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.animationView, stateGetOnTapAnimation);
            com.eldevan.databinding.Bindings.safeText(this.mboundView5, stateGetCtaTitle);
            // A null handler hides the button; otherwise it is shown and clickable.
            com.eldevan.databinding.Bindings.onClick(this.mboundView5, stateGetOnCta);
            com.eldevan.databinding.Bindings.visibility(this.mboundView5, stateGetOnCta);
            com.eldevan.databinding.Bindings.visibility(this.priceFreezeInfoClose, stateGetCloseButtonVisible);
            com.eldevan.databinding.Bindings.onClick(this.priceFreezeInfoClose, stateGetOnClose);
            // Title and subtitle are formatted with the same text variables from the state.
            com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.Bindings.promptText(this.subtitle, stateGetSubtitle, stateGetTextVariables);
            com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.Bindings.promptText(this.title, stateGetTitle, stateGetTextVariables);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
