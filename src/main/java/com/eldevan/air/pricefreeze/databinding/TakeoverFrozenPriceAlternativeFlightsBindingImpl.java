/*
 * Binds a State.Loaded to a takeover that has a title, a body, a call-to-action button and a
 * dismiss view. setState stores the state and marks it dirty. executeBindings later copies the
 * state's three texts and two click actions into the views. A dirty-flag long, guarded by the
 * binding's own lock, records what changed between a setter or invalidateAll and the next
 * executeBindings pass, and that pass clears it.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.alternativeflights.takeover.State;

public final class TakeoverFrozenPriceAlternativeFlightsBindingImpl extends TakeoverFrozenPriceAlternativeFlightsBinding {

    /**
     * One bit per variable in declaration order, then one for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public TakeoverFrozenPriceAlternativeFlightsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 4 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TakeoverFrozenPriceAlternativeFlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is not handed to the base class as a view field; only slots
        // 1 to 4 become typed views.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3], (ImageView) bindings[4]);
        // Clears the layout's binding tags from every view that mapBindings found, so none of them
        // keeps one after the binding is built.
        for (Object bound : bindings) {
            if (bound != null) {
                ((View) bound).setTag(null);
            }
        }
        // Links the root view to this binding, so DataBindingUtil can later look the binding up
        // from the view.
        setRootTag(root);
        // Runs last so the views exist before a rebind is scheduled; even if no state is ever set,
        // the first pass binds every view to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the -1L start value and any earlier bits, leaving
            // only the full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setState or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 106 is accepted, the same id setState reports through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (106 == variableId) {
            setState((State.Loaded) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(State.Loaded state) {
        // The field is written outside the lock; bit 0x1, set under it, is what makes
        // executeBindings read the field again.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        // Schedules executeBindings rather than binding at once, so several setter calls before
        // the pass share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero observable fields, so there is no field change to react to
        // and no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setState that lands after the
            // reset sets bit 0x1 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State.Loaded state = mState;
        // 0x3 covers the state bit and the full-rebind bit. For example, after construction the
        // flags are 0x2, and after a later setState they are 0x3; both rebind all five bindings,
        // while 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state passes null to every text and to both click bindings, instead of
            // keeping the previous state's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeoverTitle, state != null ? state.getTakeOverTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeoverBody, state != null ? state.getTakeOverBody() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeoverCta, state != null ? state.getTakeOverCTAText() : null);
            Bindings.onClick(this.takeoverCta, state != null ? state.getContinueAction() : null);
            Bindings.onClick(this.takeoverDismiss, state != null ? state.getDismissAction() : null);
        }
    }
}
