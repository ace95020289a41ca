package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Row hosting the banners fragment in a FragmentContainerView, its only view field.
 */
public abstract class ItemSinglePageBannersFragmentBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView bannersFragmentContainer;

	public ItemSinglePageBannersFragmentBinding(Object obj, View view, FragmentContainerView bannersFragmentContainer) {
		super(obj, view, 0);
		this.bannersFragmentContainer = bannersFragmentContainer;
	}

}
