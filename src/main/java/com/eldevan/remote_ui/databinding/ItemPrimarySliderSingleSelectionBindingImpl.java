/*
 * Applies a slider container model and a layout context to the SliderView that forms this layout's
 * root, with RemoteUiBindings from the binding component doing the view work. Each setter stores
 * its value, sets one dirty bit and asks for a rebind. executeBindings then snapshots the bits,
 * calls setSliderValues when the item changed and calls setGeneralMargin when anything changed.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimarySliderSingleSelectionBindingImpl extends ItemPrimarySliderSingleSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.eldevan.mountainview.views.slider.SliderView mboundView0;

    public ItemPrimarySliderSingleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and it holds the root SliderView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimarySliderSingleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings dereferences mBindingComponent, so its presence is checked at
        // construction rather than on the first bind.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (com.eldevan.mountainview.views.slider.SliderView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, which passes both masks in executeBindings, so the
        // first pass sets both values and margin.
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
            // Any remaining bit, whether item, context or full rebind, means executeBindings still
            // has work.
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
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        com.eldevan.remote_ui.models.components.Component.Primary.Slider itemComponent = null;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves component and margin null; setGeneralMargin is still called
                // with them.
                if (item != null) {
                    // read item.component
                    itemComponent = item.getComponent();
                    // read item.margin
                    itemMargin = item.getMargin();
                }
        }
        // Item bit or full-rebind bit: flags 0x1 or 0x4 run this, while flags of 0x2 from a
        // context-only change do not.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getRemoteUiBindings().setSliderValues(this.mboundView0, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemComponent, itemMargin, context);
        }
    }
    // bit 0x1: item, bit 0x2: context, bit 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
