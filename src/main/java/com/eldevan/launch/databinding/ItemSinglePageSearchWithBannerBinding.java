/*
 * Base type for the item_single_page_search_with_banner layout's binding. It holds four nullable
 * bindable variables: a banner-header item, an adapter for entry-point buttons, a span count and a
 * list of item decorations. It also exposes public references to a RecyclerView, a material card
 * and the card's title and subtitle text views. Setters are abstract and left to a subclass, while
 * getters return the stored fields directly. The static inflate and bind overloads fill in the
 * default component, or a null unattached parent, and route to this layout's id.
 */
package com.eldevan.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.launch.R;
import com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

import java.util.List;

public abstract class ItemSinglePageSearchWithBannerBinding extends ViewDataBinding {


    // bindable
    @Nullable
    @Bindable
    protected SinglePageItem.CombinedSearchHeaderWithBanner mItem;
    /**
     * The adapter, span count and decorations are separate variables from the item, so each can be
     * set on its own.
     */
    @Nullable
    @Bindable
    protected HomeEntryPointButtonsAdapter mAdapter;
    /**
     * Boxed Integer, so the span count can be null until set, unlike a primitive int.
     */
    @Nullable
    @Bindable
    protected Integer mSpanCount;
    /**
     * Decorations are held as one list variable; changing them means passing a whole list to
     * setDecorations.
     */
    @Nullable
    @Bindable
    protected List<RecyclerView.ItemDecoration> mDecorations;

    // value setters
    public abstract void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.CombinedSearchHeaderWithBanner Item);
    /**
     * Each abstract setter is left to the subclass, which decides how the value reaches the views.
     */
    public abstract void setAdapter(@Nullable com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter Adapter);
    public abstract void setSpanCount(@Nullable java.lang.Integer SpanCount);
    public abstract void setDecorations(@Nullable java.util.List<RecyclerView.ItemDecoration> Decorations);
    // value getters
    @Nullable
    public com.eldevan.launch.singlePageLaunch.list.SinglePageItem.CombinedSearchHeaderWithBanner getItem() { return mItem; }
    /**
     * Each getter returns its stored field as is, null until the matching setter has run.
     */
    @Nullable
    public com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter getAdapter() { return mAdapter; }
    @Nullable
    public java.lang.Integer getSpanCount() { return mSpanCount; }
    @Nullable
    public java.util.List<RecyclerView.ItemDecoration> getDecorations() { return mDecorations; }

    // fields
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView entryPointControlsList;
    /**
     * The banner card and its title and subtitle are exposed as final fields for direct access by
     * callers.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView searchSectionBannerCardview;
    @NonNull
    public final android.widget.TextView searchSectionBannerSubtitle;
    @NonNull
    public final android.widget.TextView searchSectionBannerTitle;

    /**
     * Views arrive in the order list, card, subtitle, title and are assigned to the matching final
     * fields; the subclass decides how it resolves them.
     */
    protected ItemSinglePageSearchWithBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView entryPointControlsList
        , com.google.android.material.card.MaterialCardView searchSectionBannerCardview
        , android.widget.TextView searchSectionBannerSubtitle
        , android.widget.TextView searchSectionBannerTitle
        ) {
        // The component, root and count of observable local fields go straight to ViewDataBinding
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.entryPointControlsList = entryPointControlsList;
        this.searchSectionBannerCardview = searchSectionBannerCardview;
        this.searchSectionBannerSubtitle = searchSectionBannerSubtitle;
        this.searchSectionBannerTitle = searchSectionBannerTitle;
    }

    @NonNull
    @CallSuper
    public static ItemSinglePageSearchWithBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static ItemSinglePageSearchWithBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @CallSuper
    public static ItemSinglePageSearchWithBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static ItemSinglePageSearchWithBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The layout id fixes which binding inflateInternal creates, and the result is typed as
        // this class.
        return ViewDataBinding.<ItemSinglePageSearchWithBannerBinding>inflateInternal(inflater, R.layout.item_single_page_search_with_banner, root, attachToParent, component);
    }

    @CallSuper
    @NonNull
    public static ItemSinglePageSearchWithBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static ItemSinglePageSearchWithBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_single_page_search_with_banner, since
        // the layout id selects the binding created.
        return (ItemSinglePageSearchWithBannerBinding)bind(component, view, R.layout.item_single_page_search_with_banner);
    }
}
