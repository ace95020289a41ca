/*
 * Abstract binding for a help-center item row with an icon and two text views. It keeps the bound
 * ExternalAncillaryState.Item and defers setItem to its concrete subclass.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.ExternalAncillaryState;

public abstract class ItemExternalAncillaryHelpBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	public ExternalAncillaryState.Item mItem;

	public abstract void setItem(ExternalAncillaryState.Item item);

	/**
	 * The parameter order is subtitle, icon, title. This differs from the field order, so callers
	 * must pass views in exactly this order; the subclass passes slots 3, 1 and 2.
	 */
	public ItemExternalAncillaryHelpBinding(Object obj, View view, TextView subtitle, AppCompatImageView icon, TextView title) {
		super(obj, view, 0);
		this.icon = icon;
		this.subtitle = subtitle;
		this.title = title;
	}

}
