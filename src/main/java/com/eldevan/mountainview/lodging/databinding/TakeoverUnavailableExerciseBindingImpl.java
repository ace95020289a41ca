/*
 * Binds the unavailable-exercise takeover: setState stores a State and marks dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads the illustration, title, subtitle and CTA from the
 * state and pushes them to the image, the two texts and the primary button. No observable fields
 * are watched, so only a new setState or invalidateAll causes a rebind.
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

public final class TakeoverUnavailableExerciseBindingImpl extends TakeoverUnavailableExerciseBinding {

    /**
     * Bit 0x1 is a new state and 0x2 a full rebind; the -1 start becomes 0x2 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TakeoverUnavailableExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: 0 is the ConstraintLayout root, 1 the image, 2 the
        // title, 3 the subtitle and 4 the primary button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TakeoverUnavailableExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.takeoverHeaderImage.setTag(null);
        this.takeoverHeaderText.setTag(null);
        this.takeoverPrimaryChoiceButton.setTag(null);
        this.takeoverSubtitleText.setTag(null);
        // Stores the binding on the root so it can be retrieved from the view.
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
        // Id 109 goes through setState; any other id returns false to tell the caller the variable
        // is not part of this layout.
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
        // Property listeners are told of the change now; the views change only when the requested
        // rebind runs executeBindings.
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
        // Flags are copied and cleared together under the lock, so a setState during binding sets
        // its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState stateTitle = null;
        com.eldevan.databinding.DrawableState stateIllustration = null;
        com.eldevan.mountainview.views.Cta stateCta = null;
        com.eldevan.mountainview.lodging.freeze.exercise.unavailable.State state = mState;
        com.eldevan.databinding.TextState stateSubtitle = null;

        // 0x3 covers both bits; a null state leaves all four values null, and those nulls are
        // still passed to the binding helpers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.illustration
                    stateIllustration = state.getIllustration();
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
            com.eldevan.databinding.Bindings.safeText(this.takeoverSubtitleText, stateSubtitle);
        }
    }
}
