/*
 * Shows a map retry card from a RetryView: a title text, a description text and a try-again button
 * wired to the item's click action. setItem and setVariable store the item, set dirty bit 0x1 and
 * request a rebind, while invalidateAll sets 0x2. executeBindings reads and clears the bits under
 * the lock and rebinds all three views when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.map.RetryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLodgingMapRetryBindingImpl extends ViewLodgingMapRetryBinding  {

    public ViewLodgingMapRetryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id table means all four slots are filled from binding tags: 0 is
        // the root card, 1 the title, 2 the description and 3 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewLodgingMapRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order (root, description, title, button, component),
        // so the slot indices are not in ascending order.
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[3]
            , bindingComponent
            );
        this.firstPageErrorDesc.setTag(null);
        this.firstPageErrorTitle.setTag(null);
        this.mapFirstPageErrorBtnTryAgain.setTag(null);
        ((CardView) bindings[0]).setTag(null);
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
        // 56 is the id accepted for the item; any other id returns false.
        if (56 == variableId) {
            setItem((RetryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(RetryView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextState itemDesc = null;
        TextState itemTitle = null;
        RetryView item = mItem;
        Function0<Unit> itemTryAgain = null;

        // Either bit triggers the reads; a null item leaves the texts and the click action null,
        // and those nulls are still bound below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemDesc = item.getDesc();
                    itemTitle = item.getTitle();
                    itemTryAgain = item.getTryAgain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.safeText(this.firstPageErrorDesc, itemDesc);
            Bindings.safeText(this.firstPageErrorTitle, itemTitle);
            // Bindings.onClick receives the item's try-again function, or null when there is no
            // item.
            Bindings.onClick(this.mapFirstPageErrorBtnTryAgain, itemTryAgain);
        }
    }

    /**
     * This initializer runs after the super call, so the constructor's invalidateAll then narrows
     * the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
