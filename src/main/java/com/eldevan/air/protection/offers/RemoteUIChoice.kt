/*
 * Holds the choices list that Gson reads from a published remote UI state.
 */
package com.eldevan.air.protection.offers

import androidx.annotation.Keep

import com.eldevan.air.protection.offers.models.OfferChoice

@Keep
class RemoteUIChoice(val choices: List<OfferChoice>?)
