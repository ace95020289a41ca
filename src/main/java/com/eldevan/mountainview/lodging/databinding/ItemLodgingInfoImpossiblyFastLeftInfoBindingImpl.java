/*
 * Concrete binding that copies a lodging item's rating, star text, distance, cashback, price
 * freeze callback and highlights into the left info views. setItem or setVariable stores the item,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and, if any bit is set, reads every field of the item and writes every view in one
 * pass. Construction maps fourteen views from the layout, clears their tags and invalidates, so
 * the first pass writes every view.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fourteen slots: 0 is the root, 1 to 10 the tagged views and 11 to 13 the id-only views of the
 * price freeze entry. Bit 0x1 marks a new item and 0x2 a full rebind.
 */
public final class ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl extends ItemLodgingInfoImpossiblyFastLeftInfoBinding {

	/**
	 * These views have an id but no binding tag, and mapBindings places each one at the slot given
	 * here. This class keeps no field for them.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.priceFreezeIcon, 11);
		sViewsWithIds.put(R.id.priceFreezeTitle, 12);
		sViewsWithIds.put(R.id.priceFreezeArrow, 13);
	}

	/**
	 * Starts with all bits set. The constructor's invalidateAll overwrites this with 0x2, and each
	 * pass resets it to 0.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Takes views that the registry has already mapped; the registry then clears the tags and
	 * invalidates.
	 */
	public ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView cashbackImage, TextView cashbackText, TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights, MaterialCardView priceFreezeButton, ConstraintLayout ratingLayout, TextView starRatingIcon, TripAdvisorScoreView tripAdvisorScore, TextView tripadvisorCommentsCount) {
		super(bindingComponent, root, cashbackImage, cashbackText, distanceFromCenter, distanceFromCenterImage, highlights, priceFreezeButton, ratingLayout, starRatingIcon, tripAdvisorScore, tripadvisorCommentsCount);
	}

	public ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fourteen is the slot count, one slot for each index in the class comment, and no
		// included layouts are passed.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
	}

	private ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from parameter order: cashbackImage comes from slot 7 and
		// ratingLayout from slot 1, so a layout change must keep these indexes aligned.
		this(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[10], (MaterialCardView) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TripAdvisorScoreView) bindings[2], (TextView) bindings[3]);
		this.cashbackImage.setTag(null);
		this.cashbackText.setTag(null);
		this.distanceFromCenter.setTag(null);
		this.distanceFromCenterImage.setTag(null);
		this.highlights.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.priceFreezeButton.setTag(null);
		this.ratinglayout.setTag(null);
		this.starRatingIcon.setTag(null);
		this.tripAdvisorScore.setTag(null);
		this.tripadvisorCommentsCount.setTag(null);
		setRootTag(root);
		// Runs last, after every field is assigned, because it requests a pass that reads those
		// fields.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns instead of ORing. A pending 0x1 is dropped safely because 0x2 triggers the
			// same full pass.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Both setItem and setVariable(56) end here, so either path marks 0x1 and notifies id 56.
	 */
	@Override
	public void setItem(@Nullable ListViewItem.Lodging item) {
		this.mItem = item;
		synchronized(this) {
			// The OR keeps a pending 0x2, so a setItem right after construction still leaves the
			// full rebind queued.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (56 == variableId) {
			// The cast throws ClassCastException when the object given for id 56 is not a lodging
			// item. A null passes through and clears the views.
			setItem((ListViewItem.Lodging) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear under the lock, so changes made during this pass land in the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// mItem is read only once, so one pass never mixes two items. A setItem that lands
		// meanwhile sets 0x1 again and gets its own pass.
		ListViewItem.Lodging item = mItem;
		CashbackViewItem cashbackViewItem = null;
		DrawableState cashbackImageDrawable = null;
		TextState cashbackTextState = null;
		TextState distance = null;
		Function0<Unit> onPriceFreezeCtaClicked = null;
		TextState reviewCount = null;
		TextState starRatingText = null;
		List<TextResource> highlightsList = null;
		Double ratingScore = null;
		double ratingScoreValue = 0.0;

		// Both bits lead to the same full read. Flags of 0x1, 0x2 or 0x3 all give a nonzero result
		// under the mask, and only 0 skips the pass.
		if ((dirtyFlags & 0x3L) != 0) {
			// A null item resets every view to its default.
			if (item != null) {
				cashbackViewItem = item.getCashbackViewItem();
				distance = item.getDistanceFromCenter();
				onPriceFreezeCtaClicked = item.getOnPriceFreezeCtaClicked();
				reviewCount = item.getReviewCount();
				starRatingText = item.getStarRatingText();
				highlightsList = item.getHighlights();
				ratingScore = item.getRatingScore();
			}
			// The cashback image and text stay null when the item has no cashback entry, exactly
			// as when the item itself is null.
			if (cashbackViewItem != null) {
				cashbackImageDrawable = cashbackViewItem.getImage();
				cashbackTextState = cashbackViewItem.getText();
			}
			// safeUnbox turns a null rating into 0.0 for setScore, while the visibility calls keep
			// receiving the boxed ratingScore, which stays null.
			ratingScoreValue = ViewDataBinding.safeUnbox(ratingScore);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			Bindings.safeDrawable(this.cashbackImage, cashbackImageDrawable);
			// Visibility of the cashback image keys on the whole cashback entry rather than on its
			// drawable, and the cashback text gets no visibility call of its own.
			Bindings.visibility(this.cashbackImage, cashbackViewItem);
			Bindings.safeText(this.cashbackText, cashbackTextState);
			Bindings.safeText(this.distanceFromCenter, distance);
			// The distance text and its icon share one visibility source, so they change together.
			Bindings.visibility(this.distanceFromCenter, distance);
			Bindings.visibility(this.distanceFromCenterImage, distance);
			LodgingBindingUtil.setHighlightsText(this.highlights, highlightsList);
			// Visibility and click both come from the same callback object.
			Bindings.visibility(this.priceFreezeButton, onPriceFreezeCtaClicked);
			Bindings.onClick(this.priceFreezeButton, onPriceFreezeCtaClicked);
			Bindings.safeText(this.starRatingIcon, starRatingText);
			// The score view and the comment count follow the nullable rating together.
			this.tripAdvisorScore.setScore(ratingScoreValue);
			Bindings.visibility(this.tripAdvisorScore, ratingScore);
			Bindings.safeText(this.tripadvisorCommentsCount, reviewCount);
			Bindings.visibility(this.tripadvisorCommentsCount, ratingScore);
		}
	}
}
