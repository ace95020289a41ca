/*
 * Binds a LodgingSearchToolbar to the dates and location text views and to the favorites image,
 * whose icon and click action come from the toolbar's favoritesButton item. setVariable and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock and falls back to nulls when the state or its favorites item is missing. It
 * writes all six view properties only when bit 1 or bit 2 is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem;
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLodgingsMapImpossiblyFastToolbarBindingImpl extends ActivityLodgingsMapImpossiblyFastToolbarBinding {
    /**
     * Bit 1 means mState changed and bit 2 means a full invalidate. Starting at -1 sets every bit,
     * so bindings are pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityLodgingsMapImpossiblyFastToolbarBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four views are mapped: index 0 is the root layout, 1 the location selector, 2 the dates
        // selector and 3 the favorites image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private ActivityLodgingsMapImpossiblyFastToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The super constructor takes the view first and the component last, in a different order
        // from the sibling bindings.
        super(view, (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[1], dataBindingComponent);
        this.datesSelector.setTag(null);
        this.favoritesLink.setTag(null);
        this.locationSelector.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bit 1, but mask 3 still covers bit 2, so the next pass
            // binds everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        DrawableState icon;
        TextState dates;
        Function0<Unit> locationClicked;
        Function0<Unit> onClick;
        TextState location;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LodgingSearchToolbar lodgingSearchToolbar = this.mState;
        Function0<Unit> dateClicked = null;
        if ((j & 3) != 0) {
            FavoritesItem favoritesItem;
            if (lodgingSearchToolbar != null) {
                location = lodgingSearchToolbar.location;
                dateClicked = lodgingSearchToolbar.dateClicked;
                dates = lodgingSearchToolbar.dates;
                favoritesItem = lodgingSearchToolbar.favoritesButton;
                locationClicked = lodgingSearchToolbar.locationClicked;
            } else {
                location = null;
                dateClicked = null;
                locationClicked = null;
                dates = null;
                favoritesItem = null;
            }
            // A state whose favoritesButton is null still binds its dates and location, while the
            // favorites image gets a null icon and a null click action.
            if (favoritesItem != null) {
                icon = favoritesItem.getIcon();
                onClick = favoritesItem.getOnClick();
            } else {
                onClick = null;
                icon = null;
            }
        } else {
            icon = null;
            location = null;
            locationClicked = null;
            dates = null;
            onClick = null;
        }
        // For example, after setVariable the flags are 1, and 1 & 3 is 1, so all six setters run.
        // With flags at 0 they are all skipped.
        if ((j & 3) != 0) {
            Bindings.onClick(this.datesSelector, dateClicked);
            Bindings.safeText(this.datesSelector, dates);
            Bindings.onClick(this.favoritesLink, onClick);
            Bindings.safeDrawable(this.favoritesLink, icon);
            Bindings.onClick(this.locationSelector, locationClicked);
            Bindings.safeText(this.locationSelector, location);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 109 is rejected with false.
        if (109 != variableId) {
            return false;
        }
        this.mState = (LodgingSearchToolbar) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only setVariable or invalidateAll marks this binding
        // dirty.
        return false;
    }
}
