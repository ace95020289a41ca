/*
 * Binds a Wrap component container and its layout context to the FlexboxLayout at the root of
 * item_wrap. Setters record a dirty bit and request a rebind. executeBindings takes a snapshot of
 * the bits, reads the component and margin from the item, and then makes up to two
 * RemoteUiBindings calls. Each call runs only if its mask matches. Filling the contents depends on
 * the item alone, while setting the margin also depends on the context, so a change to the context
 * alone leaves the contents untouched.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemWrapBindingImpl extends ItemWrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the root FlexboxLayout and the only mapped view, at index 0 of the single-slot
     * bindings array.
     */
    @NonNull
    private final FlexboxLayout mboundView0;

    public ItemWrapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both adapter calls go through mBindingComponent, so a null component is refused during
        // construction.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 0x4 bit matches both masks in executeBindings, so the first pass fills the contents
        // and applies the margin.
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
        // Returns false for any id other than item or context. A known id with a value of the
        // wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Wrap>) variable);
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
    public void setItem(@Nullable GenericComponentContainer<Component.Wrap> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; both adapter masks include it, so a new item
            // refreshes the contents and the margin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 marks the context as changed; only the margin mask (0x7) includes it.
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
        // The snapshot and reset happen together under the lock, so a setter that runs during the
        // adapter calls sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Wrap> item = mItem;
        LayoutContext context = mContext;
        // These stay null when item is null, and setGeneralMargin then receives null for both.
        Component.Wrap itemComponent = null;
        Margin javaLangObjectNullModelsComponentsMargin = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.component
                    itemComponent = item.getComponent();
                    // read item.margin
                    javaLangObjectNullModelsComponentsMargin = item.getMargin();
                }
        }
        // Mask 0x5 is item or invalidateAll. For example, if only setContext was called, dirty is
        // 0x2, 0x2 & 0x5 is 0, and the existing children are not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().setWrapContents(this.mboundView0, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 matches any change, so the margin is reapplied whenever the item, the
            // context or invalidateAll marks the binding dirty.
            this.mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemComponent, javaLangObjectNullModelsComponentsMargin, context);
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
