/*
 * Pushes a LiveData<State.Loaded> onto the price-freeze success screen: title, subtitle, a list of
 * next steps, and one onDone action that is wired to both the done button and the close button.
 * setState and LiveData updates set bit 0x1 and request a rebind. executeBindings clears the bits
 * and, when either the state bit or the catch-all bit 0x2 is set, rewrites every bound view.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.R;

public class FragmentPriceFreezeSuccessBindingImpl extends FragmentPriceFreezeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The continue container has an id but no binding expression, so it is found by id into
        // slot 6.
        sViewsWithIds.put(R.id.priceFreezeSuccessContinue, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;

    public FragmentPriceFreezeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 5 are views with binding expressions and 6 is the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPriceFreezeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local slot: slot 0, the state LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.priceFreezeSuccessClose.setTag(null);
        this.priceFreezeSuccessNextSteps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, the catch-all bit is 0x2, and the mask 0x3 in
                // executeBindings covers it.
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
        // Any id other than state is rejected with false.
        if (BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.success.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.success.State.Loaded> State) {
        // Moves the slot-0 observer to the new LiveData; null only drops the previous observer.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.success.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.success.State.Loaded> State, int fieldId) {
        // Only the catch-all field id counts; other ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes arriving during binding set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.success.State.Loaded> state = mState;
        com.eldevan.air.pricefreeze.success.State.Loaded stateValue = null;
        com.eldevan.databinding.TextState title = null;
        java.util.List<com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation> nextSteps = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = null;
        com.eldevan.databinding.TextState subtitle = null;

        // 0x3 is state 0x1 plus catch-all 0x2; after setState the flags are 0x1 and 0x1 & 0x3 = 1,
        // so the block runs. A null LiveData or value leaves every input null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }

                if (stateValue != null) {
                    // read state.getOnDone
                    onDone = stateValue.getOnDone();
                    // read state.title
                    title = stateValue.getTitle();
                    // read state.subtitle
                    subtitle = stateValue.getSubtitle();
                    // read state.nextSteps
                    nextSteps = stateValue.getNextSteps();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.mboundView1, title);
            com.eldevan.databinding.Bindings.safeText(this.mboundView2, subtitle);
            // The same onDone is bound to the done button and, on the next line, to the close
            // button, so both run the same action.
            com.eldevan.databinding.Bindings.onClick(this.mboundView4, onDone);
            com.eldevan.databinding.Bindings.onClick(this.priceFreezeSuccessClose, onDone);
            // A null nextSteps is passed through unchanged when there is no state value.
            com.eldevan.hopper_ui.views.itemizedinformation.BindingsKt.information(this.priceFreezeSuccessNextSteps, nextSteps);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
