/*
 * Binds a price-drop banner row. Setting the slice marks dirty bit 0x1 and requests a rebind.
 * Later, executeBindings reads and clears the dirty bits under the object's lock. When bit 0x1 or
 * the full-invalidation bit 0x2 is set, it passes the banner callback to the visibility and click
 * binders on the root ConstraintLayout. The constructor maps four view slots but keeps only the
 * root, and ends with invalidateAll so the first pass binds.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.search.flights.list.models.FlightListItem;

import kotlin.jvm.functions.Function0;

public final class ItemFlightPricedropBannerBindingImpl extends ItemFlightPricedropBannerBinding  {
	/**
	 * Maps the banner's icon, title and button ids to slots 1 to 3, so mapBindings can fill a
	 * four-slot array whose slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final ConstraintLayout mboundView0;

	/**
	 * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public final void setSelectableSlice(FlightListItem.SelectableSlice slice) {
		this.mSelectableSlice = slice;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// 100 is the variable id that setVariable also routes to this setter.
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.eldevan.air.search.R.id.banner_icon, 1);
		sViewsWithIds.put(com.eldevan.air.search.R.id.banner_title, 2);
		sViewsWithIds.put(com.eldevan.air.search.R.id.banner_button, 3);
	}

	public ItemFlightPricedropBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
		mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag so it is not mistaken for a binding tag.
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs. A pending 0x1 bit is dropped, but 0x2 alone still passes
			// the 0x3 test in executeBindings.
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

	/**
	 * Returns false for any id other than 100. A value of the wrong type for id 100 throws
	 * ClassCastException.
	 */
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (100 == variableId) {
			setSelectableSlice((com.eldevan.air.search.flights.list.models.FlightListItem.SelectableSlice) variable);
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
			// Copying and zeroing the flags inside the lock means a setter running during this
			// pass sets a bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FlightListItem.SelectableSlice selectableSlice = mSelectableSlice;
		Function0<kotlin.Unit> selectableSliceOnPriceDropBannerMoreInfo = null;

		// The mask 0x3 is true when the slice changed (0x1) or after invalidateAll (0x2). For
		// example, flags 0x2 give 0x2 & 0x3 = 0x2, so the block runs.
		if ((dirtyFlags & 0x3L) != 0) {



			// A null slice leaves the callback null, and null is passed on to both binders below.
			// FlightListItem.SelectableSlice carries no price-drop more-info callback in this
			// version, so the banner stays hidden and takes no clicks.
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Both binders receive the same callback value, so visibility and click handling
			// follow one input.
			com.eldevan.databinding.Bindings.visibility(this.mboundView0, selectableSliceOnPriceDropBannerMoreInfo);
			com.eldevan.databinding.Bindings.onClick(this.mboundView0, selectableSliceOnPriceDropBannerMoreInfo);
		}
	}
	/* flag mapping
        flag 0 (0x1L): selectableSlice
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
