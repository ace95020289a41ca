/*
 * Binds a LodgingPriceFreezeFooter item onto a price-freeze footer layout: title and subtitle
 * text, the button's click handler and the footer's visibility. Construction maps the inflated
 * views into an array, clears their tags and calls invalidateAll. setItem or setVariable stores
 * the item and sets a dirty bit. executeBindings later takes and clears the bits under the object
 * lock, reads the item's properties and passes them to the shared Bindings helpers. The long
 * mDirtyFlags is the state these paths share: bit 0x1 marks a new item and bit 0x2 a full refresh.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.R;

public final class LayoutPriceFreezeFooterBindingImpl extends LayoutPriceFreezeFooterBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; R.id.priceFreezeIcon goes to
     * index 4, so the array needs five slots, 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceFreezeIcon, 4);
    }

    public LayoutPriceFreezeFooterBindingImpl(View root, TextView priceFreezeSubtitle, TextView priceFreezeTitle,
            ConstraintLayout priceFreezeFooterLayout, MaterialButton priceFreezeButton, Object bindingComponent) {
        super(root, priceFreezeSubtitle, priceFreezeTitle, priceFreezeFooterLayout, priceFreezeButton, bindingComponent);
    }

    public LayoutPriceFreezeFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutPriceFreezeFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the footer layout, 1 the title, 2 the subtitle and 3 the button; the casts
        // must follow the public constructor's parameter order, which lists the subtitle before
        // the title.
        this(root, (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], (MaterialButton) bindings[3], bindingComponent);
        // All bits are set first; invalidateAll below replaces them with 0x2 and asks for the
        // first rebind.
        mDirtyFlags = -1L;
        priceFreezeButton.setTag(null);
        priceFreezeFooterLayout.setTag(null);
        priceFreezeSubtitle.setTag(null);
        priceFreezeTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is folded into the full
                // refresh; bit 0x2 alone already makes executeBindings rebind every view.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56, the item variable, is accepted, and any other id returns false with no
        // change. Null passes the cast, while an object of another type throws ClassCastException.
        if (56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a queued 0x2 refresh bit, so a setItem right after construction still leads
            // to one full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registers zero observed fields, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a bit set by a concurrent setItem is
            // either taken in this pass or left for the next one.
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState itemTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextState itemSubtitle = null;
        com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter item = mItem;

        // Mask 0x3 matches either bit: after setItem the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three locals stay null and reach the helpers below as null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.priceFreezeButton, itemOnClick);
            // Visibility follows the item object itself, not one of its properties, so a null item
            // reaches this helper as null.
            com.eldevan.databinding.Bindings.visibility(this.priceFreezeFooterLayout, item);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeSubtitle, itemSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeTitle, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
