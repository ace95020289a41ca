/*
 * Concrete price block binding: it inflates two included layouts, tracks pending work in a bit
 * mask and pushes the item into both child bindings. setVariable stores the item and sets a bit,
 * and requestRebind schedules executeBindings. executeBindings reads and clears the mask under the
 * lock, updates the children and then runs their bindings. invalidateAll and setLifecycleOwner are
 * forwarded to both children so the three stay in step.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight;

public final class LayoutPriceBlockBindingImpl extends LayoutPriceBlockBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root; the two included layouts land at binding indices 1 and 2, which the
        // constructor casts to the child types.
        sIncludes.setIncludes(0, 
            new String[] {"layout_price_block_with_competitor", "layout_price_block_without_competitor"},
            new int[] {1, 2},
            new int[] {R.layout.layout_price_block_with_competitor,
                R.layout.layout_price_block_without_competitor});
    }

    public LayoutPriceBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private LayoutPriceBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutPriceBlockWithCompetitorBinding) bindings[1]
            , (LayoutPriceBlockWithoutCompetitorBinding) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(this.priceBlockWithCompetitor);
        setContainedBinding(this.priceBlockWithoutCompetitor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; in executeBindings, 0x8
                // counts alongside the item bit as a reason to refresh both children.
                mDirtyFlags = 0x8L;
        }
        priceBlockWithCompetitor.invalidateAll();
        priceBlockWithoutCompetitor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceBlockWithCompetitor.hasPendingBindings()) {
            return true;
        }
        if (priceBlockWithoutCompetitor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            this.mItem = (ListPricingPerNight) variable;
            synchronized(this) {
                // Bit 0x4 marks the item as changed.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceBlockWithCompetitor.setLifecycleOwner(lifecycleOwner);
        priceBlockWithoutCompetitor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 set bits 0x1 and 0x2, which lie outside the 0xc test in executeBindings,
        // so they do not re-push the item.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListPricingPerNight item = mItem;

        // 0xc joins the item bit 0x4 and the invalidate bit 0x8. After setItem the mask is 0x4,
        // and 0x4 & 0xc is 0x4, so the block runs; a mask of only 0x1 skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            // the competitor block stays hidden, the block without competitor is shown
            Bindings.visibility(this.priceBlockWithCompetitor.getRoot(), false);
            this.priceBlockWithCompetitor.setItem(item);
            Bindings.visibility(this.priceBlockWithoutCompetitor.getRoot(), true);
            this.priceBlockWithoutCompetitor.setItem(item);
        }
        // Child bindings run here whether or not the block above ran.
        executeBindingsOn(priceBlockWithCompetitor);
        executeBindingsOn(priceBlockWithoutCompetitor);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceBlockWithCompetitor
        flag 1 (0x2L): priceBlockWithoutCompetitor
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
