/*
 * Pairs one person and their passenger type with that person's pricing information and optional
 * e-ticket numbers.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.air.book.models.PricingInformation
import com.eldevan.air.models.PassengerType
import com.eldevan.air.models.Person

data class PassengerPricing(val person: Person, val passengerType: PassengerType, val pricing: PricingInformation, val eTicketNumbers: List<String>?)
