/*
 * Binds a loading-placeholder layout whose root LinearLayout holds five included layouts: a count
 * header, a slim toggle header and three copies of the same card placeholder. It declares no
 * variables of its own, so its job is to keep the five child bindings in step with it.
 * Invalidation, pending checks, lifecycle owner and binding execution are each forwarded to all
 * five children in the same order. The constructor must assign every child field before it calls
 * invalidateAll, because that method dereferences each of them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.lodging.R;

public final class ItemImpossiblyFastFirstPageLoadingShimmerBindingImpl extends ItemImpossiblyFastFirstPageLoadingShimmerBinding {

    /**
     * Describes the includes inside view index 0, the root. The three arrays line up by position:
     * the first name, binding index 1 and the first layout id all describe the count header, and
     * indexes 3, 4 and 5 all use the same card layout. The size 6 matches the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_lodging_count_header_shimmer", "layout_wallet_toggle_header_slim_shimmer", "item_lodging_impossibly_fast_card_loading_shimmer", "item_lodging_impossibly_fast_card_loading_shimmer", "item_lodging_impossibly_fast_card_loading_shimmer"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_lodging_count_header_shimmer, R.layout.layout_wallet_toggle_header_slim_shimmer, R.layout.item_lodging_impossibly_fast_card_loading_shimmer, R.layout.item_lodging_impossibly_fast_card_loading_shimmer, R.layout.item_lodging_impossibly_fast_card_loading_shimmer});
    }
    // views
    public final LayoutLodgingCountHeaderShimmerBinding mboundView0;
    /**
     * Each child binding is final and set once in the constructor. The suffixes 02 to 05 follow
     * the bindings slots, while mboundView0 holds slot 1.
     */
    public final LayoutWalletToggleHeaderSlimShimmerBinding mboundView02;
    public final ItemLodgingImpossiblyFastCardLoadingShimmerBinding mboundView03;
    public final ItemLodgingImpossiblyFastCardLoadingShimmerBinding mboundView04;
    public final ItemLodgingImpossiblyFastCardLoadingShimmerBinding mboundView05;

    public ItemImpossiblyFastFirstPageLoadingShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 6-slot array. Slot 0 is the root
        // LinearLayout, and slots 1 to 5 hold the bindings created for the includes listed in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ItemImpossiblyFastFirstPageLoadingShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LayoutLodgingCountHeaderShimmerBinding) bindings[1];
        // setContainedBinding registers the child as owned by this binding, so a rebind the child
        // requests is routed through this parent.
        setContainedBinding(this.mboundView0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView02 = (LayoutWalletToggleHeaderSlimShimmerBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ItemLodgingImpossiblyFastCardLoadingShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ItemLodgingImpossiblyFastCardLoadingShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (ItemLodgingImpossiblyFastCardLoadingShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // Comes last because invalidateAll calls into all five child fields, and those are only
        // non-null once they are assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated as well, so a full invalidation of the parent also rebinds
        // every include.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock, then each child is asked in order, and the
            // first true answer returns immediately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so the includes work with the same lifecycle owner as this
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a rebind requested while they
            // execute sets it again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings synchronously, in declared order.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
