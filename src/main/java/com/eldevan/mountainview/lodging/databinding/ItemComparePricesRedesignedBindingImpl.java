/*
 * Implements the redesigned compare-price row binding with a dirty-flag word. setItem or
 * invalidateAll mark bits and request a rebind. executeBindings snapshots and clears the flags
 * under the instance lock, reads the item's background, click handler, icons, texts and colors,
 * and pushes them into the five views through the Bindings helpers. The constructor maps the views
 * from the root and invalidates everything, so the first pass always populates the row.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ItemComparePricesRedesignedBindingImpl extends ItemComparePricesRedesignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 (0x1) records a new item and bit 1 (0x2) a full invalidation; -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemComparePricesRedesignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots from mapBindings are 0 container, 1 icon, 2 providerName, 3 discountIcon
        // and 4 price; the super call rearranges them into parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemComparePricesRedesignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.discountIcon.setTag(null);
        this.icon.setTag(null);
        this.price.setTag(null);
        this.providerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending item bit, but the 0x3 check still fires on bit 1 and
                // rebinds every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Either BR.item or the literal 56 selects the item; any other id returns false without
        // touching state.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem.Revised) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem.Revised Item) {
        // The field is set before the flags change, so the pass triggered here reads this value;
        // the notify fires for observers of the item property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot-and-clear under the lock lets a concurrent setItem set new bits and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem.Revised item = mItem;
        com.eldevan.databinding.DrawableResource itemBackground = null;
        java.lang.String itemProvider = null;
        com.eldevan.databinding.ColorResource itemPriceColor = null;
        com.eldevan.databinding.TextState itemText = null;
        com.eldevan.databinding.DrawableState itemProviderIcon = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.DrawableState itemDiscountIcon = null;
        com.eldevan.databinding.ColorResource itemTextColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all locals null, and those nulls still go to the helpers and
                // to setText, so the provider name text becomes null.
                if (item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.provider
                    itemProvider = item.getProvider();
                    // read item.providerIcon
                    itemProviderIcon = item.getProviderIcon();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.discountIcon
                    itemDiscountIcon = item.getDiscountIcon();
                    // read item.text
                    itemText = item.getText();
                    // read item.priceColor
                    itemPriceColor = item.getPriceColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.background(this.container, itemBackground);
            com.eldevan.databinding.Bindings.onClick(this.container, itemOnClick);
            // Both image views take DrawableState values through safeDrawable: discountIcon is
            // filled from the item's discountIcon, and icon from its providerIcon.
            com.eldevan.databinding.Bindings.safeDrawable(this.discountIcon, itemDiscountIcon);
            com.eldevan.databinding.Bindings.safeDrawable(this.icon, itemProviderIcon);
            com.eldevan.databinding.Bindings.safeText(this.price, itemText);
            com.eldevan.databinding.Bindings.textColor(this.price, itemPriceColor);
            this.providerName.setText(itemProvider);
            // providerName uses textColor and price uses priceColor, so the two texts can differ
            // in color.
            com.eldevan.databinding.Bindings.textColor(this.providerName, itemTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
