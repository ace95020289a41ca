/*
 * Binds one CfarCancellationOption to a cell: setVariable stores the item and marks it dirty, and
 * executeBindings reads its title, badge, itemized list and call-to-action and pushes them into
 * four views. Nothing is observed, so the cell changes only when a new item is set or everything
 * is invalidated.
 */
package com.eldevan.air.cancel.databinding;

import com.eldevan.air.cancel.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.cancel.cfar.option.CancelOptionCta;
import com.eldevan.air.cancel.cfar.option.CfarCancellationOption;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;
import com.eldevan.mountainview.views.badge.Badge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CfarCancelOptionCellBindingImpl extends CfarCancelOptionCellBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is mapped only by id at slot 5 and receives no binding.
        sViewsWithIds.put(R.id.cancelOptionDivider, 5);
    }
    /**
     * 0x1 marks a new item and 0x2 a full refresh; -1 holds until the constructor's invalidateAll
     * sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public CfarCancelOptionCellBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, 1 to 4 the badge, title, item list and button, and
        // 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CfarCancelOptionCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.cancelOptionCtaButton.setTag(null);
        this.cancelOptionTitle.setTag(null);
        this.itemList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 is the only variable; any other id leaves the item unchanged and returns false.
        if (56 == variableId) {
            this.mItem = (CfarCancellationOption) variable;
            synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a set during binding queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CfarCancellationOption item = mItem;
        CancelOptionCta itemCta = null;
        TextState itemCtaCtaText = null;
        TextState itemTitle = null;
        List<ItemizedInformation> itemItems = null;
        Badge itemBadge = null;
        Function0<Unit> itemCtaOnTapped = null;

        // Either bit is enough, since both a new item and a full refresh must rebind every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all values null, so the views are bound with null text,
                // badge, list and click handler.
                if (item != null) {
                    // read item.cta
                    itemCta = item.getCta();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.items
                    itemItems = item.getItems();
                    // read item.badge
                    itemBadge = item.getBadge();
                }


                // A null call-to-action leaves both the button text and its handler null even when
                // the item exists.
                if (itemCta != null) {
                    // read item.cta.ctaText
                    itemCtaCtaText = itemCta.getCtaText();
                    // read item.cta.onTapped
                    itemCtaOnTapped = itemCta.getOnTapped();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same button takes both the tap handler and the label from the call-to-action.
            Bindings.onClick(this.cancelOptionCtaButton, itemCtaOnTapped);
            Bindings.safeText(this.cancelOptionCtaButton, itemCtaCtaText);
            Bindings.safeText(this.cancelOptionTitle, itemTitle);
            com.eldevan.hopper_ui.views.itemizedinformation.BindingsKt.information(this.itemList, itemItems);
            com.eldevan.mountainview.views.badge.Bindings.badge(this.optionBadge, itemBadge);
        }
    }
}
