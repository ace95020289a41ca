/*
 * Abstract binding for the cover_hopper_picks layout, holding its title and more-info text views
 * and the HopperPicks item they display. The static inflate and bind helpers delegate to
 * ViewDataBinding, which chooses the concrete subclass registered for this layout. The shorter
 * overloads supply the default DataBindingComponent, and the one-argument inflate also uses no
 * parent and no attachment. Subclasses implement setItem, which both stores the item and schedules
 * a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.eldevan.mountainview.lodging.R;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

public abstract class CoverHopperPicksBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView hopperPicksMoreInfo;
    @NonNull
    public final TextView hopperPicksTitle;

    // items
    public LodgingCoverSectionItem.HopperPicks mItem;

    public CoverHopperPicksBinding(View _root, TextView moreInfo, TextView title,
                                   Object _bindingComponent) {
        // No local observable fields are used, so the views change only when a new item is set.
        super(_bindingComponent, _root, 0);
        this.hopperPicksMoreInfo = moreInfo;
        this.hopperPicksTitle = title;
    }

    /**
     * Implementations store the item and request a rebind, so assigning mItem directly does not
     * refresh the views.
     */
    public abstract void setItem(LodgingCoverSectionItem.HopperPicks item);

    /**
     * Returns the last item set, or null before any item has been set.
     */
    public LodgingCoverSectionItem.HopperPicks getItem() {
        return mItem;
    }

    @NonNull
    public static CoverHopperPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverHopperPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_hopper_picks.
        return ViewDataBinding.<CoverHopperPicksBinding>inflateInternal(inflater, R.layout.cover_hopper_picks, root, attachToRoot, component);
    }

    @NonNull
    public static CoverHopperPicksBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params are not applied, and the caller must add
        // the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, so the same layout requirement applies as for the two-argument
     * form.
     */
    public static CoverHopperPicksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverHopperPicksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_hopper_picks.
        return (CoverHopperPicksBinding) bind(component, view, R.layout.cover_hopper_picks);
    }
}
