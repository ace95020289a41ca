/*
 * Holds Koin string qualifiers for lodging screens and flows; @JvmField exposes each one to Java
 * callers as a static field rather than a getter.
 */
package com.eldevan.mountainview.lodging

import org.koin.core.qualifier.StringQualifier

object LodgingScopes {
    @JvmField
    val searchHotels = StringQualifier("searchHotels")
    @JvmField
    val bookHotel = StringQualifier("bookHotel")
    @JvmField
    val tripSummary = StringQualifier("tripSummary")
    @JvmField
    val hotelCover = StringQualifier("hotelCover")
    @JvmField
    val hotelCoverRecommended = StringQualifier("hotelCoverRecommended")
    @JvmField
    val onboardingHotels = StringQualifier("onboardingHotels")
}
