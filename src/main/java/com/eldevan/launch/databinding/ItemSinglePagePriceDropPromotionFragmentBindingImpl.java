/*
 * Binds a launch-list row that hosts the price-drop banner fragment. The mapping constructor
 * clears the root and container tags and calls invalidateAll, which sets bit 0x2. executeBindings
 * clears the bits under lock and, only when 0x2 was set, hands a new PriceDropBannerFragment to
 * the container binder. setVariable accepts id 56 but keeps no state from it.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePagePriceDropPromotionFragmentBindingImpl extends ItemSinglePagePriceDropPromotionFragmentBinding  {

	/**
	 * Starts at 0. Only invalidateAll in the mapping constructor sets a bit here.
	 */
	public long mDirtyFlags;

	/**
	 * This constructor only stores the container. It does no tag clearing or invalidation, so
	 * nothing marks the row dirty through this path alone.
	 */
	public ItemSinglePagePriceDropPromotionFragmentBindingImpl(Object bindingComponent, View root, FragmentContainerView priceDropFragmentContainer) {
		super(bindingComponent, root, priceDropFragmentContainer);
	}

	/**
	 * Maps the layout's two slots, the root at 0 and the container at 1, as the binder mapper
	 * inflates it.
	 */
	public ItemSinglePagePriceDropPromotionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private ItemSinglePagePriceDropPromotionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 must hold the FragmentContainerView, or the cast throws ClassCastException.
		this(bindingComponent, root, (FragmentContainerView) bindings[1]);
		((View) bindings[0]).setTag(null);
		this.priceDropFragmentContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void invalidateAll() {
		synchronized(this) {
			// 0x2 is the only bit this binding sets, and it alone drives executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 56, the item, is reported as set. A value that is not a PriceDropPromotionItem throws
		// ClassCastException.
		if (56 == variableId) {
			SinglePageItem.PriceDropPromotionItem item = (SinglePageItem.PriceDropPromotionItem) variable;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Runs only after invalidateAll. Setting variable 56 sets no bit, so it never reaches this
		// block.
		if ((dirtyFlags & 0x2L) != 0) {

			// Each such pass creates a new PriceDropBannerFragment instance for the container.
			com.eldevan.databinding.Bindings.fragment(this.priceDropFragmentContainer, new com.eldevan.launch.singlePageLaunch.air.intel.PriceDropBannerFragment());
		}
	}
	/* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
