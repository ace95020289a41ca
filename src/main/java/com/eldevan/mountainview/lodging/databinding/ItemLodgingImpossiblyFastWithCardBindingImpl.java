/*
 * Binds a lodging list item shown on a card. Its bitmask records what changed: bit 1 marks a new
 * item, bit 2 a new bitmap modifier, and bit 4 a full invalidation. Each setter sets its bit and
 * requests a rebind, and executeBindings reads and clears the mask under the object lock. It then
 * pushes the item's click handlers, badges, watch-button state and image list onto the card's
 * views. The info block is an included layout whose binding is held as a child, so invalidation,
 * lifecycle owner, pending checks and execution are all forwarded to it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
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

public final class ItemLodgingImpossiblyFastWithCardBindingImpl extends ItemLodgingImpossiblyFastWithCardBinding {
	/**
	 * Maps the include at view slot 5 to layout item_lodging_info_impossibly_fast, whose binding
	 * lands in slot 6 of the nine-slot bindings array.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that have ids but no binding expression, mapped to their slots in the bindings array
	 * so mapBindings still collects them.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * All bits are set until the constructor's invalidateAll replaces the mask with 4.
	 */
	public long mDirtyFlags = -1;
	@NonNull
	public final LinearLayout mboundView3;
	/**
	 * Child binding for the included info layout; it receives the same item in executeBindings.
	 */
	public final ItemLodgingInfoImpossiblyFastBinding mboundView5;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(5, new String[] {"item_lodging_info_impossibly_fast"}, new int[] {6}, new int[] {R.layout.item_lodging_info_impossibly_fast});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gallery_barrier, 7);
		sViewsWithIds.put(R.id.compose_view, 8);
	}

	public ItemLodgingImpossiblyFastWithCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree into a nine-entry array using the include and id tables
		// above, and the private constructor then casts each slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ItemLodgingImpossiblyFastWithCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ComposeView) bindings[8], (ConstraintLayout) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (WatchButtonView) bindings[4]);

		// The barrier in slot 7 is only looked up; no binding uses it.
		Barrier mboundView7 = (Barrier) bindings[7];

		// Tags were only needed to locate the views during mapBindings, so each bound view's tag
		// is cleared.
		this.itemInfo.setTag(null);
		this.lodgingGallery.setTag(null);
		this.lodgingListItem.setTag(null);
		CardView mboundView0 = (CardView) bindings[0];
		mboundView0.setTag(null);
		LinearLayout tag = (LinearLayout) bindings[3];
		mboundView3 = tag;
		mboundView3.setTag(null);
		mboundView5 = (ItemLodgingInfoImpossiblyFastBinding) bindings[6];
		// Registers the included binding as a child so the framework drives it together with this
		// one.
		setContainedBinding(mboundView5);

		this.watchButton.setTag(null);
		setRootTag(root);
		// Sets bit 4 so the first pass binds everything, including the one-time outline clipping.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}

		// The child's pending work counts too, so this binding reports itself dirty until the
		// included layout has also run.
		if (mboundView5.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the mask with 4 rather than OR-ing, because 4 alone satisfies every mask
			// that executeBindings tests (7, 5 and 4).
			mDirtyFlags = 4;
		}
		mboundView5.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView5.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean result = true;
		// 56: item, 11: bitmapModifier
		if (56 == variableId) {
			setItem((ListViewItem.Lodging) variable);
		}
		else if (11 == variableId) {
			// The bitmap modifier has no typed setter here, so it is stored directly and only bit
			// 2 is set; that reloads the gallery images but skips the click, badge and watch
			// bindings.
			this.mBitmapModifier = (BitmapModifier) variable;
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			notifyPropertyChanged(11);
			super.requestRebind();
		}
		else {
			result = false;
		}
		return result;
	}

	@Override
	public void setItem(ListViewItem.Lodging Item) {
		this.mItem = Item;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The mask is snapshotted and cleared under the lock, so a change made during binding sets
		// fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean showBookingUIComponents = false;
		LoadingImage galleryPlaceHolder = null;
		Function0<Unit> onClick = null;
		WatchButtonView.WatchButtonStyle watchButtonStyle = null;
		boolean mboundView3OverlayBadgeVari = false;
		Function0 onImageClicked = null;
		ListViewItem.Lodging item = mItem;
		List<String> imageUrlList = null;
		List<RoundedBadge> overlayBadgesVariable = null;
		WatchButtonViewModel watchButtonViewModel = null;
		BitmapModifier bitmapModifier = mBitmapModifier;

		// Mask 7 means any change, and mask 5 means a new item or a full invalidation. For
		// example, after only setVariable(11) the mask is 2: 2 & 5 is 0, so the item-driven views
		// are left alone, while 2 & 7 is nonzero, so the image list is rebound with the new
		// modifier.
		if ((dirtyFlags & 7) != 0) {


			if ((dirtyFlags & 5) != 0) {
						if (item != null) {
							// read item.roundedBadges
							overlayBadgesVariable = item.getRoundedBadges();
							// The badge row is shown only when the item has at least one rounded
							// badge.
							mboundView3OverlayBadgeVari = !overlayBadgesVariable.isEmpty();
							// read item.showBookingUIComponents
							showBookingUIComponents = item.getShowBookingUIComponents();
							// read item.watchButtonStyle
							watchButtonStyle = item.getWatchButtonStyle();
							// read item.watchButtonViewModel
							watchButtonViewModel = item.getWatchButtonViewModel();
						}
			}
			// Read under mask 7 rather than 5 because the image list is rebound on a modifier
			// change too, and it needs the current URLs and placeholder.
			if (item != null) {
				// read item.imageUrlList
				imageUrlList = item.getImageUrlList();
				// read item.galleryPlaceHolder
				galleryPlaceHolder = item.getGalleryPlaceHolder();
			}

			if ((dirtyFlags & 5) != 0) {

				if (item != null) {
					// read item.onImageClicked
					onImageClicked = item.getOnImageClicked();
					// read item.onClick
					onClick = item.getOnClick();
				}
			}
		}
		// Outline clipping is applied only on a full invalidation (bit 4), not when the item or
		// the modifier changes.
		if ((dirtyFlags & 4) != 0) {
			Bindings.clipToOutline(this.lodgingGallery);
		}
		if ((dirtyFlags & 5) != 0) {
			Function0 lodging = onImageClicked;

			Bindings.onClick(this.lodgingGallery, lodging);
			Bindings.onClick(this.lodgingListItem, onClick);

			LodgingBindingUtil.setOverlayBadges(this.mboundView3, overlayBadgesVariable);
			Bindings.visibility(this.mboundView3, mboundView3OverlayBadgeVari);
			// Hands the item to the included info binding, whose own bindings run at the end of
			// this method.
			this.mboundView5.setItem(item);

			Bindings.visibility(this.watchButton, showBookingUIComponents);
			LodgingBindingUtil.setWatchState(this.watchButton, watchButtonViewModel, watchButtonStyle);
		}
		if ((dirtyFlags & 7) != 0) {
			BitmapModifier bitmapModifier_ = bitmapModifier;
			List<String> loadingImage_ = imageUrlList;

			// With a null item, the gallery receives a null URL list and a null placeholder along
			// with the current modifier.
			Bindings.setImageList(this.lodgingGallery, loadingImage_, galleryPlaceHolder, bitmapModifier_);
		}
		// Runs the child's pending bindings only after this binding has given it the item.
		ViewDataBinding.executeBindingsOn(mboundView5);
	}
}
