/*
 * Fills the takeover offer screen from a LiveData of State.Offer. setState registers the LiveData
 * in local observer slot 0, stores it and marks bit 0x1 dirty; each emitted value reaches
 * onFieldChange, which sets the same bit. executeBindings reads the current offer and pulls its
 * title, subtitle, illustration and both choices. It then pushes text, image and click handlers
 * onto the five views in one pass. Dirty bits are swapped out under the instance lock, so a change
 * that lands mid-pass is kept for the next one.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.BR;
import com.eldevan.air.protection.offers.takeover.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TakeoverOfferLayoutBindingImpl extends TakeoverOfferLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new or changed state and bit 0x2 a full invalidation. Starting with all bits
     * set keeps the binding pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public TakeoverOfferLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root plus the five named views, each found by its position in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TakeoverOfferLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for the state LiveData. Slot
        // order differs from parameter order: the subtitle is index 3 and the two buttons are
        // indices 4 and 5.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[3]
                );
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Clears the tags the layout used to locate its views; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.takeoverHeaderImage.setTag(null);
        this.takeoverHeaderText.setTag(null);
        this.takeoverPrimaryChoiceButton.setTag(null);
        this.takeoverSecondaryChoiceButton.setTag(null);
        this.takeoverSubtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((LiveData<State.Offer>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable LiveData<State.Offer> state) {
        // Registering before storing drops the observer on the old LiveData and watches the new
        // one in slot 0; a null state only removes the observer.
        updateLiveDataRegistration(0, (LiveData<?>) state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<State.Offer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<State.Offer> state, int fieldId) {
        // A LiveData emission arrives as BR._all because the whole value may have changed; any
        // narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> primaryOnSelect = null;
        TextState secondaryTitle = null;
        TextState primaryTitle = null;
        DrawableState illustration = null;
        TextState title = null;
        State.TakeoverOfferChoice primaryChoice = null;
        Function0<Unit> secondaryOnSelect = null;
        // The LiveData and its value are each read once, so the whole pass works from the same
        // offer.
        LiveData<State.Offer> state = mState;
        TextState subtitle = null;
        State.TakeoverOfferChoice secondaryChoice = null;
        State.Offer stateOffer = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null LiveData, or one whose getValue is null, leaves every local null, and
                // those nulls are still pushed to the views below.
                if (state != null) {
                    // read state.getValue()
                    stateOffer = state.getValue();
                }

                if (stateOffer != null) {
                    // read stateOffer.title
                    title = stateOffer.getTitle();
                    // read stateOffer.illustration
                    illustration = stateOffer.getIllustration();
                    // read stateOffer.subtitle
                    subtitle = stateOffer.getSubtitle();
                    // read stateOffer.secondaryChoice
                    secondaryChoice = stateOffer.getSecondaryChoice();
                    // read stateOffer.primaryChoice
                    primaryChoice = stateOffer.getPrimaryChoice();
                }

                // An offer with no secondary choice gives that button a null title and handler;
                // the primary choice is handled the same way.
                if (secondaryChoice != null) {
                    // read stateOffer.secondaryChoice.title
                    secondaryTitle = secondaryChoice.getTitle();
                    // read stateOffer.secondaryChoice.onSelect
                    secondaryOnSelect = secondaryChoice.getOnSelect();
                }

                if (primaryChoice != null) {
                    // read stateOffer.primaryChoice.onSelect
                    primaryOnSelect = primaryChoice.getOnSelect();
                    // read stateOffer.primaryChoice.title
                    primaryTitle = primaryChoice.getTitle();
                }
        }
        // Uses the same mask as above. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views are written once before any state is set.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.takeoverHeaderImage, illustration);
            Bindings.safeText(this.takeoverHeaderText, title);
            Bindings.onClick(this.takeoverPrimaryChoiceButton, primaryOnSelect);
            Bindings.safeText(this.takeoverPrimaryChoiceButton, primaryTitle);
            Bindings.onClick(this.takeoverSecondaryChoiceButton, secondaryOnSelect);
            Bindings.safeText(this.takeoverSecondaryChoiceButton, secondaryTitle);
            Bindings.safeText(this.takeoverSubtitleText, subtitle);
        }
    }
}
