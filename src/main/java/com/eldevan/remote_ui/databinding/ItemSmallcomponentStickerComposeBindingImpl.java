/*
 * Binds a layout whose single view is the root ComposeView to a sticker. setItem sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock. If
 * the item bit or the full-invalidate bit is set, it passes the ComposeView and the sticker to
 * RemoteUiBindings.setSticker on the binding component. The context is stored but never read
 * during binding, so it triggers no rebind.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemSmallcomponentStickerComposeBindingImpl extends ItemSmallcomponentStickerComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemSmallcomponentStickerComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot from the root with no includes and no views with ids, so bindings[0]
        // is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSmallcomponentStickerComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails at construction when no binding component was supplied, because executeBindings
        // calls getRemoteUiBindings on it.
        this.ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        androidx.compose.ui.platform.ComposeView _old_mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0 = _old_mboundView0;
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass calls setSticker even before any item is
        // set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing: 0x4 alone still passes the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the all-ones value left before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item and context are recognised; any other id returns false so the caller knows
        // this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.SmallComponent.Sticker) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.SmallComponent.Sticker Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0. For example, flags 0 become 0x1, and 0x1 & 0x5 is non-zero, so the next
            // pass rebinds the sticker.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        // Stores the value only, with no dirty bit, notification or rebind, which matches
        // executeBindings never reading the context.
        this.mContext = Context;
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
            // Reads and clears in one locked step, so a setItem arriving mid-bind sets fresh bits
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.SmallComponent.Sticker item = mItem;
        // Mask 0x5 covers item (0x1) and invalidate (0x4). A lone context bit would give 0x2 & 0x5
        // = 0 and skip the call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setSticker(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
