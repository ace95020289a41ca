/*
 * Converts pricing data and review-screen ancillary choices from the ItineraryPricing shapes into
 * ConfirmationDetailsManagerModels types. The pricing summary conversion walks two lists:
 * per-passenger pricing, where each passenger is rebuilt as an air-model Person, and grouped
 * pricing. Money values and passenger types are passed on to other asManagerModel extensions. The
 * ancillary conversion turns one combined value into a set of separate flags.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.models.FrequentFlyerMembership
import com.eldevan.air.models.Nationality
import com.eldevan.air.models.Passport
import com.eldevan.air.models.Person
import com.eldevan.mountainview.air.asManagerModel
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.book.steps.confirmationdetails.asManagerModel
import com.eldevan.mountainview.booking.passengers.api.Assistance
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.air.models.Assistance as AirAssistance
import com.eldevan.mountainview.model.person.Gender as PersonGender

/**
 * Both lists keep their input order and length, because map produces exactly one output entry per
 * input entry.
 */
fun ItineraryPricing.PricingSummary.asManagerModel(): ConfirmationDetailsManagerModels.PricingSummary {
    return ConfirmationDetailsManagerModels.PricingSummary(
        totalPricing = totalPricing.asManagerModel(),
        pricingByPassenger = pricingByPassenger.map { personPrice ->
            ConfirmationDetailsManagerModels.PassengerPricing(
                person = with(personPrice.person) {
                    // The Person is copied field by field from the passenger API object, and the
                    // raw id is wrapped in Person.Id.
                    Person(
                        id = Person.Id(value = id),
                        createdAt = createdAt,
                        gender = when (gender) {
                            // The when is used as a value and has no else branch, so it must cover
                            // every Gender case; adding a Gender constant stops compilation until
                            // a branch is added here.
                            Gender.NONE -> PersonGender.None
                            Gender.FEMALE -> PersonGender.Female
                            Gender.MALE -> PersonGender.Male
                        },
                        givenName = givenName,
                        middleName = middleName,
                        surname = surname,
                        dateOfBirth = dateOfBirth,
                        redressNumber = redressNumber,
                        knownTravelerNumber = knownTravelerNumber,
                        assistance = assistance?.mapNotNull {
                            // Kinds the air model has no value for are left out. A null assistance
                            // list becomes an empty list, while nationality, passport and
                            // frequentFlyerMemberships stay null when absent.
                            when (it) {
                                // NONE maps to an explicit AirAssistance.None rather than being
                                // dropped, so a list holding only NONE still yields one entry.
                                Assistance.NONE -> AirAssistance.None
                                Assistance.BLIND -> AirAssistance.Blind
                                Assistance.DEAF -> AirAssistance.Deaf
                                Assistance.WHEELCHAIR_IMMOBILE -> AirAssistance.WheelchairImmobile
                                Assistance.WHEELCHAIR_NOSTEPS -> AirAssistance.WheelchairNosteps
                                Assistance.WHEELCHAIR_STEPS_OK -> AirAssistance.WheelchairStepsOk
                                else -> null
                            }
                        } ?: emptyList(),
                        nationality = nationality?.let {
                            Nationality(it.country)
                        },
                        passport = passport?.let {
                            // The arguments are positional, so their order must match the Passport
                            // constructor's parameters.
                            Passport(it.countryOfIssue, it.number, it.expiration)
                        },
                        frequentFlyerMemberships = frequentFlyerMemberships?.mapValues { (_, membership) ->
                            FrequentFlyerMembership(membershipNumber = membership.airlineCode)
                        }
                    )
                },
                passengerType = personPrice.passengerType.asManagerModel(),
                pricing = personPrice.pricing.asManagerModel(),
                eTicketNumbers = personPrice.eTicketNumbers
            )
        },

        groupedPassengerPricing = groupedPassengerPricing.map {
            // A missing frozenPrice stays null, while currentPrice is always converted.
            ConfirmationDetailsManagerModels.GroupedPassengerPricing(
                currentPrice = it.currentPrice.asManagerModel(),
                frozenPrice = it.frozenPrice?.asManagerModel(),
                quantity = it.quantity
            )
        },
    )
}

/**
 * Example: VipSupportAndTip gives the two-element set {VipSupport, Tip}, and Tip alone gives
 * {Tip}.
 */
fun ItineraryPricing.AppReviewDetailsAncillaries.asManagerModel(): Set<ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType> =
    when (this) {
        ItineraryPricing.AppReviewDetailsAncillaries.Tip -> setOf(
            ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType.Tip
        )
        ItineraryPricing.AppReviewDetailsAncillaries.VipSupport -> setOf(
            ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType.VipSupport
        )
        ItineraryPricing.AppReviewDetailsAncillaries.VipSupportAndTip -> setOf(
            ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType.VipSupport,
            ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType.Tip
        )
        // None and Unknown both give an empty set, so callers cannot tell them apart from the
        // result.
        ItineraryPricing.AppReviewDetailsAncillaries.None -> emptySet()
        ItineraryPricing.AppReviewDetailsAncillaries.Unknown -> emptySet()
    }
