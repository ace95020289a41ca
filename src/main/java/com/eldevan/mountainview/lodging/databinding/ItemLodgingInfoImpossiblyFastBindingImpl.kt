/*
 * Binds the lodging info panel shown inside a list card: hotel name, prices and strike-through
 * price, taxes note, distance, cashback, highlights, star and review text, TripAdvisor score, ad
 * label, sold-out text, price-freeze button and a savings badge. An item set through setItem or
 * setVariable(56) raises dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes the bits under a lock and copies the item's fields into locals. If either
 * bit is set it pushes all of them to the views, and it then runs the included rounded_badge
 * binding, which it also feeds the item's savings badge.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.setHighlightsText
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge

/**
 * The mapped view array supplies fifteen typed views to the base class; slots 13, 14 and 18 are
 * kept as fields in init.
 */
class ItemLodgingInfoImpossiblyFastBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ItemLodgingInfoImpossiblyFastBinding(
    bindingComponent, root, os[2] as TextView,
    os[8] as ImageView,
    os[9] as TextView,
    os[6] as TextView,
    os[5] as ImageView,
    os[11] as LinearLayout,
    os[1] as TextView,
    os[10] as MaterialCardView,
    os[15] as TextView,
    os[12] as FrameLayout,
    os[17] as TextView,
    os[7] as TextView,
    os[16] as TextView,
    os[3] as TripAdvisorScoreView,
    os[4] as TextView
) {

    companion object {
                /**
                 * Declares 25 slots; the include at slot 12 is the rounded_badge layout, whose
                 * binding is stored in slot 18.
                 */
                private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(25)

        /**
         * Slots 19 to 24 are views that have ids but no bindings; mapping them reserves their
         * positions in the array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {

            put(R.id.ratinglayout, 19)
            put(R.id.priceFreezeIcon, 20)
            put(R.id.priceFreezeTitle, 21)
            put(R.id.priceFreezeArrow, 22)
            put(R.id.priceView, 23)
            put(R.id.barrier, 24)

        }

        init {
            sIncludes.setIncludes(
                12,
                arrayOf("rounded_badge"),
                intArrayOf(18),
                intArrayOf(R.layout.rounded_badge)
            )
        }
    }


    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the initial -1 sets all bits, so
     * the first pass binds everything.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Included badge binding, kept so that its pending work, invalidation and lifecycle owner
     * follow this binding's.
     */
    @JvmField
    val mboundView12: RoundedBadgeBinding

    @JvmField
    val mboundView13: TextView

    @JvmField
    val mboundView14: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Clears the view tags used for mapping, marks the root with this binding and invalidates, so
     * all views are bound on the first pass.
     */
    init {

        this.adLabel.tag = null
        this.cashbackImage.tag = null
        this.cashbackText.tag = null
        this.distanceFromCenter.tag = null
        this.distanceFromCenterImage.tag = null
        this.highlights.tag = null
        this.hotelName.tag = null
        (os[0] as ConstraintLayout).tag = null

        this.mboundView12 = os[18] as RoundedBadgeBinding
        setContainedBinding(this.mboundView12)
        this.mboundView13 = os[13] as TextView
        this.mboundView13.tag = null
        this.mboundView14 = os[14] as TextView
        this.mboundView14.tag = null
        this.priceFreezeButton.tag = null
        this.priceOverall.tag = null
        this.savingsBadge.tag = null
        this.soldOut.tag = null
        this.starRatingIcon.tag = null
        this.taxesAndFeesIncl.tag = null
        this.tripAdvisorScore.tag = null
        this.tripadvisorCommentsCount.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Pending when any of this binding's bits is set or the included badge binding has work left.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x2, which falls in the 0x3 mask, so every view is rebound; the
     * badge binding is invalidated along with it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        mboundView12.invalidateAll()
        requestRebind()
    }

    /**
     * No observable fields are tracked, so nothing here triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of property 56 and schedules a rebind; the
     * views change only when executeBindings runs.
     */
    override fun setItem(item: ListViewItem.Lodging?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /**
     * Routes id 56 through setItem so both entry points share one path; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            setItem(variable as ListViewItem.Lodging?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView12.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0

        // Taking and clearing the flags together means a setItem that arrives mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0

        }

        var isSavingsBadge: Boolean = false
        var textStateValue: TextState? = null
        var lodgingfunction: Function0<Unit>? = null
        var lodgingfunction0: Function0<Unit>? = null
        var textStatedistanceValue: TextState? = null
        var fullPriceAsTText: TextState? = null
        var cashbackViewItemValue: CashbackViewItem? =  null
        var cashbackImageDrawable: DrawableState? = null
        var textStateVtxt: TextState? = null
        var aDInfoTxt: String? =null
        var ranlModel: Double? = null
        var ratingScoreValue = 0.0
        var highlightsPoint1: List<TextResource>? = null
        var badgeVmodel: RoundedBadge? =  null
        var textStatestrick: TextState? = null
        var textStatesoldVmodel: TextState? = null
        var textStateRatingStartxt: TextState? = null
        var textStateReviewCount: TextState? = null
        var textStateName: TextState? = null
        var textStatePric: TextState? = null
        val itemVmodel = mItem
        // With a null item every local keeps its null or false default, and the views below are
        // still bound with those values.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (itemVmodel != null) {
                // read item.overallHopperPrice
                fullPriceAsTText = itemVmodel.overallHopperPrice
                // read item.cashbackViewItem
                cashbackViewItemValue = itemVmodel.cashbackViewItem
                // read item.soldOutText
                textStatesoldVmodel = itemVmodel.soldOutText
                // read item.hopperPrice
                textStatePric = itemVmodel.hopperPrice
                // read item.distanceFromCenter
                textStatedistanceValue = itemVmodel.distanceFromCenter
                // read item.onPriceFreezeCtaClicked
                lodgingfunction0 = itemVmodel.onPriceFreezeCtaClicked
                // read item.taxesAndFeesIncluded
                textStateVtxt = itemVmodel.taxesAndFeesIncluded
                // read item.promotionNotice
                aDInfoTxt = itemVmodel.promotionNotice
                // read item.onStrikeThroughPriceClicked
                lodgingfunction = itemVmodel.onStrikeThroughPriceClicked
                 // read item.name
                textStateName = itemVmodel.name
                // read item.reviewCount
                textStateReviewCount = itemVmodel.reviewCount
                // read item.starRatingText
                textStateRatingStartxt = itemVmodel.starRatingText
                // read item.savingsBadge
                badgeVmodel = itemVmodel.savingsBadge
                // read item.strikethroughPrice
                textStatestrick = itemVmodel.strikethroughPrice
                // read item.highlights
                highlightsPoint1 = itemVmodel.highlights
                // read item.ratingScore
                ranlModel = itemVmodel.ratingScore
                // The savings badge view is shown only when the item has a savingsBadge; this
                // stays false when the item is null.
                isSavingsBadge = badgeVmodel != null
            }
            // Cashback image and text are read only when the item has a cashback entry; otherwise
            // both stay null.
            if (cashbackViewItemValue != null) {
                // read item.cashbackViewItem.image
                cashbackImageDrawable = cashbackViewItemValue.image
                // read item.cashbackViewItem.text
                textStateValue = cashbackViewItemValue.text

            }

            // safeUnbox turns a null score into 0.0, so setScore always gets a number. Example: a
            // null ratingScore gives 0.0, and a ratingScore of 4.5 gives 4.5.
            ratingScoreValue = safeUnbox(ranlModel)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            // the ad label is shown only when there is a promotion notice
            this.adLabel.visibility =
                if (aDInfoTxt != null && aDInfoTxt.length != 0) View.VISIBLE else View.GONE
            // A null notice becomes an empty string, so the label's previous text is replaced
            // rather than kept.
            this.adLabel.text = if (aDInfoTxt == null) "" else aDInfoTxt
            Bindings.safeDrawable(this.cashbackImage, cashbackImageDrawable)
            // The cashback image's visibility depends on the cashback entry itself, not on its
            // drawable.
            Bindings.visibility(this.cashbackImage, cashbackViewItemValue)


           Bindings.safeText(this.cashbackText, textStateValue)

            Bindings.safeText(this.distanceFromCenter, textStatedistanceValue)
            // The distance text, its visibility and its icon's visibility all follow the same
            // distance value.
            Bindings.visibility(this.distanceFromCenter, textStatedistanceValue)
            Bindings.visibility(this.distanceFromCenterImage, textStatedistanceValue)


            setHighlightsText(
                this.highlights, highlightsPoint1)


            Bindings.safeText(this.hotelName, textStateName)


            // The same badge goes to the included badge binding, which applies it when
            // executeBindingsOn runs at the end.
            this.mboundView12.setItem(badgeVmodel)


            // mboundView13 shows the strike-through price and calls onStrikeThroughPriceClicked
            // when tapped; mboundView14 shows the current price.
            Bindings.onClick(this.mboundView13, lodgingfunction)

            Bindings.safeText(this.mboundView13, textStatestrick)


            Bindings.safeText(this.mboundView14, textStatePric)


            // The price-freeze button's visibility and click handler both come from the same
            // callback, so the button's state follows whether the item supplies
            // onPriceFreezeCtaClicked.
            Bindings.visibility(this.priceFreezeButton, lodgingfunction0)
            Bindings.onClick(this.priceFreezeButton, lodgingfunction0)


            Bindings.safeText(this.priceOverall, fullPriceAsTText)

            Bindings.visibility(this.savingsBadge, isSavingsBadge)

            Bindings.safeText(this.soldOut, textStatesoldVmodel)


            Bindings.safeText(this.starRatingIcon, textStateRatingStartxt)


            Bindings.safeText(this.taxesAndFeesIncl, textStateVtxt)

            // The score is set from the unboxed value, while the visibility of both the score and
            // the review count gets the nullable ratingScore, so a missing score can be told apart
            // from a real 0.0.
            this.tripAdvisorScore.setScore(ratingScoreValue)
            Bindings.visibility(this.tripAdvisorScore, ranlModel)

            Bindings.safeText(this.tripadvisorCommentsCount, textStateReviewCount)
            Bindings.visibility(this.tripadvisorCommentsCount, ranlModel)
        }
        // Runs the badge binding's pending work on every pass, even when this binding had no bits
        // set.
        executeBindingsOn(mboundView12)
    }

}
