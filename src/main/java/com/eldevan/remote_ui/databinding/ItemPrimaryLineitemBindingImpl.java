/*
 * Fills the line item. The leading and trailing text views get their content from the component,
 * and the root ConstraintLayout gets a margin derived from the item margin, the layout context and
 * the component. Setters mark dirty bits and request a rebind. executeBindings takes and clears
 * the bits under the lock and reads the component and margin from the item once. It runs the text
 * calls only when the item changed or everything was invalidated, while the margin call runs on
 * any change, including a context-only one.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemPrimaryLineitemBindingImpl extends ItemPrimaryLineitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidate all
    */
    private long mDirtyFlags = -1L;

    public ItemPrimaryLineitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 covers the root at index 0, the leading text at 1 and the trailing text at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryLineitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinkImprovedTextView) bindings[1]
            , (LinkImprovedTextView) bindings[2]
            );
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.leadingText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trailingText.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit alone, so the first bind fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Returns false for IDs this layout does not declare; a value of the wrong type for item
        // or context fails at the cast.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.LineItem>) variable);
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
    public void setItem(@Nullable GenericComponentContainer<Component.Primary.LineItem> Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            // Read and clear happen inside one lock, so no setter's bit is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Primary.LineItem> item = mItem;
        LayoutContext context = mContext;
        Margin itemMargin = null;
        Component.Primary.LineItem component = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, component and margin both stay null, and every setter below
                // still runs and receives nulls.
                if (item != null) {
                    // read item.component
                    component = item.getComponent();
                    // read item.margin
                    itemMargin = item.getMargin();
                }
        }
        // After setItem the flags are 0x1, so 0x1 & 0x5 is nonzero and both texts rebind; after
        // only setContext, 0x2 & 0x5 is 0 and the texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getRemoteUiBindings().setLineItemContentLeading(this.leadingText, component);
            mBindingComponent.getRemoteUiBindings().setLineItemContentTrailing(this.trailingText, component);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The argument order here is view, margin, context, component, unlike setGeneralMargin
            // in the illustration binding, which takes the component second.
            mBindingComponent.getRemoteUiBindings().setLineItemMargin(this.mboundView0, itemMargin, context, component);
        }
    }
}
