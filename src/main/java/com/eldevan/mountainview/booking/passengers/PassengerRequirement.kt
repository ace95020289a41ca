/*
 * Decides which identity documents a passenger form must ask for, based on the trip's required
 * data list and the experiment flags. requiresPassport and requiresNationalId share out the
 * NationalId case through shouldAskForNationalId. requiresNationality is true whenever Nationality
 * is listed or either document is needed.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.mountainview.booking.passengers.api.Nationality
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager

class PassengerRequirement(val requiredData: List<RequiredData>, val internationalExperimentsManager: InternationalExperimentsManager) {
    fun requiresPassport(nationality: Nationality?, productType: String?): Boolean {
        return when {
            requiredData.contains(RequiredData.Passport) -> true
            productType == "Ground" -> false
            // With only NationalId listed on a non-Ground product, a BR passenger with the flag on
            // gets a national ID and no passport. Anyone else, including a null nationality, gets
            // a passport instead.
            requiredData.contains(RequiredData.NationalId) -> !shouldAskForNationalId(nationality, productType)
            else -> false
        }
    }

    fun requiresNationalId(nationality: Nationality?, productType: String?): Boolean =
            requiredData.contains(RequiredData.NationalId)
                && shouldAskForNationalId(nationality, productType)

    fun requiresNationality(nationality: Nationality?, productType: String?): Boolean
        = requiredData.contains(RequiredData.Nationality)
            || requiresPassport(nationality, productType)
            || requiresNationalId(nationality, productType)

    fun shouldAskForNationalId(nationality: Nationality?, productType: String?): Boolean {
        val isNationalIdRequired = if ("Ground" == productType) {
            internationalExperimentsManager.carsNationalIdRequired
        } else {
            internationalExperimentsManager.nationalIdRequired
        }

        // A null nationality or any country other than "BR" gives false here, whatever the flag
        // says.
        return isNationalIdRequired && nationality?.country == "BR"
    }
}
