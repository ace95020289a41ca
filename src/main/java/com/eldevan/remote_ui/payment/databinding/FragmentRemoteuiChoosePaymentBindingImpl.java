/*
 * Concrete binding that maps the inflated view tree into a ten-slot array, copies values from
 * State into the views, and forwards clicks on the hint icon to the state's callback. Setters
 * record each change as a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose inputs
 * changed. The included payment-methods binding shares this binding's lifecycle owner,
 * invalidation and pending-binding check, and runs at the end of every pass.
 */
package com.eldevan.remote_ui.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.remote_ui.payment.BR;
import com.eldevan.remote_ui.payment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentRemoteuiChoosePaymentBindingImpl extends FragmentRemoteuiChoosePaymentBinding implements com.eldevan.remote_ui.payment.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes makes slot 3, the container layout, include view_payment_methods, whose binding
     * lands in slot 7; sViewsWithIds puts two id-only views in slots 8 and 9, ten slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, new String[] {"view_payment_methods"},
            new int[] {7},
            new int[] {com.eldevan.payment.R.layout.view_payment_methods});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choosePaymentToolbar, 8);
        sViewsWithIds.put(R.id.rbiInfoHintText, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    private final android.view.View.OnClickListener rbiInfoHintIconClickListener;

    public FragmentRemoteuiChoosePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteuiChoosePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included paymentMethods binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.eldevan.payment.databinding.ViewPaymentMethodsBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.extraInfo.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        // Registers the included binding as a child, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.paymentMethods);
        this.rbiInfoHint.setTag(null);
        this.rbiInfoHintIcon.setTag(null);
        this.selectPaymentButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.rbiInfoHintIconClickListener = new com.eldevan.remote_ui.payment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of every mask tested in executeBindings: 0x8 & 0xa and 0x8 &
                // 0xc are both nonzero. So this single value makes the next pass rebind all views
                // and attach the click listener.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it fully rebinds on its own pass.
        paymentMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the fields untouched and return false.
        if (BR.state == variableId) {
            setState((com.eldevan.remote_ui.payment.State) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.eldevan.payment.methods.PaymentMethodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.eldevan.remote_ui.payment.State State) {
        // No comparison with the old value, so setting the same state again still marks it dirty
        // and rebinds.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.eldevan.payment.methods.PaymentMethodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, so a new adapter re-sets the payment-methods
            // adapter without rereading the state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        paymentMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethods((com.eldevan.payment.databinding.ViewPaymentMethodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethods(com.eldevan.payment.databinding.ViewPaymentMethodsBinding PaymentMethods, int fieldId) {
        // Only a full change of the included binding sets bit 0x1 and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.payment.State state = mState;
        com.eldevan.payment.methods.PaymentMethodsAdapter adapter = mAdapter;
        boolean stateShouldShowRBIHint = false;
        int stateShouldShowRBIHintViewVISIBLEViewGONE = 0;
        com.eldevan.databinding.TextState stateNavTitle = null;
        com.eldevan.mountainview.views.Cta stateCta = null;
        com.eldevan.databinding.TextState stateExtraInfo = null;

        // Mask 0xa is state (0x2) or full invalidation (0x8). With only setState called, the flags
        // are 0x2: 0x2 & 0xa is nonzero, but 0x2 & 0xc is zero, so the adapter is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null state leaves the defaults: null texts and cta, and a false hint flag,
                // which hides the hint.
                if (state != null) {
                    // read state.navTitle
                    stateNavTitle = state.getNavTitle();
                    // read state.cta
                    stateCta = state.getCta();
                    // read state.extraInfo
                    stateExtraInfo = state.getExtraInfo();
                    // read state.shouldShowRBIHint
                    stateShouldShowRBIHint = state.getShouldShowRBIHint();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x20 and 0x10 record which branch of the visibility choice was taken.
                if(stateShouldShowRBIHint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read state.shouldShowRBIHint ? View.VISIBLE : View.GONE
                stateShouldShowRBIHintViewVISIBLEViewGONE = ((stateShouldShowRBIHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is adapter (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.paymentMethods.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All four state-driven views are updated together whenever the state or a full
            // invalidation is pending.
            com.eldevan.databinding.Bindings.safeText(this.extraInfo, stateExtraInfo);
            this.rbiInfoHint.setVisibility(stateShouldShowRBIHintViewVISIBLEViewGONE);
            com.eldevan.databinding.Bindings.ctaButton(this.selectPaymentButton, stateCta, null);
            com.eldevan.databinding.Bindings.text(this.toolbar, stateNavTitle);
        }
        // Attached only on a full pass; the listener reads mState at click time, so later state
        // changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbiInfoHintIcon.setOnClickListener(this.rbiInfoHintIconClickListener);
        }
        // The included binding's pending changes run after this binding's own updates, on every
        // pass.
        executeBindingsOn(paymentMethods);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        com.eldevan.remote_ui.payment.State state = mState;

        // state != null
        if (state != null) {

            // callback:onRBIHintClick(() -> Unit)
            Function0<Unit> onRBIHintClick = state.getOnRBIHintClick();
            // The state is read once into a local; a null state or a null callback makes the click
            // do nothing.
            if (onRBIHintClick != null) {
                onRBIHintClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethods
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): state.shouldShowRBIHint ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state.shouldShowRBIHint ? View.VISIBLE : View.GONE
    flag mapping end*/
}
