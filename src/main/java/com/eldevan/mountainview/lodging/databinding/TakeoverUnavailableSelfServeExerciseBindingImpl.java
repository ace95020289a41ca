/*
 * Binds the self-serve unavailable-exercise takeover: setState stores a State and marks dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads the illustration, title, subtitle,
 * primary CTA and secondary CTA and applies them to the image, the two texts and both buttons. No
 * observable fields are watched, so only a new setState or invalidateAll brings a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.State;

public final class TakeoverUnavailableSelfServeExerciseBindingImpl extends TakeoverUnavailableSelfServeExerciseBinding {

    /**
     * Bit 0x1 is a new state and 0x2 a full rebind; invalidateAll in the constructor replaces the
     * -1 start with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TakeoverUnavailableSelfServeExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed 0 to 5, with the ConstraintLayout root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private TakeoverUnavailableSelfServeExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is passed as the primary button and index 4 as the secondary, so the primary CTA
        // lands on view 5 and the secondary on view 4.
        super(root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.takeoverHeaderImage.setTag(null);
        this.takeoverHeaderText.setTag(null);
        this.takeoverPrimaryChoiceButton.setTag(null);
        this.takeoverSecondaryChoiceButton.setTag(null);
        this.takeoverSubtitleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from it.
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 109 routes through setState; other ids return false.
        if (109 == variableId) {
            setState((State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the views update only when the rebind runs.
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
        // Snapshot and clear under the lock, so a setState arriving mid-pass marks the flags again
        // and is bound next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState stateSubtitle = null;
        com.eldevan.mountainview.views.Cta stateSecondaryCta = null;
        com.eldevan.mountainview.views.Cta stateCta = null;
        com.eldevan.mountainview.lodging.freeze.exercise.unavailable.State state = mState;
        com.eldevan.databinding.TextState stateTitle = null;
        com.eldevan.databinding.DrawableState stateIllustration = null;

        // 0x3 matches either bit. For example, after setState the flags are 0x1, and 0x1 & 0x3 is
        // 1, so all five views are rebound; a null state sends nulls to each helper.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.illustration
                    stateIllustration = state.getIllustration();
                    // read state.secondaryCta
                    stateSecondaryCta = state.getSecondaryCta();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.cta
                    stateCta = state.getCta();
                    // read state.subtitle
                    stateSubtitle = state.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeDrawable(this.takeoverHeaderImage, stateIllustration);
            com.eldevan.databinding.Bindings.safeText(this.takeoverHeaderText, stateTitle);
            com.eldevan.databinding.Bindings.ctaButton(this.takeoverPrimaryChoiceButton, stateCta, null);
            // The secondary button gets its own Cta from getSecondaryCta and is bound the same way
            // as the primary.
            com.eldevan.databinding.Bindings.ctaButton(this.takeoverSecondaryChoiceButton, stateSecondaryCta, null);
            com.eldevan.databinding.Bindings.safeText(this.takeoverSubtitleText, stateSubtitle);
        }
    }
}
