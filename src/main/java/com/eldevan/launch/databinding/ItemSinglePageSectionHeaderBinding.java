package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * Base for section-header rows. Subclasses store the bound item in mItem and apply it on rebind.
 */
public abstract class ItemSinglePageSectionHeaderBinding extends ViewDataBinding {
    public SinglePageItem.SectionHeader mItem;

    public abstract void setItem(@Nullable SinglePageItem.SectionHeader sectionHeader);

    public ItemSinglePageSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
