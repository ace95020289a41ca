/*
 * Binds one frequent-flyer program row: the LinearLayoutCompat root runs the item's onSelectClick
 * callback when clicked, and the TextView shows the item's program text. setVariable stores the
 * item and sets bit 1, and invalidateAll sets bit 2; each then requests a rebind. executeBindings
 * later takes and clears the flags under the lock and pushes both values when either bit is set.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.booking.passengers.frequentflyer.ProgramsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingFrequentFlyerProgramListItemBindingImpl extends BookingFrequentFlyerProgramListItemBinding {

	/**
	 * Bit 1 means the item changed and bit 2 means a full rebind. Starting at -1 sets every bit,
	 * so bindings are pending even before the constructor calls invalidateAll.
	 */
	public long                     mDirtyFlags = -1L;
	@NonNull
	public final LinearLayoutCompat mboundView0;

	public BookingFrequentFlyerProgramListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills 2 slots: index 0 holds the root and index 1 holds the program name
		// text view that is passed to the superclass.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
	}

	private BookingFrequentFlyerProgramListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1]);
		this.mboundView0 = (LinearLayoutCompat) bindings[0];
		// Clears the tags that mapBindings used to locate these views.
		this.mboundView0.setTag(null);
		this.programNameTextView.setTag(null);
		this.setRootTag(root);
		// Forces the first executeBindings to push the current item, even while it is still null.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing also drops bit 1. That does no harm, because the 0x3
			// mask in executeBindings covers both bits.
			this.mDirtyFlags = 2;
		}
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 56 is accepted. Any other id returns false, telling the caller that
		// this layout has no such variable.
		if (56 == variableId) {
			this.mItem = (ProgramsAdapter.ListItem.FrequentFlyerProgramListItem) variable;
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			this.notifyPropertyChanged(56);
			this.requestRebind();
		} else
			variableSet = false;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		ProgramsAdapter.ListItem.FrequentFlyerProgramListItem currentModel = this.mItem;
		Function0<Unit> currentmodelOnSelectClick = null;
		TextState       textState                 = null;

		// Mask 0x3 covers both bits, so a new item and a full invalidation take the same path. A
		// null item leaves both locals null, and null is then what both bindings receive.
		if ((dirtyFlags & 0x3L) != 0) {

			if (currentModel != null) {
				// read currentModel.onSelectClick
				currentmodelOnSelectClick = currentModel.getOnSelectClick();
				// read currentModel.program
				textState = currentModel.getProgram();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			Bindings.onClick(this.mboundView0, currentmodelOnSelectClick);
			Bindings.safeText(this.programNameTextView, textState);
		}
	}
}
