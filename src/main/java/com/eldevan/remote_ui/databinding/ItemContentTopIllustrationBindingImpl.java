/*
 * Binds a Content.TopIllustration to an ImageView inside a MaterialCardView through the binding
 * component's RemoteUiBindings. The item goes to setTopIllustrationContent on the image, while the
 * action list goes to onClick on the card, so a tap anywhere on the card triggers it. setItem sets
 * bit 0x1 and setAction sets bit 0x2, and each requests a rebind. executeBindings takes the bits
 * under the lock, clears them, and calls only the setters whose bits, or the refresh bit 0x4, are
 * set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;

public class ItemContentTopIllustrationBindingImpl extends ItemContentTopIllustrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemContentTopIllustrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the root card and index 1 is the illustration
        // ImageView given to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContentTopIllustrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Construction stops when no binding component is given, because both calls in
        // executeBindings go through it.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Both tags are cleared so that neither view is matched again as a binding target.
        this.itemTopIllustration.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so the first pass sets the
                // illustration and the card's click handler.
                mDirtyFlags = 0x4L;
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
            setItem((com.eldevan.remote_ui.models.components.Content.TopIllustration) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.TopIllustration Item) {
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
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action) {
        this.mAction = action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this block sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.TopIllustration item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
        // Item bit or refresh bit. After setItem alone the flags are 0x1, 0x1 & 0x5 = 0x1, and
        // this call runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().setTopIllustrationContent(this.itemTopIllustration, item);
        }
        // Action bit or refresh bit. With the same flags 0x1, 0x1 & 0x6 = 0, so the card keeps its
        // current click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            // The click target is the root card, not the illustration image.
            this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, action);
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
