/*
 * Binds one text-area item into a layout whose root is a TextInputLayout. The setters store a
 * container holding a Component.Primary.TextArea and a LayoutContext, set dirty bits and request a
 * rebind. executeBindings passes the component, the container's margin and the context to
 * RemoteUiBindings.setTextAreaContent in a single call. The dirty bits are the shared state
 * between setters and pass, always accessed while holding the instance lock.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemPrimaryTextareaBindingImpl extends ItemPrimaryTextareaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed; the one view comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextInputLayout mboundView0;

    public ItemPrimaryTextareaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextInputLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryTextareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Construction stops here without a binding component, since setTextAreaContent is reached
        // through it.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone, which still passes the 0x7 masks, so the first pass binds the
                // content.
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
        // Unknown ids return false; a mistyped value fails on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.TextArea>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GenericComponentContainer<Component.Primary.TextArea> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // component
        Component.Primary.TextArea component = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        GenericComponentContainer<Component.Primary.TextArea> item = mItem;
        // context
        LayoutContext context = mContext;
        // item.getMargin()
        Margin itemMargin = null;

        // Any of the three bits rereads the item. Example: setItem alone gives 0x1, and 0x1 & 0x7
        // is 1, so component and margin are reloaded and rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // A null item leaves component and margin null, and they are passed on as null.
            if (itemJavaLangObjectNull) {


                    // read item.getComponent()
                    component = item.getComponent();
                    // read item.getMargin()
                    itemMargin = item.getMargin();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setTextAreaContent(this.mboundView0, component, itemMargin, context);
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
