/*
 * Binds a trip summary carousel action card. setVariable stores the CarouselItem and marks bit 1,
 * and invalidateAll marks bit 2. executeBindings then reads the item's click handler, icon, title
 * and subtitle and applies them to the card, the image and the two text views. When no item is
 * set, each of these four values is passed as null.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.trip.summary.CarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemLodgingTripSummaryCarouselActionBindingImpl extends ItemLodgingTripSummaryCarouselActionBinding {
	/**
	 * The initializer sets all bits, and the constructor's invalidateAll then replaces them with
	 * 2.
	 */
	public long mDirtyFlags = -1;
	@NonNull
	public final MaterialCardView mboundView0;
	@NonNull
	public final ImageView mboundView1;
	@NonNull
	public final TextView mboundView2;
	@NonNull
	public final TextView mboundView3;

	public ItemLodgingTripSummaryCarouselActionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// There are no included layouts or id-only views, so mapBindings gets null tables and a
		// four-slot array for the card and its three children.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemLodgingTripSummaryCarouselActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable fields, so only the item variable drives rebinding.
		super(bindingComponent, root, 0);

		MaterialCardView tag = (MaterialCardView) bindings[0];
		mboundView0 = tag;
		mboundView0.setTag(null);
		ImageView mboundView1 = (ImageView) bindings[1];
		this.mboundView1 = mboundView1;
		this.mboundView1.setTag(null);
		TextView mboundView2 = (TextView) bindings[2];
		this.mboundView2 = mboundView2;
		this.mboundView2.setTag(null);
		TextView mboundView3 = (TextView) bindings[3];
		this.mboundView3 = mboundView3;
		this.mboundView3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 alone marks everything stale; executeBindings tests the combined mask 3, so
			// either bit triggers a full pass.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean result = true;
		// Variable 56 is the item; any other id returns false so the caller can tell it was not
		// handled.
		if (56 == variableId) {
			this.mItem = (CarouselItem) variable;
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			notifyPropertyChanged(56);
			super.requestRebind();
		}
		else {
			result = false;
		}
		return result;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Read and cleared together under the lock, so a change arriving mid-pass leaves its
			// bit set for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DrawableState imageImageView1Drawable = null;
		TextState title = null;
		CarouselItem item = mItem;
		Function0<Unit> onClick = null;
		TextState subtitle = null;

		// Every value depends on the item, so the single mask 3 (new item or full invalidation)
		// covers them all; with a null item all four stay null.
		if ((dirtyFlags & 3) != 0) {


			if (item != null) {
				// read item.title
				title = item.getTitleTextResource();
				// read item.image
				imageImageView1Drawable = item.getIconResource();
				// read item.onClick
				onClick = item.getOnItemClicked();
				// read item.subtitle
				subtitle = item.getSubtitleTextResource();
			}
		}
		if ((dirtyFlags & 3) != 0) {

			// All four views are updated in one block from the same item snapshot.
			Bindings.onClick(this.mboundView0, onClick);
			Bindings.safeDrawable(this.mboundView1, imageImageView1Drawable);
			Bindings.safeText(this.mboundView2, title);
			Bindings.safeText(this.mboundView3, subtitle);
		}
	}
}
