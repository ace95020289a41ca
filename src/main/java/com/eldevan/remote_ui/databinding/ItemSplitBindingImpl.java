/*
 * Binds a Split component container and its layout context to the LinearLayout at the root of
 * item_split. Each setter stores its value, ORs a dirty bit and requests a rebind. Later,
 * executeBindings copies and clears those bits under the object's lock, reads the item's margin,
 * and passes the view, item, margin and context to splitComponent on the component's
 * RemoteUiBindings. The constructor marks the binding invalid, so the first pass runs even if no
 * setter is ever called.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemSplitBindingImpl extends ItemSplitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the root LinearLayout; mapBindings is asked for one slot, and it lands at index 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // executeBindings calls getRemoteUiBindings on mBindingComponent, so a binding built
        // without a component is rejected here instead of failing later during binding.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit (0x4), which every mask in executeBindings includes, so
        // the first pass runs even while item and context are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unrecognised id returns false without touching state. For a known id, a value that is
        // not a GenericComponentContainer or LayoutContext fails the cast.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Split>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GenericComponentContainer<Component.Split> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Because dirty bits are ORed, several setter calls made before one rebind merge into
            // a single executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setter that runs during binding sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Split> item = mItem;
        LayoutContext context = mContext;
        Margin javaLangObjectNullModelsComponentsMargin = null;

        // Mask 0x7 covers item, context and invalidateAll, so any change re-reads the margin. With
        // a null item the margin stays null, and both are passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.margin
                    javaLangObjectNullModelsComponentsMargin = item.getMargin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Item, margin and context always go to the adapter together. For example, calling
            // only setContext leaves dirty 0x2; since 0x2 & 0x7 is nonzero, the split is reapplied
            // with the unchanged item.
            this.mBindingComponent.getRemoteUiBindings().splitComponent(this.mboundView0, item, javaLangObjectNullModelsComponentsMargin, context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
