/*
 * Binds a LodgingCoverSectionItem.NamePriceHeader onto the hotel name and price header layout,
 * which includes a nested rounded badge binding. setItem stores the item and raises a dirty bit,
 * and executeBindings later snapshots and clears the bits, copies every item property into locals
 * and pushes them into the views through the Bindings helpers. The included badge binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. The savings badge row is rebuilt by inflating one child binding per badge. Setters and
 * executeBindings share the dirty bits under a lock on this object.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.setHighlightsText
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge

class CoverHotelNameHeaderRedesignBindingImpl : CoverHotelNameHeaderRedesignBinding {

    /**
     * Pending-change bits: 0x1 means the item changed and 0x2 means a full rebind. Starting at -1
     * keeps every bit set until invalidateAll narrows it to 0x2 during construction.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * FrameLayout at slot 1 that hosts the included rounded badge; its visibility follows the
     * item's inline badge.
     */
    @JvmField
    val mboundView1: FrameLayout

    /**
     * Binding of the included rounded_badge layout, placed in slot 18 by sIncludes.
     */
    @JvmField
    val mboundView11: RoundedBadgeBinding

    /**
     * Maps the inflated tree into 27 slots: tagged views fill slots 0 to 18 and views listed in
     * sViewsWithIds fill slots 19 to 26.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 27,
                    sIncludes, sViewsWithIds))

    /**
     * Hands the typed views to the base binding by slot; each cast throws if the view in that slot
     * has a different type.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
            bindings[15] as ImageView,
            bindings[16] as TextView,
            bindings[26] as ComposeView,
            bindings[13] as TextView,
            bindings[12] as ImageView,
            bindings[17] as LinearLayout,
            bindings[2] as TextView,
            bindings[5] as TextView,
            bindings[8] as LinearLayout,
            bindings[7] as TextView,
            bindings[3] as LinearLayout,
            bindings[6] as TextView,
            bindings[14] as TextView,
            bindings[4] as TextView,
            bindings[10] as TripAdvisorScoreView,
            bindings[11] as TextView,
            bindings[9] as TextView) {
        // Binding-marker tags set at inflation are cleared so these views carry no leftover tag.
        cashbackImage.setTag(null)
        cashbackText.setTag(null)
        distanceFromCenter.setTag(null)
        distanceFromCenterImage.setTag(null)
        highlights.setTag(null)
        hotelName.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView1 = bindings[1] as FrameLayout
        mboundView1.setTag(null)
        mboundView11 = bindings[18] as RoundedBadgeBinding
        // Registering the include makes it a child binding of this one.
        setContainedBinding(mboundView11)
        price.setTag(null)
        priceBeforeVoucherLayout.setTag(null)
        priceOverall.setTag(null)
        // A null starting tag never equals a list hash, so the first non-empty badge list is
        // always inflated.
        savingsBadgeContainer.setTag(null)
        soldOut.setTag(null)
        starRatingIcon.setTag(null)
        strikethroughPrice.setTag(null)
        tripAdvisorRating.setTag(null)
        tripadvisorCommentsCount.setTag(null)
        walletDiscountText.setTag(null)
        setRootTag(root)
        // Forces the first executeBindings to bind everything, even before setItem is called.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2
        }
        // The nested badge binding keeps its own flags, so it is invalidated separately.
        mboundView11.invalidateAll()
        requestRebind()
    }

    /**
     * True when either this binding or the included badge binding still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 57 is the variable id for item; any other id returns false so the caller knows it
            // was not accepted. A value of another type makes the cast throw.
            57 -> setItem(variable as LodgingCoverSectionItem.NamePriceHeader?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: LodgingCoverSectionItem.NamePriceHeader?) {
        // The field is written before the bit is raised, so a pass that sees bit 0x1 also reads
        // the new item.
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the bits under the lock means a setItem arriving mid-pass raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemSoldOutText: TextState? = null
        var itemOverallHopperPrice: TextState? = null
        var itemTripAdvisorResponseOnViewReviewsClicked: (() -> Unit)? = null
        var itemHighlights: List<TextResource>? = null
        var itemWalletDiscountText: TextState? = null
        var itemCashbackViewItem: CashbackViewItem? = null
        var itemInlineBadge: RoundedBadge? = null
        var itemReviewScore: Double? = null
        var itemReviewCount: TextState? = null
        var itemCashbackImage: DrawableState? = null
        var itemStrikeThroughPrice: TextState? = null
        var underTitleBadgesItem: List<RoundedBadge>? = null
        var itemDistanceFromCenter: TextState? = null
        var tripadvisorCommentsCountTextViewAndroidColor: Int = 0
        var itemLodgingName: TextState? = null
        var itemHopperPrice: TextState? = null
        var safeUnboxItemTripAdvisorResponseScore: Double = 0.0
        var itemCashbackTextText: TextState? = null
        var itemStarRatingText: TextState? = null
        val item = mItem
        val dirtyFlagsAnd0x3L = dirtyFlags and 0x3L
        // An item change (0x1) or a full invalidation (0x2) both lead to reading every item
        // property; with a null item all locals stay null.
        if (dirtyFlagsAnd0x3L != 0L) {
            if (item != null) {
                itemOverallHopperPrice = item.overallHopperPrice
                itemCashbackViewItem = item.cashbackViewItem
                underTitleBadgesItem = item.underTitleBadges
                itemHopperPrice = item.hopperPrice
                itemReviewCount = item.reviewCount
                itemTripAdvisorResponseOnViewReviewsClicked = item.onViewReviewsClicked
                itemStarRatingText = item.starRatingText
                itemHighlights = item.highlights
                itemSoldOutText = item.soldOutText
                itemStrikeThroughPrice = item.strikeThroughPrice
                itemReviewScore = item.reviewScore
                itemDistanceFromCenter = item.distanceFromCenter
                itemLodgingName = item.lodgingName
                itemWalletDiscountText = item.walletDiscountText
                itemInlineBadge = item.inlineBadge
            }

            // Cashback image and text come from the nested view item and stay null when it is
            // absent.
            if (itemCashbackViewItem != null) {
                itemCashbackImage = itemCashbackViewItem.image
                itemCashbackTextText = itemCashbackViewItem.text
            }

            val hasOnViewReviewsClicked = itemTripAdvisorResponseOnViewReviewsClicked != null
            // A null review score unboxes to 0.0, which is the value the rating view receives when
            // there is no score.
            safeUnboxItemTripAdvisorResponseScore = ViewDataBinding.safeUnbox(itemReviewScore)
            if (dirtyFlagsAnd0x3L != 0L) {
                if (hasOnViewReviewsClicked) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }

            // The review count looks clickable only when there is a click handler
            if (hasOnViewReviewsClicked) {
                tripadvisorCommentsCountTextViewAndroidColor = ViewDataBinding.getColorFromResource(tripadvisorCommentsCount, R.color.accent_color)
            } else {
                tripadvisorCommentsCountTextViewAndroidColor = ViewDataBinding.getColorFromResource(tripadvisorCommentsCount, R.color.gray_80)
            }
        }
        // All views are written in one pass, and none are touched when neither bit 0x1 nor 0x2 was
        // set.
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.safeDrawable(cashbackImage, itemCashbackImage)
            Bindings.visibility(cashbackImage, itemCashbackViewItem)
            Bindings.safeText(cashbackText, itemCashbackTextText)
            Bindings.visibility(cashbackText, itemCashbackViewItem)
            Bindings.safeText(distanceFromCenter, itemDistanceFromCenter)
            Bindings.visibility(distanceFromCenter, itemDistanceFromCenter)
            Bindings.visibility(distanceFromCenterImage, itemDistanceFromCenter)
            setHighlightsText(highlights, itemHighlights)
            Bindings.safeText(hotelName, itemLodgingName)
            // The badge frame and the included binding both get the same inline badge, which may
            // be null.
            Bindings.visibility(mboundView1, itemInlineBadge)
            mboundView11.setItem(itemInlineBadge)
            Bindings.safeText(price, itemHopperPrice)
            Bindings.visibility(priceBeforeVoucherLayout, itemWalletDiscountText)
            Bindings.safeText(priceOverall, itemOverallHopperPrice)
            Bindings.visibility(savingsBadgeContainer, underTitleBadgesItem)
            val savingsBadgeContainer = this.savingsBadgeContainer
            // Example: a first list of two badges with hash h differs from the null tag, so the
            // tag becomes h and two item_with_rounded_badge views are inflated; an equal list on
            // the next pass hashes to h again and the existing children are kept.
            if (underTitleBadgesItem != null && !underTitleBadgesItem.isEmpty()) {
                // The container tag holds the hash of the last bound list, so badges are only re-inflated on change
                if (savingsBadgeContainer.getTag() != underTitleBadgesItem.hashCode()) {
                    savingsBadgeContainer.setTag(underTitleBadgesItem.hashCode())
                    // Set only when the list changed; an unchanged list keeps whatever visibility
                    // the call above applied.
                    savingsBadgeContainer.setVisibility(View.VISIBLE)
                    savingsBadgeContainer.removeAllViews()
                    val inflater = LayoutInflater.from(savingsBadgeContainer.context)
                    for (badge in underTitleBadgesItem) {
                        // Each badge gets its own binding, attached directly to the container in
                        // list order.
                        ViewDataBinding.inflateInternal<ItemWithRoundedBadgeBinding>(inflater,
                                R.layout.item_with_rounded_badge, savingsBadgeContainer, true, null).setItem(badge)
                    }
                }
            } else {
                // Null or empty lists hide and empty the container; the tag becomes 0 for null or
                // the empty list's hash, so a later non-empty list with a different hash is
                // inflated.
                savingsBadgeContainer.setVisibility(View.GONE)
                savingsBadgeContainer.setTag(underTitleBadgesItem?.hashCode() ?: 0)
                savingsBadgeContainer.removeAllViews()
            }
            Bindings.safeText(soldOut, itemSoldOutText)
            Bindings.safeText(starRatingIcon, itemStarRatingText)
            Bindings.safeText(strikethroughPrice, itemStrikeThroughPrice)
            tripAdvisorRating.setScore(safeUnboxItemTripAdvisorResponseScore)
            Bindings.visibility(tripAdvisorRating, itemReviewScore)
            // The color was picked above from whether a click handler exists; the handler itself,
            // possibly null, is wired on the next line.
            tripadvisorCommentsCount.setTextColor(tripadvisorCommentsCountTextViewAndroidColor)
            Bindings.onClick(tripadvisorCommentsCount, itemTripAdvisorResponseOnViewReviewsClicked)
            Bindings.safeText(tripadvisorCommentsCount, itemReviewCount)
            Bindings.visibility(tripadvisorCommentsCount, itemReviewCount)
            Bindings.safeText(walletDiscountText, itemWalletDiscountText)
        }
        // Runs outside the dirty mask so the badge binding applies its own pending changes on
        // every pass.
        ViewDataBinding.executeBindingsOn(mboundView11)
    }

    companion object {
                /**
                 * Sized for all 27 slots; the one include declared is rounded_badge inside slot 1,
                 * with its binding placed in slot 18.
                 */
                private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(27)

        /**
         * Views that have ids but no binding expressions, given slots 19 to 26; compose_view in
         * slot 26 is the one passed to the base constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(1, arrayOf("rounded_badge"), intArrayOf(18), intArrayOf(R.layout.rounded_badge))
            sViewsWithIds.put(R.id.main_container, 19)
            sViewsWithIds.put(R.id.inline_badge, 20)
            sViewsWithIds.put(R.id.priceLayout, 21)
            sViewsWithIds.put(R.id.priceView, 22)
            sViewsWithIds.put(R.id.top_barrier, 23)
            sViewsWithIds.put(R.id.ratingLayout, 24)
            sViewsWithIds.put(R.id.tripAdvisorRatingFlow, 25)
            sViewsWithIds.put(R.id.compose_view, 26)
        }
    }
}
