/*
 * Binds the nearby-location row. Setting variable 56 stores the item and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings then attaches the item's click handler to the text
 * view, or null when no item is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public final class ItemNearbyLocationBindingImpl extends ItemNearbyLocationBinding {
	public long mDirtyFlags;

	/**
	 * Passes straight to the base class; on this path the flags stay 0 and no tags are cleared or
	 * rebinds requested, so nothing binds until a variable is set.
	 */
	public ItemNearbyLocationBindingImpl(Object bindingComponent, View root, TextView nearby) {
		super(bindingComponent, root, nearby);
	}

	public ItemNearbyLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private ItemNearbyLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		this(bindingComponent, root, (TextView) bindings[0]);
		// Marks all bits dirty before invalidateAll narrows the mask to 2.
		mDirtyFlags = -1L;
		nearby.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean result = true;
		if (56 == variableId) {
			this.mItem = (LocationPickerOptions.NearbyLocation) variable;
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			notifyPropertyChanged(56);
			super.requestRebind();
		}
		else {
			result = false;
		}
		return result;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LocationPickerOptions.NearbyLocation item = mItem;

		if ((dirtyFlags & 3) != 0) {
			// Mask 3 fires on either a new item or a full invalidation; with a null item, null is
			// passed as the click handler.
			Bindings.onClick(this.nearby, item != null ? item.getOnClick() : null);
		}
	}
}
