/*
 * Declares the tip information binding: a message TextView and a close button. The close listener
 * and the message string are held in mOnClose and mState for the implementation to apply.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentTipInformationBinding extends ViewDataBinding {

	@NonNull
	public final TextView message;

	@NonNull
	public final MaterialButton vipSupportInfoClose;
	public View.OnClickListener mOnClose;
	public String               mState;

	public FragmentTipInformationBinding(View root, TextView message, MaterialButton vipSupportInfoClose, Object _bindingComponent) {
		// Takes the root first and the binding component last, the reverse of the superclass call,
		// so callers must pass them in this order. The 0 means no observed-field slots, since
		// neither variable is observable.
		super(_bindingComponent, root, 0);
		this.message = message;
		this.vipSupportInfoClose = vipSupportInfoClose;
	}

	abstract public void setOnClose(View.OnClickListener onClose);

	abstract public void setState(String state);
}
