/*
 * Binds one State.Loaded.Action to an item with a title, a body and a button. setItem stores the
 * action, sets dirty bit 0x1 and schedules a pass. executeBindings then copies three texts and the
 * click action into the views. The dirty flags are read and reset under the binding's lock, so
 * each pass sees every change made before it.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.frozen.State;

public final class ViewPriceFreezeActionItemBindingImpl extends ViewPriceFreezeActionItemBinding {

    /**
     * One bit per variable in declaration order, then one for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewPriceFreezeActionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 3 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewPriceFreezeActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, gets no field; slots 1 to 3 are cast to the two texts and the button.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);
        // Drops the binding tags that mapBindings used to find each view.
        for (Object bound : bindings) {
            if (bound != null) {
                ((View) bound).setTag(null);
            }
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 56 is also used by the support item binding, so the same setVariable call can feed
        // either item type; only an Action cast succeeds here.
        if (56 == variableId) {
            setItem((State.Loaded.Action) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(State.Loaded.Action item) {
        // Written outside the lock; bit 0x1, set under it, tells the next pass to read it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // Resetting inside the lock means a setItem after this point schedules a fresh pass
            // instead of being folded into this one.
            mDirtyFlags = 0;
        }
        State.Loaded.Action item = mItem;
        // Flags 0x1 after setItem or 0x2 after invalidateAll each pass 0x3 and rebind all four
        // bindings.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.actionTitle, item != null ? item.getTitle() : null);
            Bindings.safeText(this.actionBody, item != null ? item.getBody() : null);
            // The button carries both the action's cta text and, on the next line, its click.
            Bindings.safeText(this.actionCta, item != null ? item.getCta() : null);
            // With a null item, both the cta text and its click receive null.
            Bindings.onClick(this.actionCta, item != null ? item.getOnClick() : null);
        }
    }
}
