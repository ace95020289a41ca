/*
 * Bundles total pricing information with a per-passenger list and a grouped pricing list.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.air.book.models.PricingInformation

data class PricingSummary(val totalPricing: PricingInformation, val pricingByPassenger: List<PassengerPricing>, val groupedPassengerPricing: List<GroupedPassengerPricing>)
