/*
 * Drives a LottieAnimationView from a Content.Lottie. On each pass it hands the item to
 * setLottieContent, the item's completion actions to setAnimationCompleteListener and its tap
 * actions to onClick, all through the binding component's RemoteUiBindings. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes the bits under the lock, clears them, and
 * makes all three calls when either bit is set. This layout has no separate action variable, so
 * taps are wired only from the item.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;

public class ItemContentLottieBindingImpl extends ItemContentLottieBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContentLottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the root ConstraintLayout and index 1 is the
        // Lottie view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContentLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Clearing the tags keeps these views from being matched again as binding targets.
        this.itemPrimaryLottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, the refresh bit here is 0x2. Because 0x2 & 0x3 = 0x2,
                // the first pass runs all three setters.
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
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.Lottie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.Lottie Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost between the snapshot and the
            // clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.Lottie item = mItem;
        // Both lists stay null when the item is null. A cleared item therefore also sends null to
        // the completion and click setters.
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemCompletion = null;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemTap = null;

        // Both this block and the next use the mask 0x3. The lists are therefore always read from
        // the current item before being passed on, never reused from an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.completion
                        itemCompletion = item.getCompletion();
                        // read item.tap
                        itemTap = item.getTap();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three calls share one guard, so content, completion listener and click handler
            // are always refreshed together and in this order.
            this.mBindingComponent.getRemoteUiBindings().setLottieContent(this.itemPrimaryLottieView, item);
            this.mBindingComponent.getRemoteUiBindings().setAnimationCompleteListener(this.itemPrimaryLottieView, itemCompletion);
            this.mBindingComponent.getRemoteUiBindings().onClick(this.itemPrimaryLottieView, itemTap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
