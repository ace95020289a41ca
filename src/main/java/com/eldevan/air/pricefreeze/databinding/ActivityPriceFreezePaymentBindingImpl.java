/*
 * Binds the price-freeze payment screen: a toolbar title, a continue button and an included
 * payment-methods layout, driven by a LiveData of State and a PaymentMethodsAdapter. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind, and LiveData updates reach
 * onFieldChange, which sets the same bits. executeBindings takes and clears the bits under the
 * lock, reads only the inputs whose bits are set, and pushes them to the views. It then runs the
 * included binding's pending work. The included binding is invalidated, polled for pending work
 * and given the lifecycle owner together with this one.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPriceFreezePaymentBindingImpl extends ActivityPriceFreezePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped in all; the root (slot 0) holds the included
        // view_payment_methods layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_payment_methods"},
            new int[] {3},
            new int[] {com.eldevan.payment.R.layout.view_payment_methods});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar has an id but no binding expression, so it is located by id into slot 4
        // rather than by a binding tag.
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.appbar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;

    public ActivityPriceFreezePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 5 views indexed by
        // slot, which the private constructor casts to the expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPriceFreezePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 is the included paymentMethods
        // binding and slot 1 is the state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.eldevan.payment.databinding.ViewPaymentMethodsBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker left on the view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child so that its changes are reported back through
        // onFieldChange slot 0.
        setContainedBinding(this.paymentMethods);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and both masks used in executeBindings contain it, so
                // after this call every block runs: 0x8 & 0xa = 0x8 and 0x8 & 0xc = 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so its views are rebound in the same pass.
        paymentMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare leaves the binding untouched
        // and returns false.
        if (com.eldevan.air.pricefreeze.BR.adapter == variableId) {
            setAdapter((com.eldevan.payment.methods.PaymentMethodsAdapter) variable);
        }
        else if (com.eldevan.air.pricefreeze.BR.state == variableId) {
            // The cast is unchecked, so a non-LiveData value throws ClassCastException here.
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.payment.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.eldevan.payment.methods.PaymentMethodsAdapter Adapter) {
        // The field is written before the bit is set, so a pass that sees bit 0x4 reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.eldevan.air.pricefreeze.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.payment.State> State) {
        // Moves the observer in slot 1 from the previous LiveData to this one; a null argument
        // only drops the old observer.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.eldevan.air.pricefreeze.BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from onFieldChange tells the base class to schedule a rebind.
                return onChangePaymentMethods((com.eldevan.payment.databinding.ViewPaymentMethodsBinding) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.payment.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethods(com.eldevan.payment.databinding.ViewPaymentMethodsBinding PaymentMethods, int fieldId) {
        // Only the catch-all field id counts as a change; any other id returns false and triggers
        // no rebind.
        if (fieldId == com.eldevan.air.pricefreeze.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.payment.State> State, int fieldId) {
        if (fieldId == com.eldevan.air.pricefreeze.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.payment.methods.PaymentMethodsAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.payment.State> state = mState;
        com.eldevan.air.pricefreeze.payment.State stateValue = null;
        com.eldevan.databinding.TextState headerTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickContinue = null;

        // 0xa is the state bit 0x2 plus the catch-all 0x8. If the LiveData or its value is null,
        // headerTitle and onClickContinue stay null and are still pushed, clearing the button
        // action and toolbar text.
        if ((dirtyFlags & 0xaL) != 0) {

                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }

                if (stateValue != null) {
                    // read state.headerTitle
                    headerTitle = stateValue.getHeaderTitle();
                    // read state.getContinue
                    onClickContinue = stateValue.getContinue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.mboundView2, onClickContinue);
            // The trailing null is passed as the previous TextState.
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, headerTitle, (com.eldevan.databinding.TextState) null);
        }
        // 0xc is the adapter bit 0x4 plus 0x8; for example, after only setAdapter the flags are
        // 0x4, so this block runs and the state block (0x4 & 0xa = 0) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.paymentMethods.setAdapter(adapter);
        }
        // The included binding's own pending bindings run after this binding's views are set.
        executeBindingsOn(paymentMethods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethods
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
