/*
 * Binds the choose-payment layout, which includes a nested payment-methods layout, and forwards an
 * adapter into that nested binding. setAdapter sets bit 0x2. executeBindings hands the adapter on
 * when bit 0x2 or 0x4 is set, then always runs the nested binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to paymentMethods, so the outer view
 * and the included view stay in step.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.payment.databinding.ViewPaymentMethodsBinding;
import com.eldevan.payment.methods.PaymentMethodsAdapter;

public final class ActivityChoosePaymentBindingImpl extends ActivityChoosePaymentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the LinearLayout that holds the include, 2 the included
        // binding, and 3 and 4 the views that are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding is placed in slot 2,
        // inflated from the payment module's view_payment_methods layout.
        sIncludes.setIncludes(1,
                new String[] {"view_payment_methods"},
                new int[] {2},
                new int[] {com.eldevan.payment.R.layout.view_payment_methods});
        sViewsWithIds = new SparseIntArray();
        // The two toolbar ids are mapped to slots 3 and 4 so mapBindings can locate those views,
        // but no field here keeps them.
        sViewsWithIds.put(R.id.choosePaymentToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityChoosePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ViewPaymentMethodsBinding) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers the included binding as a child, so it is tracked as local field 0, whose
        // events arrive in onFieldChange.
        setContainedBinding(this.paymentMethods);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes a full refresh reach the included views,
        // not just this binding's own.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are all clear.
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the adapter property id. Any other id returns false.
        if (2 == variableId) {
            setAdapter((com.eldevan.payment.methods.PaymentMethodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.eldevan.payment.methods.PaymentMethodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so any lifecycle-aware bindings inside
        // it follow this screen's lifecycle.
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
        // fieldId 0 is the all-properties change and is the only one that sets bit 0x1. That bit
        // falls outside the 0x6 mask tested in executeBindings, so it marks the binding pending
        // without sending the adapter again.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.payment.methods.PaymentMethodsAdapter adapter = mAdapter;
        // 0x6 is the adapter bit 0x2 together with the invalidate-all bit 0x4. Right after
        // construction the flags are 0x4, so the first pass hands the nested binding a null
        // adapter unless setAdapter has already run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.paymentMethods.setAdapter(adapter);
        }
        // Runs every pass, so the included views are bound in the same frame even when the adapter
        // has not changed.
        executeBindingsOn(paymentMethods);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethods
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
