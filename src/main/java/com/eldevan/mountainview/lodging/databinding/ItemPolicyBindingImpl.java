/*
 * Binds a check-in policy row by writing the item's title and text into two text views inside a
 * LinearLayout root. Setting variable 56 stores the item and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings snapshots and clears the bits, then applies both strings whenever either
 * bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions;

public final class ItemPolicyBindingImpl extends ItemPolicyBinding {
	public long mDirtyFlags = -1;
	@NonNull
	public final TextView mboundView1;
	@NonNull
	public final TextView mboundView2;

	public ItemPolicyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root layout and the two text views, with no includes or id-only views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private ItemPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);

		// The root needs no field because nothing is bound to it; only its tag is cleared.
		LinearLayout tag = (LinearLayout) bindings[0];
		tag.setTag(null);
		TextView mboundView1 = (TextView) bindings[1];
		this.mboundView1 = mboundView1;
		this.mboundView1.setTag(null);
		TextView mboundView2 = (TextView) bindings[2];
		this.mboundView2 = mboundView2;
		this.mboundView2.setTag(null);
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
			// Overwrites the mask with 2, which already satisfies the mask 3 test, so an earlier
			// item bit adds nothing.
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
			this.mItem = (LodgingCheckInInstructions.LodgingCheckInPolicy) variable;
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
		String itemTitleVariable = null;
		String itemTextVariable = null;
		LodgingCheckInInstructions.LodgingCheckInPolicy item = mItem;

		// For example, setVariable(56, policy) sets bit 1; 1 & 3 is nonzero, so getTitle goes to
		// the first view and getText to the second. With a null item, both views are given null.
		if ((dirtyFlags & 3) != 0) {


			if (item != null) {
				// read item.title
				itemTitleVariable = item.getTitle();
				// read item.text
				itemTextVariable = item.getText();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			String lodging = itemTitleVariable;
			String locationsSimple = itemTextVariable;

			// Uses the stock TextViewBindingAdapter, which skips the update when the text has not
			// changed.
			TextViewBindingAdapter.setText(this.mboundView1, lodging);
			TextViewBindingAdapter.setText(this.mboundView2, locationsSimple);
		}
	}
}
