/*
 * Copies one Drawer model onto the views of an inline fare drawer cell in the flight list. The
 * public constructor maps the inflated layout's views into a slot array, and the private
 * constructor hands the typed views to the base binding. setDrawer and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads every drawer field into locals and pushes them to the views. On each pass the
 * amenity container is rebuilt from scratch: an optional cashback row comes first, then amenity
 * rows, or a shelf description when there are no amenities.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.eldevan.air.models.Amenity
import com.eldevan.air.search.createAmenityItemTextView
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.fragment.Drawer
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate
import com.eldevan.air.search.flights.list.fragment.PriceFreezeOfferEntryLinkUi
import com.eldevan.air.views.getDrawableState
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue

/**
 * The indexes into os are binding slots produced by mapBindings, so each cast must match the view
 * type at that slot in the layout; a mismatch throws ClassCastException at construction.
 */
class CellFlightListInlineDrawerBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : CellFlightListInlineDrawerBinding(component, view,
    os[4] as LinearLayout,
    os[5] as ProgressBar,
    os[1] as MaterialButton,
    os[2] as TextView,
    os[9] as MaterialButton,
    os[8] as TextView,
    os[7] as ConstraintLayout,
    os[6] as TextView
) {
    /**
     * mapBindings walks the view tree into an array of 13 slots, indexes 0 to 12, and uses
     * sViewsWithIds to place views that carry only an id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            13,
            null,
            sViewsWithIds
        )
    )

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        // Id-only views take slots 10 to 12, after the bound views in slots 0 to 9; this class
        // never reads those three slots.
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.top_divider, 10)
            sViewsWithIds.put(R.id.drawer_cont, 11)
            sViewsWithIds.put(R.id.barrier, 12)
        }
    }

    /**
     * Bit 0x1 marks a new drawer and bit 0x2 marks a full invalidation. The start value of -1 sets
     * every bit, but init immediately replaces it with 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val mboundView3: ImageView

    /**
     * Tags on the mapped views are cleared once mapping is done, and invalidateAll schedules the
     * first bind pass.
     */
    init {
        drawerAmenitiesContainer.setTag(null)
        drawerLoading.setTag(null)
        drawerPrice.setTag(null)
        drawerTitle.setTag(null)
        freezePriceCta.setTag(null)
        freezePriceTitle.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        mboundView3 = os[3] as ImageView
        mboundView3.setTag(null)
        priceFreezeContainer.setTag(null)
        seeMoreAmenities.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The field is stored before the dirty bit is set, so the pass that the bit triggers reads the
     * new drawer. The id 34 sent to notifyPropertyChanged is the same id that setVariable accepts.
     */
    override fun setDrawer(drawer: Drawer?) {
        mDrawer = drawer
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are read and reset in one locked step. A setDrawer call that arrives after
        // this point sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Every local starts as null or false, so a null drawer clears texts and click handlers
        // and hides the optional views.
        val drawer: Drawer? = mDrawer
        var fareBrandName: TextState? = null
        var amenityListArg: NGSFlightListFragmentViewModelDelegate.InnerState.InnerDrawerAmenity? = null
        var freezePriceCtaOnClick: Function0<Unit>? = null
        var freezePriceCtaText: TextState? = null
        var freezePriceContainerVisibility = false
        var freezePriceTitleText: TextState? = null
        var drawerInfoVisibility = false
        var drawerPriceText: String? = null
        var drawerPriceBgColor: ColorResource? = null
        var drawerLoadingVisibility = false
        var seeMoreAmenitiesOnClick: Function0<Unit>? = null
        var drawerPriceOnClick: Function0<Unit>? = null
        var drawerInfoOnClick: Function0<Unit>? = null
        var seeMoreAmenitiesVisibility = false
        var seeMoreText: TextState.Value? = null

        if (dirtyFlags and 0x3L != 0L) {


            if (drawer != null) {
                // read drawer.fareBrandName
                fareBrandName = drawer.fareBrandName
                // read drawer.priceFreezeEntry
                val drawerPriceFreezeEntry: PriceFreezeOfferEntryLinkUi? = drawer.priceFreezeEntry
                // read drawer.amenity
                amenityListArg = drawer.amenity
                // read drawer.onDrawerSelected
                drawerPriceOnClick = drawer.onDrawerSelected
                // read drawer.toggleAmenitiesDisplay
                seeMoreText = drawer.toggleAmenitiesDisplay
                // read drawer.displayPrice
                drawerPriceText = drawer.displayPrice
                // read drawer.priceButtonColor
                drawerPriceBgColor = drawer.priceButtonColor
                // read drawer.onDrawerInfoClicked
                drawerInfoOnClick = drawer.onDrawerInfoClicked
                // read drawer.loadingVisibility
                drawerLoadingVisibility = drawer.loadingVisibility
                // read drawer.onToggleAmenities
                seeMoreAmenitiesOnClick = drawer.onToggleAmenities

                // If the drawer has no price freeze entry, the freeze fields keep their defaults
                // and the freeze container stays hidden.
                if (drawerPriceFreezeEntry != null) {
                    // read drawerPriceFreezeEntry.title
                    freezePriceTitleText = drawerPriceFreezeEntry.title
                    // read drawerPriceFreezeEntry.offerAvailable
                    freezePriceContainerVisibility = drawerPriceFreezeEntry.offerAvailable
                    // read drawerPriceFreezeEntry.ctaText
                    freezePriceCtaText = drawerPriceFreezeEntry.ctaText
                    // read drawerPriceFreezeEntry.cta
                    freezePriceCtaOnClick = drawerPriceFreezeEntry.cta

                }


                if (amenityListArg != null) {
                    // read amenityListArg.showVi
                    drawerInfoVisibility = amenityListArg.showVi

                }

            }
            // "See more" is visible exactly when loading is not. A null drawer leaves loading
            // false, so "see more" shows.
            seeMoreAmenitiesVisibility = !drawerLoadingVisibility


        }

        // Both bits go through the same full apply pass, so any change rewrites every view.
        if (dirtyFlags and 0x3L != 0L) {
            val amenitiesContainer: LinearLayout = this.drawerAmenitiesContainer
            // Rows are added again on every pass, so clearing the container first stops rows from
            // piling up across rebinds.
            amenitiesContainer.removeAllViews();
            val amenity: NGSFlightListFragmentViewModelDelegate.InnerState.InnerDrawerAmenity? = amenityListArg
            if (drawer != null && amenity != null) {
                amenitiesContainer.setVisibility(View.VISIBLE)
                val stub = LayoutInflater.from(amenitiesContainer.context)
                var amenitiesToShow: List<Amenity>
                // When hideAmenities is set, only the first three rows show. Five amenities give
                // three rows, and two amenities give both.
                if (drawer.hideAmenities) {
                    amenitiesToShow = amenity.amenities.take(3)
                } else {
                    amenitiesToShow = amenity.amenities
                }
                // The cashback row is inflated attached to the container before the amenity rows,
                // so it always sits at the top.
                drawer.carrotCashBackItem?.let {
                    ItemAmenityBinding.inflate(stub, amenitiesContainer, true, null).apply {
                        setImage(it.image.getDrawableState())
                        setText(getHtmlValue(it.text))
                    }
                }
                // takeIf returns null for an empty list, and the run branch then adds a single
                // shelf description instead of amenity rows.
                amenitiesToShow.takeIf { it.isNotEmpty() }?.apply {
                    forEach { item ->
                        amenitiesContainer.addView(
                            createAmenityItemTextView(amenitiesContainer, item),
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                } ?: run {
                    // No amenities to list: describe the fare's shelf instead
                    amenitiesContainer.addView(
                        TextView(
                            amenitiesContainer.context,
                            null,
                            0,
                            R.style.AmenityItem
                        ).apply {
                            // Each rating from 1 to 4 picks the shelf resource numbered one
                            // higher; for example, a rating of 2 gives shelf_3_description. Any
                            // other value, including 0, falls to shelf_1. The APAC variants apply
                            // only to rating 1 and to the fallback.
                            setText(
                                context.getString(
                                    when (drawer.shelfRating.value) {
                                        1 -> if (amenity.isApacShelving) R.string.shelf_2_description_apac else R.string.shelf_2_description
                                        2 -> R.string.shelf_3_description
                                        3 -> R.string.shelf_4_description
                                        4 -> R.string.shelf_5_description
                                        else -> if (amenity.isApacShelving) R.string.shelf_1_description_apac else R.string.shelf_1_description
                                    }
                                )
                            )
                            // Lifting the line cap lets the whole description wrap instead of
                            // being cut off.
                            maxLines = Int.MAX_VALUE
                        },
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            } else {
                amenitiesContainer.setVisibility(View.GONE)
            }
            com.eldevan.databinding.Bindings.visibility(drawerLoading, drawerLoadingVisibility)

            com.eldevan.databinding.Bindings.backgroundTint(drawerPrice, drawerPriceBgColor)

            com.eldevan.databinding.Bindings.onClick(drawerPrice, drawerPriceOnClick)

            // The price text is set directly, so a null display price clears the button label.
            this.drawerPrice.text = drawerPriceText

            com.eldevan.databinding.Bindings.safeText(drawerTitle, fareBrandName)

            com.eldevan.databinding.Bindings.onClick(freezePriceCta, freezePriceCtaOnClick)

            com.eldevan.databinding.Bindings.safeText(freezePriceCta, freezePriceCtaText)

            com.eldevan.databinding.Bindings.safeText(freezePriceTitle, freezePriceTitleText)

            com.eldevan.databinding.Bindings.onClick(mboundView3, drawerInfoOnClick)

            com.eldevan.databinding.Bindings.visibility(mboundView3, drawerInfoVisibility)

            com.eldevan.databinding.Bindings.visibility(priceFreezeContainer, freezePriceContainerVisibility)

            com.eldevan.databinding.Bindings.visibility(seeMoreAmenities, seeMoreAmenitiesVisibility)

            com.eldevan.databinding.Bindings.safeText(seeMoreAmenities, seeMoreText)

            com.eldevan.databinding.Bindings.onClick(seeMoreAmenities, seeMoreAmenitiesOnClick)
        }
    }

    /**
     * Returns true while any dirty bit is still set, including right after construction before the
     * first pass runs.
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
     * This assigns 0x2 rather than OR-ing it in. That is enough because executeBindings treats
     * either bit as a full rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so updates come only through setDrawer and
     * invalidateAll.
     */
    public override fun onFieldChange(
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only variable id 34 is accepted, and any other id returns false. A value that is not a
     * Drawer throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (34 == variableId) {
            setDrawer(variable as Drawer?)
        } else {
            variableSet = false
        }
        return variableSet
    }

}
