/*
 * Binds one help-center item row. setItem stores the item, marks dirty bit 0x1 and requests a
 * rebind. executeBindings reads and clears the dirty bits under lock, then reads the item's click
 * callback, icon, title and subtitle. It hands these to the safe drawable, text and click binders,
 * and passes the item itself to the help-center visibility binder. The constructor maps four
 * slots, clears their tags and calls invalidateAll so the first pass runs.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.helpcenter.views.ExternalAncillaryState;

import kotlin.jvm.functions.Function0;

public final class ItemExternalAncillaryHelpBindingImpl extends ItemExternalAncillaryHelpBinding  {
	@NonNull
	public final ConstraintLayout mboundView0;

	/**
	 * Starts all ones; the constructor's invalidateAll sets it to 0x2.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public final void setItem(ExternalAncillaryState.Item item) {
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	public ItemExternalAncillaryHelpBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots are mapped with no id table: root 0, icon 1, title 2, subtitle 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemExternalAncillaryHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 goes to the subtitle parameter and slot 1 to icon. Swapping these indexes would
		// cast the image view to TextView.
		super(bindingComponent, root, ((TextView) bindings[3]), ((AppCompatImageView) bindings[1]), ((TextView) bindings[2]));
		this.icon.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.subtitle.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void invalidateAll() {
		synchronized(this) {
			// Assigns 0x2 outright. That bit alone satisfies the 0x3 test, so every view is bound
			// on the next pass.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 59 is the id that setItem also reports through notifyPropertyChanged.
		if (59 == variableId) {
			setItem((com.eldevan.helpcenter.views.ExternalAncillaryState.Item) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and zeroing the flags under lock lets a concurrent setItem mark a fresh bit
			// for the following pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ExternalAncillaryState.Item item = mItem;
		Function0<kotlin.Unit> itemOnClick = null;
		DrawableState itemIcon = null;
		TextState itemTitle = null;
		TextState itemSubtitle = null;

		if ((dirtyFlags & 0x3L) != 0) {



			// A null item leaves callback, icon, title and subtitle null, and those nulls are
			// still passed to the binders below.
			if (item != null) {
				// read item.onClick
				itemOnClick = item.getOnClick();
				// read item.icon
				itemIcon = item.getIcon();
				// read item.title
				itemTitle = item.getTitle();
				// read item.subtitle
				itemSubtitle = item.getSubtitle();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.eldevan.databinding.Bindings.safeDrawable(this.icon, itemIcon);
			com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
			// The visibility binder takes the whole item, not one of its fields, so it can act on
			// a null item.
			com.eldevan.helpcenter.views.Bindings.visibility(this.mboundView0, item);
			com.eldevan.databinding.Bindings.safeText(this.subtitle, itemSubtitle);
			com.eldevan.databinding.Bindings.safeText(this.title, itemTitle);
		}
	}
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
