/*
 * Declares the analytics calls for the lodging insurance flow. Its enums fix where the offer was
 * shown and which info page was viewed.
 */
package com.eldevan.mountainview.lodging.insurance

interface LodgingInsuranceTracker {
    enum class LodgingInsuranceOfferLocation {
        pre_add_payment
    }

    enum class InfoType {
        protection_info,
        details
    }

    fun hotelViewedInsurance(location: LodgingInsuranceOfferLocation)
    fun hotelTappedSelectedInsurance(insuranceOfferAccepted: Boolean)

    fun hotelViewedInsuranceInfo(type: InfoType)

    fun hoteliewedResidencyConfirm(insuranceConfirmedResidency: Boolean)
}
