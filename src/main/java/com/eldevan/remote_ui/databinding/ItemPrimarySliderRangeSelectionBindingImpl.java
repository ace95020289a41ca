/*
 * Binds a slider container model and a layout context onto the RangeSliderView at the root of its
 * layout, handing the view work to RemoteUiBindings from the binding component. Each setter stores
 * its value, marks a dirty bit and requests a rebind. executeBindings then takes the accumulated
 * bits and runs only the adapter calls that depend on what changed: the range values depend only
 * on the item, the margin on both item and context.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimarySliderRangeSelectionBindingImpl extends ItemPrimarySliderRangeSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.eldevan.mountainview.views.slider.RangeSliderView mboundView0;

    public ItemPrimarySliderRangeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot from the inflated root; with no includes or extra ids, slot 0 is the
        // root RangeSliderView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimarySliderRangeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings calls mBindingComponent.getRemoteUiBindings(), so the component is
        // checked here at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (com.eldevan.mountainview.views.slider.RangeSliderView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, which passes both masks in executeBindings, so
        // the first pass applies range values and margin even before any variable is set.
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
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item) {
        // The field is written before the dirty bit is set so the rebind that follows reads the
        // new value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter running during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        com.eldevan.remote_ui.models.components.Component.Primary.Slider itemComponent = null;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, component and margin stay null and are still passed to
                // setGeneralMargin below.
                if (item != null) {
                    // read item.component
                    itemComponent = item.getComponent();
                    // read item.margin
                    itemMargin = item.getMargin();
                }
        }
        // Mask 0x5 matches the item bit or the full-rebind bit; after only setContext the flags
        // are 0x2, 0x2 & 0x5 = 0, and this call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getRemoteUiBindings().setRangeSliderValues(this.mboundView0, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, since the margin needs item fields and the context; after
            // only setItem the flags are 0x1 and both calls run.
            mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemComponent, itemMargin, context);
        }
    }
    // bit 0x1: item, bit 0x2: context, bit 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
