/*
 * Binds one TimeLine.Item to a timeline row. setItem stores the item, sets bit 0x1 and schedules a
 * rebind, and executeBindings then copies the item's icon, title and subtitle into their views.
 * Nothing inside the item is observed, and the connector view is never bound here.
 */
package com.eldevan.air.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class ItemPredictionTimelineBindingImpl extends ItemPredictionTimelineBinding  {

    public long mDirtyFlags = -1L;
    /**
     * Maps the connector's view id to binding slot 4, so mapBindings finds that view by id while
     * the other views are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.views.R.id.predictionTimelineItemConnector, 4);
    }

    public ItemPredictionTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the title, 3 the subtitle and 4 the connector,
        // matching the casts passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPredictionTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.view.View) bindings[4], (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
            , bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Only the tag-located views are cleared, and the connector, which is found by id, keeps
        // its tag.
        this.predictionTimelineIcon.setTag(null);
        this.predictionTimelineItemSubtitle.setTag(null);
        this.predictionTimelineItemTitle.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable, and any other id returns false.
        if (56 == variableId) {
            setItem((com.eldevan.air.views.models.cells.timeline.TimeLine.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.eldevan.air.views.models.cells.timeline.TimeLine.Item Item) {
        // The item is only stored, not registered for observation.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a setItem that arrives during
            // binding schedule a new pass.
            mDirtyFlags = 0;
        }
        com.eldevan.air.views.models.cells.timeline.TimeLine.Item Item = mItem;
        com.eldevan.databinding.TextState textStateTitle = null;
        com.eldevan.databinding.TextState textStateSubtitle = null;
        com.eldevan.databinding.DrawableState itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon, title and subtitle null, and the helpers still receive
                // those nulls.
                if (Item != null) {
                    // read item.title
                    textStateTitle = Item.getTitle();
                    // read item.subtitle
                    textStateSubtitle = Item.getSubtitle();
                    // read item.icon
                    itemIcon = Item.getIcon();
                }
        }
        // The initial 0x2 and a later setItem's 0x1 both pass the 0x3 mask, so every pass updates
        // all three views and no bit limits the work to one view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.predictionTimelineIcon, itemIcon);
            com.eldevan.databinding.Bindings.safeText(this.predictionTimelineItemSubtitle, textStateSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.predictionTimelineItemTitle, textStateTitle);
        }
    }
}
