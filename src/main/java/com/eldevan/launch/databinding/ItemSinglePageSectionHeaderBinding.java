/*
 * Declares the abstract binding for a section-header list row. It holds the SectionHeader item in
 * mItem, leaves setItem to a concrete subclass, and offers an inflate helper that delegates to
 * ViewDataBinding.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageSectionHeaderBinding extends ViewDataBinding {
    /**
     * Holds the item currently set; public so a subclass can read it when binding.
     */
    public SinglePageItem.SectionHeader mItem;

    /**
     * Declared abstract, so the concrete subclass decides how a new item is stored and applied to
     * the views.
     */
    public abstract void setItem(@Nullable SinglePageItem.SectionHeader sectionHeader);

    public ItemSinglePageSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates item_single_page_section_header with the default binding component; attachToRoot behaves as
     * it does in LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static ItemSinglePageSectionHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSinglePageSectionHeaderBinding>inflateInternal(inflater,
            com.eldevan.launch.R.layout.item_single_page_section_header, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
