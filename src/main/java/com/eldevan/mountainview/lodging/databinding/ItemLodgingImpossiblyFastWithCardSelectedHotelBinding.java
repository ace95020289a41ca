/*
 * Holds the views of a lodging card variant (gallery, image, info area, list item container and
 * watch button) plus the item and bitmap-modifier variables that a binding reads when it updates
 * them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

public abstract class ItemLodgingImpossiblyFastWithCardSelectedHotelBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout gallery;
	@NonNull
	public final ImageView lodgingGallery;
	@NonNull
	public final ConstraintLayout lodgingInfo;
	@NonNull
	public final ConstraintLayout lodgingListItem;
	@NonNull
	public final WatchButtonView watchButton;

	public ListViewItem.Lodging mItem;
	public BitmapModifier mBitmapModifier;

	public ItemLodgingImpossiblyFastWithCardSelectedHotelBinding(Object bindingComponent, View root, ConstraintLayout gallery, ImageView lodgingGallery, ConstraintLayout lodgingInfo, ConstraintLayout lodgingListItem, WatchButtonView watchButton) {
		// The zero tells ViewDataBinding there are no observable local fields, so no field-change
		// listeners are registered for this layout.
		super(bindingComponent, root, 0);
		this.gallery = gallery;
		this.lodgingGallery = lodgingGallery;
		this.lodgingInfo = lodgingInfo;
		this.lodgingListItem = lodgingListItem;
		this.watchButton = watchButton;
	}
}
