/*
 * Abstract binding for a launch-list row that exposes a FragmentContainerView used to host the
 * price-drop promotion fragment.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ItemSinglePagePriceDropPromotionFragmentBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView priceDropFragmentContainer;

	public ItemSinglePagePriceDropPromotionFragmentBinding(Object obj, View view, FragmentContainerView priceDropFragmentContainer) {
		super(obj, view, 0);
		this.priceDropFragmentContainer = priceDropFragmentContainer;
	}

}
