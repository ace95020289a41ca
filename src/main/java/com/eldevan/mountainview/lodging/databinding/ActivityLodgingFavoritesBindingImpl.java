/*
 * Binds the favorites active tab onto the tab bar's visibility. setFavoritesActiveTab, or
 * setVariable with id 38, stores the tab, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and applies the tab whenever
 * either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysWishlistTabs;
import com.eldevan.mountainview.lodging.R;

public final class ActivityLodgingFavoritesBindingImpl extends ActivityLodgingFavoritesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The appbar, toolbar and favorites area are located by id into slots 2 to 4; slots 0 and
        // 1 hold the tagged root and tab bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.favorites_area, 4);
    }

    public ActivityLodgingFavoritesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLodgingFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[1]
            );
        this.favoritesTabBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; 0x2 passes the 0x3 test in executeBindings just as a
                // tab change does.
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
        // Any other variable id is rejected with false.
        if (38 == variableId) {
            setFavoritesActiveTab((StaysWishlistTabs.TabId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFavoritesActiveTab(StaysWishlistTabs.TabId FavoritesActiveTab) {
        this.mFavoritesActiveTab = FavoritesActiveTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            mDirtyFlags = 0;
        }
        StaysWishlistTabs.TabId favoritesActiveTab = mFavoritesActiveTab;

        if ((dirtyFlags & 0x3L) != 0) {
            // The tab bar's visibility is derived from the active tab object itself, so a null tab
            // is passed straight to the helper.
            Bindings.visibility(this.favoritesTabBar, favoritesActiveTab);
        }
    }
    // dirty flags: 0x1 favoritesActiveTab changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
