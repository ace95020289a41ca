package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Views and item for the picks cover section. Subclasses store the item through setItem.
 */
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
        // The base constructor takes the component first, so the order here is swapped. The 0
        // means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.hopperPicksMoreInfo = moreInfo;
        this.hopperPicksTitle = title;
    }

    public abstract void setItem(LodgingCoverSectionItem.HopperPicks item);
}
