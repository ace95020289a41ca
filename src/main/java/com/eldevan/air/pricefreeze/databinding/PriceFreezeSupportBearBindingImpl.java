/*
 * Binds a single click callback to the root of the price freeze support card. setOnClickCta stores
 * the callback, marks it dirty and requests a rebind; the constructor calls invalidateAll, so the
 * root gets one pass even while the callback is still null. executeBindings takes and clears the
 * flags under the lock and, if either bit is set, attaches the current callback to the root.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceFreezeSupportBearBindingImpl extends PriceFreezeSupportBearBinding {

    /**
     * Bit 0x1 marks a new call-to-action callback, 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public PriceFreezeSupportBearBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the whole support card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PriceFreezeSupportBearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Only this one id is taken; any other returns false. The generic cast is unchecked: a
        // non-Function0 fails here, but a Function0 with another return type passes.
        if (67 == variableId) {
            setOnClickCta((Function0<Unit>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickCta(Function0<Unit> onClickCta) {
        this.mOnClickCta = onClickCta;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so a callback set during this pass keeps its bit and gets
            // its own rebind.
            mDirtyFlags = 0;
        }
        Function0<Unit> onClickCta = mOnClickCta;
        if ((dirtyFlags & 0x3L) != 0) {
            // Tapping the card reaches support.
            Bindings.onClick(getRoot(), onClickCta);
        }
    }
}
