/*
 * Binds a gallery item state to the watch section and the room-rates view. setItem stores the
 * state, sets bit 1 and requests a rebind. executeBindings then reads the item's gallery model and
 * watch model to fill the headline, body and watch button, and to set the visibility of the
 * content layout and rooms view. Bit 2 is the full-invalidation flag set by invalidateAll, which
 * the constructor calls so the first pass always binds. No child objects are observed, so
 * onFieldChange never reports a change.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.details.gallery.viewmodel.GalleryActivityView;
import com.eldevan.mountainview.lodging.details.gallery.viewmodel.GalleryModel;
import com.eldevan.mountainview.lodging.details.gallery.viewmodel.GalleryWatchModel;
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices;
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout contentLayout;

    static {
        // There are no included layouts; only the toolbar and the recycler are found by id, at
        // binding indices 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.galleryRecycler, 7);
    }

    public ActivityGalleryBindingImpl(DataBindingComponent component, View root) {
        // Fills an 8-slot array: 0 root, 1 content layout, 2 headline, 3 body, 4 watch button, 5
        // rooms view, 6 toolbar, 7 recycler.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0, (RecyclerView)bindings[7], (Toolbar)bindings[6], (ViewRoomsView)bindings[5], (TextView)bindings[3], (WatchButtonView)bindings[4], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.viewRoomsView.setTag(null);
        this.watchBody.setTag(null);
        this.watchButton.setTag(null);
        this.watchHeadline.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with bit 2, which the mask 3 in executeBindings treats the same
            // as a set item.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((GalleryActivityView.State) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable GalleryActivityView.State Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes a snapshot and clears the flags under the lock, so an item set during binding
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GalleryActivityView.State item = this.mItem;
        // 0 equals View.VISIBLE, and the value stays visible unless the watch model is missing.
        int contentVisibility = 0;
        GalleryModel itemModel = null;
        LodgingPrices hopperPrice = null;
        GalleryWatchModel watchModel = null;
        String watchTitle = null;
        String watchBodyText = null;
        // Mask 3 covers bit 1 (setItem) and bit 2 (invalidateAll).
        long itemDirty = dirtyFlags & 3L;
        WatchButtonViewModel watchViewModel = null;
        if (itemDirty != 0L) {
            // A null item leaves both models null. That leads to a null price, null watch texts
            // and view model, and a content layout set to GONE.
            if (item != null) {
                itemModel = item.getModel();
                watchModel = item.getWatchModel();
            }

            if (itemModel != null) {
                hopperPrice = itemModel.getHopperPrice();
            }

            boolean hasWatchModel = false;
            if (watchModel != null) {
                hasWatchModel = true;
            } else {
                hasWatchModel = false;
            }

            if (itemDirty != 0L) {
                if (hasWatchModel) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (watchModel != null) {
                watchViewModel = watchModel.getWatchViewModel();
                watchTitle = watchModel.getWatchTitle();
                watchBodyText = watchModel.getWatchBody();
            }

            // The watch section is hidden when there is no watch model
            if (!hasWatchModel) {
                contentVisibility = View.GONE;
            }
        }

        // All five views depend only on the item and are set together. With a null item, the texts
        // are cleared and the watch button gets a null view model.
        if ((dirtyFlags & 3L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            Bindings.visibility(this.viewRoomsView, hopperPrice);
            TextViewBindingAdapter.setText(this.watchBody, watchBodyText);
            LodgingBindingUtil.setWatchState(this.watchButton, watchViewModel);
            TextViewBindingAdapter.setText(this.watchHeadline, watchTitle);
        }

    }

    /**
     * With no local fields, there is nothing here to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
