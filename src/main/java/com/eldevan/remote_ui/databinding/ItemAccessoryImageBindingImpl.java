/*
 * Binds an accessory image item and its action list onto a root that is itself the ImageView. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the instance lock, then pushes only the affected values through the
 * RemoteUiBindings adapter taken from the binding component. Bit 0x1 marks the item, 0x2 the
 * action list and 0x4 a full invalidation. The image is rebound when its own bit or 0x4 is set,
 * and so is the click handler.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemAccessoryImageBindingImpl extends ItemAccessoryImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView0;

    /**
     * Maps one view, the root, out of the inflated layout; slot 0 of the resulting array becomes
     * mboundView0.
     */
    public ItemAccessoryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Fails at construction when no binding component was passed, because executeBindings
        // dereferences mBindingComponent on every update.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the layout tag used to locate the view while mapping. setRootTag then attaches
        // this binding to root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value collapses to the
                // invalidate bit alone. Both masks in executeBindings include that bit, so the
                // first pass binds both the image and the click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any item, action or invalidate bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryImage) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryImage Item) {
        // The field is written before the bit is set, so the rebind this schedules reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
        this.mAction = Action;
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
        synchronized(this) {
            // Snapshot and reset happen under the same lock the setters use. A setter that runs
            // during this pass sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryImage item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
        com.eldevan.Either value = null;

        // Example: after setAction alone the flags are 0x2. Then 0x2 & 0x5 is 0, so the image is
        // left alone, while 0x2 & 0x6 is 2, so the click handler is rebound. After invalidateAll
        // the flags are 0x4, which passes both masks.
        long dirtyFlagsOrItem = dirtyFlags & 0x5L;
        long dirtyFlagsOrAction = dirtyFlags & 0x6L;

        if (dirtyFlagsOrItem != 0) {
            if (item != null) {
                // A null item leaves value null, and the image adapter call below still runs with
                // that null.
                value = item.getValue();
            }
        }

        if ((dirtyFlagsOrItem) != 0) {
            mBindingComponent.getRemoteUiBindings().setIllustrationContentCompatibleAccessoryImage(this.mboundView0, value);
        }
        if ((dirtyFlagsOrAction) != 0) {
            mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, action);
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
