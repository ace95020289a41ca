/*
 * Binds a lodging-list header row to one header item: filter and sort buttons, their click
 * handlers, an auto-cleared-filters tip and the row's own visibility. The constructor maps the
 * inflated view tree into a 10-slot array and passes the entries to the base class as its view
 * fields. It then clears their tags and calls invalidateAll so a first bind is queued. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits
 * under a lock, reads every item property once and pushes the values into the views through
 * binding adapters.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding {

    /**
     * The header layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are placed by id. This puts the four guidelines
        // into slots 6–9, which is where the constructor reads them back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.end, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.bottom, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0–5 hold the expression-bound views and
        // slots 6–9 hold the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Each bound view's tag is reset to null once mapping has placed it in the array.
        this.autoClearFiltersTip.setTag(null);
        this.filterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.predictionWatchTipClose.setTag(null);
        this.sortButton.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views get their default state even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests mask 0x3, so this bit alone
                // reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any dirty bit is still set. The header has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller knows this layout has
        // no such variable, and a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView Item) {
        // The field is assigned before the dirty bit is set, so the scheduled executeBindings
        // reads the new item.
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // binding pass sets its bit for the next pass, and that bit is not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView item = mItem;
        // These defaults apply when item is null: zero active filters, no click handlers, no sort
        // choice and the auto-clear tip hidden.
        int itemNumActivatedFilters = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemDismissClearFilters = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemSortClicked = null;
        com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice itemSortChoice = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemFilterClicked = null;
        boolean itemAreFiltersAutoCleared = false;

        // Mask 0x3 combines the item bit 0x1 and the full-rebind bit 0x2. After only setItem,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is not zero, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.numActivatedFilters
                    itemNumActivatedFilters = item.getNumActivatedFilters();
                    // read item.dismissClearFilters
                    itemDismissClearFilters = item.getDismissClearFilters();
                    // read item.sortClicked
                    itemSortClicked = item.getSortClicked();
                    // read item.sortChoice
                    itemSortChoice = item.getSortChoice();
                    // read item.filterClicked
                    itemFilterClicked = item.getFilterClicked();
                    // read item.areFiltersAutoCleared
                    itemAreFiltersAutoCleared = item.getAreFiltersAutoCleared();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.visibility(this.autoClearFiltersTip, itemAreFiltersAutoCleared);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setActivatedFilterCount(this.filterButton, itemNumActivatedFilters);
            com.eldevan.databinding.Bindings.onClick(this.filterButton, itemFilterClicked);
            // The root's visibility is bound to the item object itself rather than to a boolean
            // property.
            com.eldevan.databinding.Bindings.visibility(this.mboundView0, item);
            com.eldevan.databinding.Bindings.onClick(this.predictionWatchTipClose, itemDismissClearFilters);
            // Sort and filter buttons each receive both their display state and their click lambda
            // in the same pass.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setActivatedSortChoice(this.sortButton, itemSortChoice);
            com.eldevan.databinding.Bindings.onClick(this.sortButton, itemSortClicked);
            com.eldevan.databinding.Bindings.visibility(this.tip, itemAreFiltersAutoCleared);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
