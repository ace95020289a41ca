package com.eldevan.launch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageBannersFragmentBindingImpl extends ItemSinglePageBannersFragmentBinding {

	public long mDirtyFlags = -1L;

	/**
	 * Maps the layout's two slots, the root at 0 and the container at 1.
	 */
	public ItemSinglePageBannersFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private ItemSinglePageBannersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (FragmentContainerView) bindings[1]);
		((View) bindings[0]).setTag(null);
		this.bannersFragmentContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public final boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	public final boolean setVariable(int variableId, Object variable) {
		// Id 56, the item, is reported as set; the row shows the same banners whatever it holds.
		if (56 == variableId) {
			SinglePageItem.BannerItem item = (SinglePageItem.BannerItem) variable;
			return true;
		}
		return false;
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
		// Each full invalidation replaces the container's fragment with a new BannersFragment.
		if ((dirtyFlags & 0x2L) != 0) {
			com.eldevan.databinding.Bindings.fragment(this.bannersFragmentContainer, com.eldevan.hopper_ui.views.banners.BannersFragment.create());
		}
	}
}
