/*
 * Abstract binding for a launch-list credit row that holds the bound HopperCreditItem and leaves
 * its setter to a subclass.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageHopperCreditBinding extends ViewDataBinding {

	public SinglePageItem.HopperCreditItem mItem;

	public abstract void setItem(SinglePageItem.HopperCreditItem item);

	public ItemSinglePageHopperCreditBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

}
