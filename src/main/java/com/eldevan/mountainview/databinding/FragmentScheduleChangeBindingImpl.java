/*
 * Binds the schedule-change screen, wiring both buttons to fixed click callbacks. These callbacks
 * report back to this binding through OnClickListener.Listener with ids 1 and 2. setVariable
 * stores the state LiveData and observes it in slot 0, and its changes set bit 1. executeBindings
 * reads no state and attaches the listeners only when bit 2, set by invalidateAll, is present.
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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.generated.callback.OnClickListener;
import com.eldevan.mountainview.play.R;

public final class FragmentScheduleChangeBindingImpl extends FragmentScheduleChangeBinding implements OnClickListener.Listener {

	public static final  SparseIntArray  sViewsWithIds = new SparseIntArray();
	public               long            mDirtyFlags   = -1L;
	/**
	 * Both callbacks are created once in the constructor. Id 1 goes to the view-itinerary button
	 * and id 2 to the close button, so a click can be told apart by its id.
	 */
	public final         OnClickListener mCallback1;
	public final         OnClickListener mCallback2;

	static {
		sViewsWithIds.put(R.id.scrollingDrawerContainer, 3);
		sViewsWithIds.put(com.eldevan.remote_ui.R.id.illustration, 4);
		sViewsWithIds.put(com.appsflyer.R.id.title, 5);
		sViewsWithIds.put(com.appsflyer.R.id.message, 6);
		sViewsWithIds.put(com.eldevan.remote_ui.R.id.close, 7);
	}

	public FragmentScheduleChangeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// The 8 slots are the root at 0, the two buttons at 1 and 2, and the id-mapped views at 3
		// to 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private FragmentScheduleChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (MaterialButton) bindings[2]
				, (MaterialButton) bindings[1]
		);
		// views without bindings are only type-checked
		AppCompatImageButton close = (AppCompatImageButton) bindings[7];
		ImageView illustration = (ImageView) bindings[4];
		TextView message = (TextView) bindings[6];
		NestedScrollView scrollingDrawerContainer = (NestedScrollView) bindings[3];
		TextView title = (TextView) bindings[5];
		this.closeTakeoverButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.viewItineraryButton.setTag(null);
		this.setRootTag(root);
		// Built before invalidateAll, so the first executeBindings has non-null callbacks to
		// attach.
		this.mCallback1 = new OnClickListener(this, 1);
		this.mCallback2 = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the only bit that executeBindings tests. The listeners are therefore
			// attached after construction and after any later full invalidation.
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
	@SuppressWarnings("unchecked")
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (109 == variableId) {
			LiveData<com.eldevan.mountainview.fragments.ScheduleChangeState> state = (LiveData<com.eldevan.mountainview.fragments.ScheduleChangeState>) variable;
			// Moves the observer in slot 0 to the new LiveData before it is stored.
			this.updateLiveDataRegistration(0, state);

			this.mState = state;
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			this.notifyPropertyChanged(109);
			this.requestRebind();
		} else
			variableSet = false;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// the observed state LiveData changed as a whole
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// The same two callback objects are attached on every full rebind.
		if ((dirtyFlags & 0x2L) != 0) {
			this.closeTakeoverButton.setOnClickListener(mCallback2);
			this.viewItineraryButton.setOnClickListener(mCallback1);
		}
	}
}
