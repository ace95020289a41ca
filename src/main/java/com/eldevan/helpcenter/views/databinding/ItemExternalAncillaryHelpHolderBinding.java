/*
 * Abstract binding for a help-center row with title and subtitle text views. It holds a whole
 * ExternalAncillaryState rather than one Item, and leaves setItem to a subclass.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.ExternalAncillaryState;

public abstract class ItemExternalAncillaryHelpHolderBinding extends ViewDataBinding {

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	public ExternalAncillaryState mItem;

	public abstract void setItem(ExternalAncillaryState item);

	/**
	 * The parameter order is subtitle then title, matching the field order.
	 */
	public ItemExternalAncillaryHelpHolderBinding(Object obj, View view, TextView subtitle, TextView title) {
		super(obj, view, 0);
		this.subtitle = subtitle;
		this.title = title;
	}

}
