package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.booking.passengers.State;
import com.velvanex.inputfields.InputFieldEditText;

/**
 * Base for the program dialog. It holds the three views that bind expressions, and the subclass
 * supplies the setters and the rebind logic.
 */
public abstract class BookingSelectFrequentFlyerProgramDialogBinding extends ViewDataBinding {

	@NonNull
	public final InputFieldEditText membershipNumberField;

	@NonNull
	public final RecyclerView membershipsRecyclerView;

	@NonNull
	public final AppCompatImageButton programDialogClose;
	public View.OnClickListener   mOnClose;
	/**
	 * Kept as LiveData so the binding can observe it. Only its current value is read when binding.
	 */
	public LiveData<State.Loaded> mState;

	public BookingSelectFrequentFlyerProgramDialogBinding(Object _bindingComponent, View _root,
	                                                      InputFieldEditText membershipNumberField,
	                                                      RecyclerView membershipsRecyclerView,
	                                                      AppCompatImageButton programDialogClose) {
		// The 1 reserves one observable slot, which the subclass uses for the state LiveData.
		super(_bindingComponent, _root, 1);
		this.membershipNumberField = membershipNumberField;
		this.membershipsRecyclerView = membershipsRecyclerView;
		this.programDialogClose = programDialogClose;
	}

	public abstract void setOnClose(View.OnClickListener onClose);

	public abstract void setState(LiveData<State.Loaded> state);
}
