/*
 * Binds a pending-cancellations layout that has no variables and no expressions. It only locates
 * the scrolling container, illustration, title, message and close button and hands them to the
 * superclass. With nothing to bind, executeBindings just clears the dirty flags, so the flag value
 * matters only to hasPendingBindings. That method reports true between invalidateAll and the next
 * executeBindings.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.play.R;

public final class FragmentPendingCancellationsBindingImpl extends FragmentPendingCancellationsBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
	 */
	public              long           mDirtyFlags   = -1L;

	static {
		// mapBindings puts each id's view at the index given here, out of 6 slots, with the root
		// at index 0.
		sViewsWithIds.put(R.id.scrollingDrawerContainer, 1);
		sViewsWithIds.put(com.eldevan.remote_ui.R.id.illustration, 2);
		sViewsWithIds.put(com.appsflyer.R.id.title, 3);
		sViewsWithIds.put(com.appsflyer.R.id.message, 4);
		sViewsWithIds.put(com.eldevan.remote_ui.R.id.close, 5);
	}

	public FragmentPendingCancellationsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private FragmentPendingCancellationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observed-field slots, since no LiveData or observable is watched.
		super(bindingComponent, root, 0
			, (AppCompatImageButton) bindings[5]
			, (ImageView) bindings[2]
			, (TextView) bindings[4]
			, (NestedScrollView) bindings[1]
			, (TextView) bindings[3]
		);
		// views without bindings are only type-checked
		AppCompatImageButton close = (AppCompatImageButton) bindings[5];
		ImageView illustration = (ImageView) bindings[2];
		TextView message = (TextView) bindings[4];
		NestedScrollView scrollingDrawerContainer = (NestedScrollView) bindings[1];
		TextView title = (TextView) bindings[3];
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value works here, because executeBindings tests no bits.
			this.mDirtyFlags = 1;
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
		// Returns true for every id without storing the value, as the layout declares no variable
		// to bind.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
		// with the last rebind.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}
}
