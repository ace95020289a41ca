/*
 * Binds a Lottie accessory item onto a ConstraintLayout root that holds one animation view.
 * setItem stores the item, marks bit 0x1 and requests a rebind. executeBindings then reads the
 * completion and tap action lists from the item and makes three RemoteUiBindings calls on the
 * animation view: one for the content, one for the completion listener and one for the click
 * handler. The click handler therefore takes its actions from the item's tap field. The
 * constructor sets bit 0x4, the full invalidation, so the first pass makes all three calls.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemAccessoryLottieBindingImpl extends ItemAccessoryLottieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccessoryLottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: slot 0 is the root layout, and slot 1 is the animation view passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // Fails at construction when no binding component exists, since every rebind calls
        // mBindingComponent.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the layout tags on both views that were used to find them while mapping.
        // setRootTag links this binding to root.
        this.itemPrimaryLottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value, leaving a single invalidate
                // bit that the 0x5 mask accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has cleared every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrongly typed value throws at the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before the bit is set, so the requested rebind sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
        this.mAction = Action;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a concurrent setItem sets a new bit for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemAction = null;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemCompletion = null;

        // Only the item bit and the invalidate bit are tested: flags 0x1 give 1, and 0x4 gives 4,
        // and either one runs all three adapter calls.
        long dirtyFlagsOrItem = dirtyFlags & 0x5L;

        if (dirtyFlagsOrItem != 0) {
            // With a null item both lists stay null, and the three adapter calls still run with a
            // null item and null lists.
            if (item != null) {
                // read item.completion
                itemCompletion = item.getCompletion();
                // read item.tap
                itemAction = item.getTap();
            }

            mBindingComponent.getRemoteUiBindings().setLottieContent(this.itemPrimaryLottieView, item);
            mBindingComponent.getRemoteUiBindings().setAnimationCompleteListener(this.itemPrimaryLottieView, itemCompletion);
            mBindingComponent.getRemoteUiBindings().onClick(this.itemPrimaryLottieView, itemAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}
