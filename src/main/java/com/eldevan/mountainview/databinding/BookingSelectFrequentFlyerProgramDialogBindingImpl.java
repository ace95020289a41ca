/*
 * Implements the frequent-flyer selection dialog binding: the membership number field shows the
 * search text from the loaded state, and the close button gets the close listener. setState
 * registers the LiveData in observed slot 0, so later value changes reach onFieldChange, which
 * sets bit 1. setOnClose sets bit 2 and invalidateAll sets bit 4. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose bits are set.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.EditableTextState;
import com.eldevan.mountainview.booking.passengers.State;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.velvanex.inputfields.InputFieldEditText;

public final class BookingSelectFrequentFlyerProgramDialogBindingImpl extends BookingSelectFrequentFlyerProgramDialogBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long                        mDirtyFlags   = -1L;

	static {
		// Maps view ids to slots in the bindings array, and mapBindings fills slots 3 to 5 by
		// looking up these ids.
		sViewsWithIds.put(R.id.searchFieldWrapper, 3);
		sViewsWithIds.put(R.id.membershipSearchInputField, 4);
		sViewsWithIds.put(R.id.membershipsRecyclerView, 5);
	}

	public BookingSelectFrequentFlyerProgramDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private BookingSelectFrequentFlyerProgramDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 2 is the membership number field, 5 the recycler view and 1 the close button.
		// Index 0 is the root ConstraintLayout.
		super(bindingComponent, root,
				(InputFieldEditText) bindings[2],
				(RecyclerView) bindings[5],
				(AppCompatImageButton) bindings[1]
		);
		// views without bindings are only type-checked
		ErrorIndicatingInputField searchInputField = (ErrorIndicatingInputField) bindings[4];
		LinearLayoutCompat searchFieldWrapper = (LinearLayoutCompat) bindings[3];
		this.membershipNumberField.setTag(null);
		this.programDialogClose.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 marks a full rebind. Both executeBindings masks, 0x5 and 0x6, include it, so
			// both views refresh.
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
	@SuppressWarnings("unchecked")
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids 70 and 109 go to setOnClose and setState, so both routes set the same dirty bits.
		// Any other id returns false.
		if (70 == variableId) {
			this.setOnClose((View.OnClickListener) variable);
		} else if (109 == variableId) {
			this.setState((LiveData<State.Loaded>) variable);
		} else
			variableSet = false;
		return variableSet;
	}

	@Override
	public final void setOnClose(View.OnClickListener onClose) {
		this.mOnClose = onClose;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		this.notifyPropertyChanged(70);
		this.requestRebind();
	}

	@Override
	public final void setState(LiveData<State.Loaded> state) {
		// Moves the observer in slot 0 from the previous LiveData to this one before it is stored.
		this.updateLiveDataRegistration(0, state);

		this.mState = state;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		this.notifyPropertyChanged(109);
		this.requestRebind();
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
		View.OnClickListener   currentModel         = this.mOnClose;
		State.Loaded           currentModelGetValue = null;
		LiveData<State.Loaded> currentModelLiveData = this.mState;

		EditableTextState membershipSearchInputFieldState = null;

		// Bit 1 (state) or bit 4 (full rebind) rereads the LiveData's current value. A null
		// LiveData or a null value leaves the search state null, and that null is still passed to
		// Bindings.editText.
		if ((dirtyFlags & 0x5L) != 0) {

			if (currentModelLiveData != null) {
				// read currentModel.getValue()
				currentModelGetValue = currentModelLiveData.getValue();
			}

			if (currentModelGetValue != null) {
				// read currentModel.getValue().programNameSearchText
				membershipSearchInputFieldState = currentModelGetValue.getProgramNameSearchText();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			Bindings.editText(this.membershipNumberField, membershipSearchInputFieldState);
		}
		// Bit 2 (close listener) or bit 4 (full rebind). Whatever listener is stored, including
		// null, goes straight to the button.
		if ((dirtyFlags & 0x6L) != 0) {
			this.programDialogClose.setOnClickListener(currentModel);
		}
	}
}
