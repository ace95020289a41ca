/*
 * Models one priced offer in a price comparison list as two row variants: Standard and Revised.
 * Both share provider, display text, USD value, an optional external link and a layout id. Styling
 * and the click handler are mutable and are set after construction. The background and color
 * getters read `style` on every access, so `style` must be assigned before the view reads them;
 * until then the null branch gives the grey border and on-background colors. Revised also looks up
 * a provider logo and a carrot-cash icon.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getDrawableValue
import com.eldevan.mountainview.lodging.R

sealed class ComparePriceRowItem {

    abstract val text: TextState
    abstract val provider: String
    abstract val providerText: TextState
    abstract val valueInUsd: Double
    abstract val externalLink: String?
    abstract val layoutResId: Int
    /**
     * Declared in the sealed parent rather than in the data-class constructors, so `style` and
     * `onClick` are left out of equals, hashCode and toString, and a `copy()` starts them back at
     * null.
     */
    var style: ComparePriceStyling? = null
    var onClick: (() -> Unit)? = null

    abstract val background: DrawableResource
    abstract val priceColor: ColorResource
    abstract val textColor: ColorResource

    data class Standard(
        override val text: TextState,
        val subtext: TextState,
        val discountOfferText: TextState,
        override val provider: String,
        override val providerText: TextState,
        override val valueInUsd: Double,
        override val externalLink: String?,
        override val layoutResId: Int
    ) : ComparePriceRowItem() {

        /**
         * Both discount stylings share one background, and null falls back to the same grey border
         * as NON_HOPPER; the `when` has to list null to be exhaustive over the nullable enum.
         */
        override val background: DrawableResource
            get() =
                when (style) {
                    ComparePriceStyling.HOPPER_WITH_DISCOUNTS, ComparePriceStyling.HOPPER_WITH_CARROT_CASH -> DrawableResource.Id(
                        R.drawable.background_compare_prices_discount
                    )
                    ComparePriceStyling.HOPPER -> DrawableResource.Id(R.drawable.background_compare_prices)
                    ComparePriceStyling.NON_HOPPER -> DrawableResource.Id(R.drawable.border_grey_lighter_rounded)
                    null -> DrawableResource.Id(R.drawable.border_grey_lighter_rounded)
                }

        /**
         * In Standard the price and text colors always match: colorSurface on the two discount
         * backgrounds and colorOnBackground for every other case, including null.
         */
        override val priceColor: ColorResource
            get() =
                when (style) {
                    ComparePriceStyling.HOPPER_WITH_DISCOUNTS, ComparePriceStyling.HOPPER_WITH_CARROT_CASH -> ColorResource.Attr(R.attr.colorSurface)
                    else -> ColorResource.Attr(R.attr.colorOnBackground)
                }

        override val textColor: ColorResource
            get() =
                when (style) {
                    ComparePriceStyling.HOPPER_WITH_DISCOUNTS, ComparePriceStyling.HOPPER_WITH_CARROT_CASH -> ColorResource.Attr(R.attr.colorSurface)
                    else -> ColorResource.Attr(R.attr.colorOnBackground)
                }
    }

    data class Revised(
        override val text: TextState,
        override val provider: String,
        override val providerText: TextState,
        override val valueInUsd: Double,
        override val externalLink: String?,
        override val layoutResId: Int
    ) : ComparePriceRowItem() {

        override val background: DrawableResource
            get() =
                when (style) {
                    ComparePriceStyling.HOPPER_WITH_DISCOUNTS, ComparePriceStyling.HOPPER_WITH_CARROT_CASH -> DrawableResource.Id(
                        R.drawable.background_compare_prices_discount_revised
                    )
                    ComparePriceStyling.HOPPER -> DrawableResource.Id(R.drawable.background_compare_prices_revised)
                    ComparePriceStyling.NON_HOPPER -> DrawableResource.Id(R.drawable.border_grey_lighter_rounded_revised)
                    null -> DrawableResource.Id(R.drawable.border_grey_lighter_rounded_revised)
                }

        override val priceColor: ColorResource
            get() =
                when (style) {
                    // Unlike Standard, Revised uses colorSecondary for the price on discount
                    // styling, while its text color below stays colorOnBackground for every style.
                    ComparePriceStyling.HOPPER_WITH_DISCOUNTS, ComparePriceStyling.HOPPER_WITH_CARROT_CASH -> ColorResource.Attr(R.attr.colorSecondary)
                    else -> ColorResource.Attr(R.attr.colorOnBackground)
                }

        override val textColor: ColorResource
            get() = ColorResource.Attr(R.attr.colorOnBackground)

        val providerIcon: DrawableState
            get() {
                // An exact, case-sensitive match on the provider string; any name not listed hides
                // the logo through DrawableState.gone.
                return when (provider) {
                    "Hopper" -> getDrawableValue(R.drawable.mini_logo_hopper)
                    "Orbitz" -> getDrawableValue(R.drawable.mini_logo_orbitz)
                    "Expedia" -> getDrawableValue(R.drawable.mini_logo_expedia)
                    "Travelocity" -> getDrawableValue(R.drawable.mini_logo_travelocity)
                    "Booking.com" -> getDrawableValue(R.drawable.mini_logo_booking)
                    else -> DrawableState.gone
                }
            }

        val discountIcon: DrawableState
            get() {
                // Only carrot-cash styling shows this icon; HOPPER_WITH_DISCOUNTS gets the
                // discount background but no icon.
                return if (style == ComparePriceStyling.HOPPER_WITH_CARROT_CASH)
                    getDrawableValue(R.drawable.ic_carrot)
                else DrawableState.gone
            }
    }
}
