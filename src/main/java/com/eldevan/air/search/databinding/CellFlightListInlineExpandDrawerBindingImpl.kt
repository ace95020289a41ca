/*
 * Binds a DrawerListArgs model onto an expandable fare drawer cell: the selection radio button,
 * fare class, badge, cost, trip direction, price freeze offer, advance button and a collapsible
 * amenity list. setDrawerArgs and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads every argument into locals,
 * derives values from them and writes all views in one pass. Amenity rows are rebuilt on each pass
 * as child bindings. The list is cut to amenitiesLimitedSize unless the drawer is expanded, and a
 * see-more or hide-more label shows how many rows are hidden or can be hidden.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.fragment.AmenityListArg
import com.eldevan.air.search.flights.list.fragment.DrawerListArgs
import com.eldevan.air.search.flights.list.fragment.FlightDrawerFlightType
import com.eldevan.air.search.flights.list.fragment.PriceFreezeOfferEntryLinkUi
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

/**
 * The os indexes are binding slots from mapBindings, and each cast must match the view type at
 * that slot in the layout.
 */
class CellFlightListInlineExpandDrawerBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : CellFlightListInlineExpandDrawerBinding(component, view,
    os[9] as LinearLayout,
    os[10] as LinearLayout,
    os[15] as MaterialButton,
    os[14] as TextView,
    os[13] as ConstraintLayout,
    os[3] as RadioButton
) {
    /**
     * mapBindings fills 19 slots, indexes 0 to 18, and sViewsWithIds places the views that carry
     * only an id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            19,
            null,
            sViewsWithIds
        )
    )

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        // The id-only views take slots 16 to 18, after the bound views in slots 0 to 15, and are
        // never read here.
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.fareClassContainer, 16)
            sViewsWithIds.put(R.id.costContainer, 17)
            sViewsWithIds.put(R.id.divider, 18)
        }
    }

    /**
     * Bit 0x1 marks new drawer arguments and bit 0x2 a full invalidation. init replaces the
     * all-bits start value with 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val mboundView1: FrameLayout
    val mboundView11: TextView
    val mboundView12: MaterialButton
    val mboundView2: MaterialCardView
    val mboundView4: TextView
    val mboundView5: ImageFilterView
    val mboundView6: TextView
    val mboundView7: TextView
    val mboundView8: TextView

    /**
     * Every bound view's tag is cleared after mapping, and invalidateAll schedules the first pass.
     */
    init {
        amenitiesAContainer.setTag(null)
        amenitiesVarA.setTag(null)
        freezePriceCta.setTag(null)
        freezePriceTitle.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        mboundView1 = os[1] as FrameLayout
        mboundView1.setTag(null)
        mboundView11 = os[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = os[12] as MaterialButton
        mboundView12.setTag(null)
        mboundView2 = os[2] as MaterialCardView
        mboundView2.setTag(null)
        mboundView4 = os[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = os[5] as ImageFilterView
        mboundView5.setTag(null)
        mboundView6 = os[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        priceFreezeContainer.setTag(null)
        radioButton.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The arguments are stored before the dirty bit is set, so the triggered pass sees them. Id 35
     * matches the id that setVariable accepts.
     */
    override fun setDrawerArgs(drawerArgs: DrawerListArgs?) {
        mDrawerArgs = drawerArgs
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(35)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and resetting the flags in one locked step means a change that arrives
        // afterwards sets a new bit instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The defaults of null, false and 0 clear or hide every view when drawerArgs is null.
        val drawerArgs: DrawerListArgs? = mDrawerArgs
        var freezePriceCtaOnClick: Function0<Unit>? = null
        var freezePriceCtaText: TextState? = null
        var freezePriceTitleText: TextState? = null
        var offerAvailable = false
        var drawerArgsExpanded = false
        var drawerArgsSelected = false
        var flightTypeTextRes = 0
        var fareClassText: TextState.HtmlValue? = null
        var fareBadgeText: TextState.HtmlValue? = null
        var costText: TextState.HtmlValue? = null
        var drawerArgsAmenities: List<AmenityListArg>? = null
        var amenitiesLimitedSize = 0
        var amenityCellExpandOnClick: Function0<Unit>? = null
        var showUpsellInfoOnClick: Function0<Unit>? = null
        var advArgsOnClick: Function0<Unit>? = null
        var advArgsTitle: TextState? = null
        var radioButtonOnClick: Function0<Unit>? = null
        var showInfoVisibility = false

        if (dirtyFlags and 0x3L != 0L) {


            if (drawerArgs != null) {
                // read drawerArgs.expanded
                drawerArgsExpanded = drawerArgs.expanded
                // read drawerArgs.selected
                drawerArgsSelected = drawerArgs.selected
                // read drawerArgs.flightType
                val flightType: FlightDrawerFlightType? = drawerArgs.flightType
                // read drawerArgs.selectToggleAmenities
                amenityCellExpandOnClick = drawerArgs.selectToggleAmenities
                // read drawerArgs.advanceButton
                advArgsTitle = drawerArgs.advanceButton
                // read drawerArgs.fareClass
                fareClassText = drawerArgs.fareClass
                // read drawerArgs.priceFreeze
                val priceFreeze: PriceFreezeOfferEntryLinkUi? = drawerArgs.priceFreeze
                // read drawerArgs.amenitiesLimitedSize
                amenitiesLimitedSize = drawerArgs.amenitiesLimitedSize
                // read drawerArgs.selectToExpand
                radioButtonOnClick = drawerArgs.selectToExpand
                // read drawerArgs.amenities
                drawerArgsAmenities = drawerArgs.amenities
                // read drawerArgs.selectToAdvance
                advArgsOnClick = drawerArgs.selectToAdvance
                // read drawerArgs.selectShowInfo
                showUpsellInfoOnClick = drawerArgs.selectShowInfo
                // read drawerArgs.cost
                costText = drawerArgs.cost
                // read drawerArgs.fareBadge
                fareBadgeText = drawerArgs.fareBadge

                // Ordinal 0 maps to one-way and 1 to round trip; any other ordinal throws
                // NoWhenBranchMatchedException. A null flight type leaves the value 0, which later
                // clears mboundView8.
                if (flightType != null) {
                    flightTypeTextRes = when (flightType.ordinal) {
                        0 -> R.string.share_direction_one_way
                        1 -> R.string.share_direction_round_trip
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                if (priceFreeze != null) {
                    // read priceFreeze.ctaText
                    freezePriceCtaText = priceFreeze.ctaText
                    // read priceFreeze.offerAvailable
                    offerAvailable = priceFreeze.offerAvailable
                    // read priceFreeze.cta
                    freezePriceCtaOnClick = priceFreeze.cta
                    // read priceFreeze.title
                    freezePriceTitleText = priceFreeze.title
                }
            }
            // The info view is shown exactly when there is an info click handler to run.
            showInfoVisibility = showUpsellInfoOnClick != null
        }

        if (dirtyFlags and 0x3L != 0L) {
            // The price freeze offer is only shown on the selected drawer
            val priceFreezeContainerVisibility = offerAvailable && drawerArgsSelected

            // The amenity section shows only on the selected drawer.
            Bindings.visibility(amenitiesAContainer, drawerArgsSelected)

            val amenitiesContainer: LinearLayout = this.amenitiesVarA
            // Rows are re-added on every pass, so the old rows are removed first.
            amenitiesContainer.removeAllViews()
            val amenities: List<AmenityListArg>? = drawerArgsAmenities
            if (amenities != null && amenities.isNotEmpty()) {
                amenitiesContainer.setVisibility(View.VISIBLE)
                // Expanded drawers show every amenity; collapsed ones show the first
                // amenitiesLimitedSize. For example, seven amenities with a limit of 4 give four
                // rows, and a limit above the list size gives all of them. take throws if the
                // limit is negative.
                val amenitiesToShow = amenities.take(if (drawerArgsExpanded) amenities.size else amenitiesLimitedSize)
                val inflater = LayoutInflater.from(amenitiesContainer.context)
                for (arg in amenitiesToShow) {
                    // Each amenity gets its own child binding, inflated attached to the container,
                    // so rows appear in list order.
                    CellFlightListExternalAmenitiesBinding.inflate(inflater, amenitiesContainer, true, null).setAmenity(arg)
                }
            } else {
                amenitiesContainer.setVisibility(View.GONE)
            }

            Bindings.onClick(freezePriceCta, freezePriceCtaOnClick)

            Bindings.safeText(freezePriceCta, freezePriceCtaText)

            Bindings.safeText(freezePriceTitle, freezePriceTitleText)

            Bindings.visibility(mboundView1, drawerArgsSelected)

            Bindings.onClick(mboundView11, amenityCellExpandOnClick)

            // The toggle appears only when there are more amenities than the limit. With seven
            // amenities and a limit of 4, hiddenCount is 3; it picks the plural form and also
            // fills the count in the text. Expanded drawers get the hide wording, collapsed ones
            // the see-more wording.
            val allAmenities: List<AmenityListArg> = drawerArgsAmenities ?: emptyList()
            if (allAmenities.isNotEmpty() && allAmenities.size > amenitiesLimitedSize) {
                val hiddenCount = allAmenities.size - amenitiesLimitedSize
                mboundView11.setVisibility(View.VISIBLE)
                if (drawerArgsExpanded) {
                    mboundView11.setText(mboundView11.context.resources
                            .getQuantityString(R.plurals.hide_more_amenities, hiddenCount, hiddenCount))
                } else {
                    mboundView11.setText(mboundView11.context.resources
                            .getQuantityString(R.plurals.see_more_amenities, hiddenCount, hiddenCount))
                }
            } else {
                mboundView11.setVisibility(View.GONE)
            }

            Bindings.onClick(mboundView12, advArgsOnClick)

            Bindings.safeText(mboundView12, advArgsTitle)

            // Tapping the card and tapping the radio button run the same selectToExpand handler.
            Bindings.onClick(mboundView2, radioButtonOnClick)

            Bindings.safeText(mboundView4, fareClassText)

            Bindings.onClick(mboundView5, showUpsellInfoOnClick)

            Bindings.visibility(mboundView5, showInfoVisibility)

            Bindings.safeText(mboundView6, fareBadgeText)

            Bindings.safeText(mboundView7, costText)

            // The value 0 means no flight type, and it clears the text rather than looking up a
            // resource.
            mboundView8.setText(if (flightTypeTextRes != 0) mboundView8.context.getString(flightTypeTextRes) else null)

            Bindings.visibility(priceFreezeContainer, priceFreezeContainerVisibility)

            // The checked state follows the model's selection on every pass, not the user's last
            // tap.
            CompoundButtonBindingAdapter.setChecked(radioButton, drawerArgsSelected)

            Bindings.onClick(radioButton, radioButtonOnClick)
        }
    }

    /**
     * Returns true while any dirty bit remains set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * This assigns 0x2 instead of OR-ing it in; either bit triggers the full apply pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind here.
     */
    public override fun onFieldChange(
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only variable id 35 is accepted, and other ids return false. A value that is not a
     * DrawerListArgs throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (35 == variableId) {
            setDrawerArgs(variable as DrawerListArgs?)
        } else {
            variableSet = false
        }
        return variableSet
    }

}
