/*
 * Reads the "ProtectionOfferInfo" argument of a fragment and converts it to the domain InfoScreen.
 * It yields null when there are no arguments or the stored value is not the expected type.
 */
package com.eldevan.mountainview.flight.search

import androidx.fragment.app.Fragment
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.toDomainModel

val Fragment.offerInfo: InfoScreen?
    get() = (
        arguments?.get("ProtectionOfferInfo")
            as? com.eldevan.air.protection.InfoScreen
        )?.toDomainModel()
