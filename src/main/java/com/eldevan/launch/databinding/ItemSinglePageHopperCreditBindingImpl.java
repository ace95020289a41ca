/*
 * Binds a launch-list credit row that wraps an included banner layout with its own child binding.
 * setItem marks dirty bit 0x1 and requests a rebind. executeBindings clears the bits under lock,
 * passes the item's banner to the child's setCreditBanner, and then runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child, so
 * parent and child refresh together.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.databinding.ViewHopperCreditBannerBinding;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageHopperCreditBindingImpl extends ItemSinglePageHopperCreditBinding  {
	public static final IncludedLayouts sIncludes;

	public final ViewHopperCreditBannerBinding mboundView0;

	public long mDirtyFlags = -1L;

	@Override
	public final void setItem(SinglePageItem.HopperCreditItem item) {
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	static {
		// Two slots: the root at 0 and the included banner at 1.
		sIncludes = new IncludedLayouts(2);
		// Declares that the root, index 0, includes the banner layout whose binding fills slot 1.
		sIncludes.setIncludes(0
				, new String[] {"view_hopper_credit_banner"}
				, new int[] {1}
				, new int[] {R.layout.view_hopper_credit_banner});
	}

	public ItemSinglePageHopperCreditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, null);
		this.mboundView0 = (ViewHopperCreditBannerBinding) bindings[1];
		// Registers the included banner as a child binding of this one.
		setContainedBinding(this.mboundView0);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		// Also marks the child fully dirty, so both layouts rebind after a full invalidation.
		mboundView0.invalidateAll();
		requestRebind();
	}

	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work when only the child is dirty, even if this binding's own flags are
		// zero.
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (56 == variableId) {
			setItem((com.eldevan.launch.singlePageLaunch.list.SinglePageItem.HopperCreditItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner to the child so both bindings follow the same lifecycle.
		mboundView0.setLifecycleOwner(lifecycleOwner);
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
		SinglePageItem.HopperCreditItem item = mItem;
		com.eldevan.air.pricefreeze.credit.HopperCreditBanner itemHopperCreditBanner = null;

		if ((dirtyFlags & 0x3L) != 0) {



			// A null item leaves the banner null, and null is then passed to setCreditBanner.
			if (item != null) {
				// read item.hopperCreditBanner
				itemHopperCreditBanner = item.hopperCreditBanner;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.mboundView0.setCreditBanner(itemHopperCreditBanner);
		}
		// Runs on every pass, even when this binding's flags were clear, so child changes are
		// still applied.
		executeBindingsOn(mboundView0);
	}
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
