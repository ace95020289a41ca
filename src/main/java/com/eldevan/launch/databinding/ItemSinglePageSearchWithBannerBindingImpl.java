/*
 * Binds the combined search header with banner: a list of entry point buttons and a banner card
 * with a title, a subtitle and a click action. Four setters each store a value, set their own
 * dirty bit and request a rebind, and setVariable routes ids to them. executeBindings snapshots
 * and clears the flags, then runs four independent blocks. Each block is gated by its own bit or
 * the full-rebind bit 0x10, so setting one variable touches only its part of the views.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bindings array holds the root at index 0, entryPointControlsList at 1, the banner card at 2,
 * its subtitle at 3 and its title at 4.
 */
public final class ItemSinglePageSearchWithBannerBindingImpl extends ItemSinglePageSearchWithBannerBinding {

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x10 rebinds everything; 0x1 decorations, 0x2 item, 0x4 adapter, 0x8 spanCount. Starting
     * at -1 sets every bit, so the first pass runs every block.
     */
    private long mDirtyFlags = -1L;

    public ItemSinglePageSearchWithBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSinglePageSearchWithBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means none of the four variables is observed, so only the setters and
        // invalidateAll schedule work.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.entryPointControlsList.setTag(null);
        this.searchSectionBannerCardview.setTag(null);
        this.searchSectionBannerSubtitle.setTag(null);
        this.searchSectionBannerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 drops any pending variable bits, which loses nothing, because every
            // block in executeBindings also runs on 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 27: decorations, 56: item, 2: adapter, 111: spanCount
        if (27 == variableId) {
            setDecorations((List<RecyclerView.ItemDecoration>) variable);
        } else if (56 == variableId) {
            setItem((SinglePageItem.CombinedSearchHeaderWithBanner) variable);
        } else if (2 == variableId) {
            setAdapter((HomeEntryPointButtonsAdapter) variable);
        } else if (111 == variableId) {
            // The cast accepts null; a value that is not an Integer throws ClassCastException.
            setSpanCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDecorations(@Nullable List<RecyclerView.ItemDecoration> Decorations) {
        this.mDecorations = Decorations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable SinglePageItem.CombinedSearchHeaderWithBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable HomeEntryPointButtonsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSpanCount(@Nullable Integer SpanCount) {
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<RecyclerView.ItemDecoration> decorations = mDecorations;
        SinglePageItem.CombinedSearchHeaderWithBanner item = mItem;
        HomeEntryPointButtonsAdapter adapter = mAdapter;
        Integer spanCount = mSpanCount;
        // Mask 0x11 means decorations or full rebind; for example, setItem alone sets 0x2, and 0x2
        // & 0x11 is 0, so decorations are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // Existing decorations go first, so a rebind does not stack them.
            while (entryPointControlsList.getItemDecorationCount() > 0) {
                entryPointControlsList.removeItemDecorationAt(0);
            }
            if (decorations != null) {
                for (RecyclerView.ItemDecoration decoration : decorations) {
                    entryPointControlsList.addItemDecoration(decoration);
                }
            }
        }
        // The span count applies only to a GridLayoutManager and only when it is not null. For
        // example, setSpanCount(3) sets 0x8, 0x8 & 0x18 is nonzero, and a grid list gets three
        // spans. A LinearLayoutManager or a null count leaves the layout as it was.
        if ((dirtyFlags & 0x18L) != 0 && spanCount != null
                && entryPointControlsList.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) entryPointControlsList.getLayoutManager()).setSpanCount(spanCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This block runs on 0x4 or 0x10, so a full rebind hands the same adapter to the
            // helper again.
            Bindings.adapter(entryPointControlsList, adapter, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null item makes the title, subtitle and click action all null before they reach
            // the helpers.
            TextState bannerTitle = item == null ? null : item.getBannerTitle();
            TextState bannerSubtitle = item == null ? null : item.getBannerSubtitle();
            Function0<Unit> onBannerClick = item == null ? null : item.getOnBannerClick();
            Bindings.safeText(searchSectionBannerTitle, bannerTitle);
            Bindings.safeText(searchSectionBannerSubtitle, bannerSubtitle);
            Bindings.onClick(searchSectionBannerCardview, onBannerClick);
        }
    }
}
