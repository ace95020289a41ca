/*
 * Binds one text item into a FrameLayout that wraps a single text view. setItem and setContext
 * store a container holding a Component.Primary.Text and a LayoutContext, set dirty bits and
 * request a rebind. executeBindings then hands the component, the container's margin and the
 * context to RemoteUiBindings.setTextContent in one call. The dirty bits are shared between the
 * setters and the pass, guarded by synchronizing on the instance.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemPrimaryTextBindingImpl extends ItemPrimaryTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; both slots come from layout binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinkImprovedTextView mboundView1;

    public ItemPrimaryTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // setTextContent is reached through the binding component, so a missing one stops
        // construction here.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinkImprovedTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 only; since both masks in executeBindings are 0x7,
                // the first pass still binds the text.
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
        // Returns false for unknown ids; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.Text>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GenericComponentContainer<Component.Primary.Text> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked before requestRebind so the scheduled pass is sure to pick it up.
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
            // Clearing inside the lock lets changes made during the pass set bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // component
        Component.Primary.Text component = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        GenericComponentContainer<Component.Primary.Text> item = mItem;
        // context
        LayoutContext context = mContext;
        // item.getMargin()
        Margin itemMargin = null;

        // Item and context share one mask, so any change rereads everything. Example: setContext
        // alone gives flags 0x2, and 0x2 & 0x7 is nonzero, so the item is reread and the text
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // With a null item, component and margin stay null and are passed on as null.
            if (itemJavaLangObjectNull) {


                    // read item.getComponent()
                    component = item.getComponent();
                    // read item.getMargin()
                    itemMargin = item.getMargin();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the inner text view is bound; the FrameLayout root takes no values.
            this.mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView1, component, itemMargin, context);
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
