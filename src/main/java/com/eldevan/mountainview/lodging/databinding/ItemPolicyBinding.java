/*
 * Base for the check-in policy row binding; it holds the LodgingCheckInPolicy item and forwards
 * the subclass's observable-field count to ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions;

public abstract class ItemPolicyBinding extends ViewDataBinding {
	public LodgingCheckInInstructions.LodgingCheckInPolicy mItem;

	public ItemPolicyBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
