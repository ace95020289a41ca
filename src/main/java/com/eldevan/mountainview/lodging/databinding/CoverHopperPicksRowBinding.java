package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Item of a row of two picks on the cover; the layout holds no views with ids.
 */
public abstract class CoverHopperPicksRowBinding extends ViewDataBinding {
    @Bindable
    protected LodgingCoverSectionItem.HopperPicksRow mItem;

    protected CoverHopperPicksRowBinding(Object _bindingComponent, View _root) {
        // 0 means no observed local fields; the item rebinds only when it is set again.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable LodgingCoverSectionItem.HopperPicksRow item);

    @Nullable
    public LodgingCoverSectionItem.HopperPicksRow getItem() {
        return mItem;
    }

    @NonNull
    public static CoverHopperPicksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverHopperPicksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_hopper_picks_row.
        return ViewDataBinding.<CoverHopperPicksRowBinding>inflateInternal(inflater, R.layout.cover_hopper_picks_row, root, attachToRoot, component);
    }

    @NonNull
    public static CoverHopperPicksRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CoverHopperPicksRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverHopperPicksRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_hopper_picks_row.
        return (CoverHopperPicksRowBinding) bind(component, view, R.layout.cover_hopper_picks_row);
    }
}
