/*
 * Holds the Koin string qualifier used to name the hotels-list binding.
 */
package com.eldevan.mountainview.secretgift

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object SecretGiftQualifiers {
    val hotelsList: StringQualifier = named("hotelsList")
}
