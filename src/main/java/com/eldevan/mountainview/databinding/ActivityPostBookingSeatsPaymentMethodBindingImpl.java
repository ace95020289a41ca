/*
 * Generated binding implementation that maps the inflated layout's views, records which inputs
 * changed as bits in a dirty-flag mask, and applies only the affected bindings on the next pass.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings snapshots and
 * clears the mask, reads the current State for the continue button's click action and the toolbar
 * title, hands the adapter to the included payment-methods binding, then runs that child's pending
 * bindings. invalidateAll marks everything dirty and cascades to the child, so the first pass
 * binds every view.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.payment.methods.PaymentMethodsAdapter;
import com.eldevan.remote_ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityPostBookingSeatsPaymentMethodBindingImpl extends ActivityPostBookingSeatsPaymentMethodBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in total; slot 0, the root ConstraintLayout, hosts the
        // view_payment_methods include, which mapBindings places in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_payment_methods"},
            new int[] {3},
            new int[] {R.layout.view_payment_methods});
        sViewsWithIds = new SparseIntArray();
        // The app bar has an id but no binding expression, so it occupies slot 4 and is never read
        // back.
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.appbar, 4);
    }
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;

    public ActivityPostBookingSeatsPaymentMethodBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPostBookingSeatsPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.eldevan.payment.databinding.ViewPaymentMethodsBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child so its pending work and lifecycle owner follow
        // this binding.
        setContainedBinding(this.paymentMethods);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it falls inside both masks in executeBindings, so
                // the adapter and the state are both rebound.
                mDirtyFlags = 0x8L;
        }
        paymentMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, since its bindings run from this
        // binding's executeBindings.
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id is the same one its setter passes to notifyPropertyChanged; any other
        // id returns false so the caller knows nothing was set.
        if (2 == variableId) {
            setAdapter((com.eldevan.payment.methods.PaymentMethodsAdapter) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapter(PaymentMethodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setState(androidx.lifecycle.LiveData<com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State> State) {
        // Moves the observer from any previous LiveData to this one under local field 1, so later
        // value changes arrive through onFieldChange case 1.
        updateLiveDataRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethods((com.eldevan.payment.databinding.ViewPaymentMethodsBinding) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethods(com.eldevan.payment.databinding.ViewPaymentMethodsBinding PaymentMethods, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State> State, int fieldId) {
        // A LiveData value change reports field id 0 and sets the same state bit as setState, so
        // the next pass rereads getValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // schedules a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> stateContinueGetValue = null;
        com.eldevan.databinding.TextState stateHeaderTitleGetValue = null;
        com.eldevan.payment.methods.PaymentMethodsAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State> state = mState;

        // Example: after setAdapter alone the mask is 0x4, so 0x4 & 0xc is nonzero and 0x4 & 0xa
        // is zero; the adapter is pushed and the State is not read. After invalidateAll (0x8) both
        // tests pass.
        long dirtyFlagsOrAdapter = dirtyFlags & 0xcL;
        long dirtyFlagsOrState = dirtyFlags & 0xaL;
        com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State stateValue = null;
        // A null LiveData, or one with no value yet, leaves both the click action and the title
        // null, and those nulls are still passed to the binding helpers below.
        if (dirtyFlagsOrState != 0) {
            // read state.getValue()
            stateValue = (state != null) ? state.getValue() : null;
            if (stateValue != null) {
                // read state.getValue().continue_
                stateContinueGetValue = stateValue.getContinue();
                // read state.getValue().headerTitle
                stateHeaderTitleGetValue = stateValue.getHeaderTitle();
            }
        }

        if (dirtyFlagsOrState != 0) {
            com.eldevan.databinding.Bindings.onClick(this.mboundView2, stateContinueGetValue);
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, stateHeaderTitleGetValue, null);
        }
        if (dirtyFlagsOrAdapter != 0) {
            this.paymentMethods.setAdapter(adapter);
        }
        // Runs regardless of this binding's own bits, so changes inside the included layout,
        // including those flagged by bit 0x1, are applied here.
        executeBindingsOn(paymentMethods);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethods
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
