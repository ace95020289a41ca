/*
 * Data binding for the onboarding watch list layout: it holds the root LinearLayout, the continue
 * button and the recycler view, and wires the button's click to the bound State.Loaded's
 * onContinue callback. setState, also reached through setVariable with BR.state, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock, and when either is set it passes onContinue, or null with no state, to
 * Bindings.onClick. The recycler view gets no binding here.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel.State;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.onboarding.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityOnboardingWatchListBindingImpl extends ActivityOnboardingWatchListBinding {

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOnboardingWatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into 3 slots: 0 the root layout, 1 the recycler
        // view, 2 the continue button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityOnboardingWatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.continueButton.setTag(null);
        this.watchlistRecyclerview.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs the click binding even before any state
        // is set, which leaves the button with a null handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, dropping a pending 0x1 bit, but 0x2 alone still
            // passes the 0x3 test in executeBindings.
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
        if (BR.state == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setState((State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setState that arrives mid-binding sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        State.Loaded state = mState;
        Function0<Unit> stateOnContinue = null;
        // Example: after setState alone the flags are 0x1, after invalidateAll 0x2; both AND 0x3
        // to non-zero, so the button is rebound in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                stateOnContinue = state.getOnContinue();
            }
            Bindings.onClick(this.continueButton, stateOnContinue);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
