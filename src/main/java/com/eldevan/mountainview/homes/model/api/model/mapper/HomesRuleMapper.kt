/*
 * Declares the contract for collecting a listing's displayable rules; the price argument is
 * nullable, so rules can be built without price details.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsListing
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsPrice
import com.eldevan.mountainview.homes.model.details.HomesRule

interface HomesRuleMapper {
    fun map(details: HomesDetailsListing, price: HomesDetailsPrice?): List<HomesRule>
}
