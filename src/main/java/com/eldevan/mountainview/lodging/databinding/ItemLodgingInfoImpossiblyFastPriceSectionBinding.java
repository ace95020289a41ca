package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

/**
 * Base for the price column of the lodging info block: savings badge, prices, taxes note and sold
 * out text. The views are fixed at construction.
 */
public abstract class ItemLodgingInfoImpossiblyFastPriceSectionBinding extends ViewDataBinding {
	@NonNull
	public final TextView priceOverall;
	@NonNull
	public final FrameLayout savingsBadge;
	@NonNull
	public final TextView soldOut;
	@NonNull
	public final TextView taxesAndFeesIncl;

	/**
	 * Last item handed to setItem; null until then.
	 */
	public ListViewItem.Lodging mItem;

	public ItemLodgingInfoImpossiblyFastPriceSectionBinding(Object bindingComponent, View root, TextView priceOverall, FrameLayout savingsBadge, TextView soldOut, TextView taxesAndFeesIncl) {
		super(bindingComponent, root, 0);
		this.priceOverall = priceOverall;
		this.savingsBadge = savingsBadge;
		this.soldOut = soldOut;
		this.taxesAndFeesIncl = taxesAndFeesIncl;
	}

	public abstract void setItem(ListViewItem.Lodging item);
}
