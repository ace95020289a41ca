/*
 * Implements the tip information binding. setOnClose stores the listener and sets bit 1, setState
 * stores the text and sets bit 2, and invalidateAll sets bit 4; each then requests a rebind.
 * executeBindings clears the flags under the lock and applies the listener to the close button
 * when bit 1 or 4 is set. It applies the text to the message view when bit 2 or 4 is set. Nothing
 * is observed, so onFieldChange never marks the binding dirty.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTipInformationBindingImpl extends FragmentTipInformationBinding {

	public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
	public               long           mDirtyFlags   = -1L;

	static {
		// Only the title is found by id, at slot 3 of 4. Slots 1 and 2 hold the message and the
		// close button, and slot 0 holds the root.
		sViewsWithIds.put(R.id.title, 3);
	}

	public FragmentTipInformationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private FragmentTipInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow this superclass's own order: root, message, close button, then the
		// binding component.
		super(root, (TextView) bindings[1]
				, (MaterialButton) bindings[2]
				, bindingComponent
		);
		// views without bindings are only type-checked
		TextView title = (TextView) bindings[3];
		this.message.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.vipSupportInfoClose.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 appears in both masks 0x5 and 0x6, so one full invalidation refreshes both the
			// listener and the text.
			this.mDirtyFlags = 4;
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void setOnClose(View.OnClickListener onClose) {

		this.mOnClose = onClose;
		synchronized (this) {

			this.mDirtyFlags |= 0x1L;
		}
		// Ids 70 and 109 match the ones setVariable dispatches on.
		this.notifyPropertyChanged(70);
		this.requestRebind();
	}

	@Override
	public final void setState(String state) {
		this.mState = state;
		synchronized (this) {

			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(109);
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Routes through the typed setters so that both paths set the same dirty bits. Any other
		// id returns false.
		if (70 == variableId) {
			this.setOnClose((View.OnClickListener) variable);
		} else if (109 == variableId) {
			this.setState((String) variable);
		} else
			variableSet = false;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {

			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		View.OnClickListener currentModel = this.mOnClose;

		String currentModel_1 = this.mState;

		// For example, after setOnClose alone the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the
		// listener is set, while 0x1 & 0x6 is zero, so the text is left as it was.
		if ((dirtyFlags & 0x5L) != 0) {
			this.vipSupportInfoClose.setOnClickListener(currentModel);
		}

		// A null mState is passed to setText as it is.
		if ((dirtyFlags & 0x6L) != 0) {
			this.message.setText(currentModel_1);
		}
	}
}
