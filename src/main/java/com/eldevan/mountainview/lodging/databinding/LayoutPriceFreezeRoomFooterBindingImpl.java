/*
 * Binds a LodgingPriceFreezeFooter onto the room footer card: title and subtitle text and the
 * button's click handler, with no visibility binding. Construction maps five views, clears the
 * tags on the card and the three bound views, and calls invalidateAll. setVariable stores the item
 * itself and sets bit 0x1. executeBindings takes and clears the flags under the lock and, when bit
 * 0x1 or 0x2 is set, passes the item's properties to the Bindings helpers.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.R;

public final class LayoutPriceFreezeRoomFooterBindingImpl extends LayoutPriceFreezeRoomFooterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The footer layout id is mapped to slot 4; slot 0 holds the root card.
        sViewsWithIds.put(R.id.priceFreezeFooterLayout, 4);
    }

    public LayoutPriceFreezeRoomFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutPriceFreezeRoomFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the subtitle, slot 1 the title and slot 3 the button, matching the parent
        // constructor's subtitle-before-title order.
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , bindingComponent
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.priceFreezeButton.setTag(null);
        this.priceFreezeSubtitle.setTag(null);
        this.priceFreezeTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by the time super returns; invalidateAll
        // replaces that with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The item is stored here directly rather than through a setItem method. Only id 56 is
        // accepted, null passes the cast, and an object of another type throws ClassCastException.
        if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter) variable;
            synchronized(this) {
                // OR keeps any pending 0x2 bit, so a full refresh that is already queued is not
                // lost.
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one synchronized block means a bit set by a concurrent
            // setVariable is either handled now or kept for the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState itemTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextState itemSubtitle = null;
        com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter item = mItem;

        // After setVariable the flags are 0x1 and after invalidateAll they are 0x2; both intersect
        // 0x3, so either case reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null for the helpers.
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
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeSubtitle, itemSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeTitle, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
