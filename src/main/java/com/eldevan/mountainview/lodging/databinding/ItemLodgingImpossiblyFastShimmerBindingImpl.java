/*
 * Binds a frame layout whose only content is the included card loading-shimmer layout and which
 * has no data variables of its own. The constructor takes the child binding that mapBindings
 * builds from sIncludes and registers it as contained. Invalidation, pending checks, execution and
 * the lifecycle owner are then forwarded to that child after this binding handles its own dirty
 * flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.core.databinding.RunningBunnyProgressBinding;
import com.eldevan.mountainview.lodging.R;

public final class ItemLodgingImpossiblyFastShimmerBindingImpl extends RunningBunnyProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags;

    public final ItemLodgingImpossiblyFastCardLoadingShimmerBinding mboundView0;

    static {
        // Two binding slots: the root in slot 0 holds one include, whose binding goes in slot 1
        // and is inflated from the card shimmer layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_lodging_impossibly_fast_card_loading_shimmer"}, new int[]{1}, new int[]{R.layout.item_lodging_impossibly_fast_card_loading_shimmer});
    }

    public ItemLodgingImpossiblyFastShimmerBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, null));
    }

    private ItemLodgingImpossiblyFastShimmerBindingImpl(DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 1 holds the included binding rather than a view, and setContainedBinding links it
        // as a child of this binding.
        ItemLodgingImpossiblyFastCardLoadingShimmerBinding itemLodgingImpossiblyFastCardLoadingShimmerBinding = (ItemLodgingImpossiblyFastCardLoadingShimmerBinding) bindings[1];
        this.mboundView0 = itemLodgingImpossiblyFastCardLoadingShimmerBinding;
        setContainedBinding(itemLodgingImpossiblyFastCardLoadingShimmerBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The child is invalidated too, so a full rebind also refreshes the included card.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flag is
        // clear.
        return this.mboundView0.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in this same pass, rather than waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
}
