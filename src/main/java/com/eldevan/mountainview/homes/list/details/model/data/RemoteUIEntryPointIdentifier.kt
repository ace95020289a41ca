/*
 * Enumerates five entry point positions; each constant carries a camel-case string in value,
 * separate from its uppercase enum name.
 */
package com.eldevan.mountainview.homes.list.details.model.data

enum class RemoteUIEntryPointIdentifier(val value: String) {
    HEADER("header"),
    ABOVE_LISTING_INFORMATION("aboveListingInformation"),
    BELOW_LISTING_INFORMATION("belowListingInformation"),
    BELOW_PRICE_BREAKDOWN("belowPriceBreakdown"),
    FOOTER("footer"),
}
