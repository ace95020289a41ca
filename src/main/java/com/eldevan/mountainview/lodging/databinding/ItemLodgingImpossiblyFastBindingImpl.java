/*
 * Binds one lodging row of a list to its views through the data binding runtime. Callers set the
 * item and the bitmap modifier with setVariable, which records a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads the item's properties and pushes them
 * to click handlers, badges, visibility flags, the watch button and the image gallery. The nested
 * info binding receives the same item and is executed at the end of every pass. Invalidation,
 * pending checks and the lifecycle owner are passed down to it as well.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.imagegallery.LoadingImage;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemLodgingImpossiblyFastBindingImpl extends ItemLodgingImpossiblyFastBinding {
    public static final SparseIntArray sViewsWithIds;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit set of what changed since the last pass: 1 means the item, 2 the bitmap modifier and 4 a
     * full refresh. It is read and written only inside blocks synchronized on this object.
     */
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout mboundView2;

    public final ItemLodgingInfoImpossiblyFastBinding mboundView4;

    static {
        // Eight binding slots. The include at index 4 places the nested info layout's binding in
        // slot 5. Slots 6 and 7 hold views that are only located by id and receive no bound values
        // here.
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(4, new String[]{"item_lodging_info_impossibly_fast"}, new int[]{5}, new int[]{R.layout.item_lodging_info_impossibly_fast});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gallery_barrier, 6);
        sparseIntArray.put(R.id.compose_view, 7);
    }

    public ItemLodgingImpossiblyFastBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills the eight-slot array that the private
        // constructor unpacks by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Snapshot and clear the flags under the lock, so that a setVariable arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListViewItem.Lodging lodging = this.mItem;
        BitmapModifier bitmapModifier = this.mBitmapModifier;
        // Mask 7 covers the item, the modifier and a full refresh. For example, after only the
        // modifier changes j is 2, so j2 is non-zero but the item-only block below is skipped.
        long j2 = j & 7;
        boolean z = false;
        boolean showBookingUIComponents = false;
        WatchButtonView.WatchButtonStyle watchButtonStyle = null;
        WatchButtonViewModel watchButtonViewModel = null;
        List<RoundedBadge> roundedBadges = null;
        Function0<Unit> onImageClicked = null;
        Function0<Unit> onClick = null;
        List<String> imageUrlList = null;
        LoadingImage galleryPlaceHolder = null;
        if (j2 != 0) {
            // Mask 5 means the item changed or a full refresh is due. With a null item every value
            // keeps its default, so the handlers receive null and both visibility calls receive
            // false.
            if ((j & 5) != 0 && lodging != null) {
                showBookingUIComponents = lodging.getShowBookingUIComponents();
                watchButtonStyle = lodging.getWatchButtonStyle();
                watchButtonViewModel = lodging.getWatchButtonViewModel();
                roundedBadges = lodging.getRoundedBadges();
                // Badge container visibility follows whether any badges exist; an empty list
                // leaves z false.
                if (!roundedBadges.isEmpty()) {
                    z = true;
                }
                onImageClicked = lodging.getOnImageClicked();
                onClick = lodging.getOnClick();
            }
            // The image inputs are read for any of the three bits, because the gallery also
            // depends on the bitmap modifier.
            if (lodging != null) {
                imageUrlList = lodging.getImageUrlList();
                galleryPlaceHolder = lodging.getGalleryPlaceHolder();
            }
        }
        // Bit 4 is set only by invalidateAll. Outline clipping therefore runs on the first pass
        // and after full refreshes, not on ordinary item or modifier changes.
        if ((j & 4) != 0) {
            Bindings.clipToOutline(this.lodgingGallery);
        }
        if ((j & 5) != 0) {
            Bindings.onClick(this.lodgingGallery, onImageClicked);
            Bindings.onClick(this.lodgingListItem, onClick);
            LodgingBindingUtil.setOverlayBadges(this.mboundView2, roundedBadges);
            Bindings.visibility(this.mboundView2, z);
            // Forwards the item to the nested info binding, which is executed at the end of this
            // method.
            this.mboundView4.setItem(lodging);
            Bindings.visibility(this.watchButton, showBookingUIComponents);
            LodgingBindingUtil.setWatchState(this.watchButton, watchButtonViewModel, watchButtonStyle);
        }
        // The gallery is rebound when either the item or the modifier changed, using the URLs and
        // placeholder read above.
        if (j2 != 0) {
            Bindings.setImageList(this.lodgingGallery, imageUrlList, galleryPlaceHolder, bitmapModifier);
        }
        // Runs any pending work in the nested info binding on every pass, including passes where
        // nothing in this row changed.
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as well, so this row reports pending while its
        // info section still needs a pass.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 4 alone triggers every update, because masks 7 and 5
            // and the clip check all include it.
            this.mDirtyFlags = 4;
        }
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is forwarded to the nested info binding.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 57 carries the row item and id 11 the bitmap modifier. Any other id returns false
        // without touching state.
        if (57 == i) {
            this.mItem = (ListViewItem.Lodging) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(57);
            super.requestRebind();
            return true;
        } else if (11 != i) {
            return false;
        } else {
            this.mBitmapModifier = (BitmapModifier) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
    }

    private ItemLodgingImpossiblyFastBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ComposeView) objArr[7], (ConstraintLayout) objArr[4], (ImageView) objArr[1], (ConstraintLayout) objArr[0], (WatchButtonView) objArr[3]);
        // All bits stay set until invalidateAll at the end narrows them to the full-refresh bit.
        this.mDirtyFlags = -1;
        // Drop the layout tags that mapBindings used to find these views.
        this.itemInfo.setTag(null);
        this.lodgingGallery.setTag(null);
        this.lodgingListItem.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        // Slot 5 holds the binding built for the include. Registering it as contained attaches it
        // to this binding.
        ItemLodgingInfoImpossiblyFastBinding itemLodgingInfoImpossiblyFastBinding = (ItemLodgingInfoImpossiblyFastBinding) objArr[5];
        this.mboundView4 = itemLodgingInfoImpossiblyFastBinding;
        setContainedBinding(itemLodgingInfoImpossiblyFastBinding);
        this.watchButton.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so the row is filled even before any variable is set.
        invalidateAll();
    }
}
