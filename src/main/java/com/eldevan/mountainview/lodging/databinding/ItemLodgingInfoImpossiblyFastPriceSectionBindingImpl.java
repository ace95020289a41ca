/*
 * Binds one lodging's price column. setItem stores the item and marks it dirty, and
 * executeBindings later reads the savings badge, struck-through price and its click action, the
 * prices, the taxes note and the sold-out text from it in a single pass. The included rounded
 * badge binding gets the savings badge, and it is invalidated, checked for pending work and given
 * the lifecycle owner along with this binding. The dirty flags are read and written under a lock
 * on the instance.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Eight slots: 0 is the root, 1 the badge container, 2 to 6 the text views and 7 the rounded badge
 * binding included in slot 1. Bit 0x1 marks a new item and 0x2 a full rebind.
 */
public final class ItemLodgingInfoImpossiblyFastPriceSectionBindingImpl extends ItemLodgingInfoImpossiblyFastPriceSectionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		// Marks slot 1 as holding an included rounded_badge layout, whose binding mapBindings
		// places at index 7.
		sIncludes.setIncludes(1, new String[]{"rounded_badge"}, new int[]{7}, new int[]{R.layout.rounded_badge});
	}

	/**
	 * -1 sets every bit, so the binding counts as pending until invalidateAll narrows the flags to
	 * 0x2.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	private final RoundedBadgeBinding mboundView1;

	@NonNull
	private final TextView mboundView2;

	@NonNull
	private final TextView mboundView3;

	public ItemLodgingInfoImpossiblyFastPriceSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
	}

	private ItemLodgingInfoImpossiblyFastPriceSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes its views in a different order from the slots: priceOverall is slot 4,
		// savingsBadge 1, soldOut 6 and taxesAndFeesIncl 5.
		super(bindingComponent, root, (TextView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
		((LinearLayout) bindings[0]).setTag(null);
		// The included badge binding follows this one's pending state and lifecycle owner.
		this.mboundView1 = (RoundedBadgeBinding) bindings[7];
		setContainedBinding(this.mboundView1);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		// Each mapped view's tag is cleared once mapBindings has read it.
		this.priceOverall.setTag(null);
		this.savingsBadge.setTag(null);
		this.soldOut.setTag(null);
		this.taxesAndFeesIncl.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests
			// 0x3, so either bit rebinds every view.
			mDirtyFlags = 0x2L;
		}
		mboundView1.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Still pending while the badge binding has work, even when this binding's own flags are
		// clear.
		return mboundView1.hasPendingBindings();
	}

	@Override
	public void setItem(@Nullable ListViewItem.Lodging item) {
		this.mItem = item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// 56 is the variable id that setVariable routes to setItem.
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (56 == variableId) {
			// The cast throws if the variable is not a Lodging.
			setItem((ListViewItem.Lodging) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView1.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// The flags are copied and cleared together, so a setItem that arrives during this
			// pass sets a fresh bit and asks for another rebind.
			mDirtyFlags = 0;
		}
		ListViewItem.Lodging item = mItem;
		RoundedBadge savingsBadgeItem = null;
		TextState strikethroughPrice = null;
		Function0<Unit> onStrikeThroughPriceClicked = null;
		TextState hopperPrice = null;
		TextState overallHopperPrice = null;
		TextState taxesAndFeesIncluded = null;
		TextState soldOutText = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// A null item resets every view to its default.
			if (item != null) {
				savingsBadgeItem = item.getSavingsBadge();
				strikethroughPrice = item.getStrikethroughPrice();
				onStrikeThroughPriceClicked = item.getOnStrikeThroughPriceClicked();
				hopperPrice = item.getHopperPrice();
				overallHopperPrice = item.getOverallHopperPrice();
				taxesAndFeesIncluded = item.getTaxesAndFeesIncluded();
				soldOutText = item.getSoldOutText();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.mboundView1.setItem(savingsBadgeItem);
			// With no savings badge, the badge binding gets null and the container is hidden.
			Bindings.visibility(this.savingsBadge, savingsBadgeItem != null);
			Bindings.onClick(this.mboundView2, onStrikeThroughPriceClicked);
			Bindings.safeText(this.mboundView2, strikethroughPrice);
			Bindings.safeText(this.mboundView3, hopperPrice);
			Bindings.safeText(this.priceOverall, overallHopperPrice);
			Bindings.safeText(this.taxesAndFeesIncl, taxesAndFeesIncluded);
			Bindings.safeText(this.soldOut, soldOutText);
		}
		// The badge binding runs its own pending work even when this binding had no dirty bits.
		executeBindingsOn(mboundView1);
	}
}
