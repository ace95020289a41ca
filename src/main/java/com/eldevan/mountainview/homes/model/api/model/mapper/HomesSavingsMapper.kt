/*
 * Declares conversion of an optional savings payload into the domain savings model; an absent
 * payload yields null.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.SavingsDTO
import com.eldevan.mountainview.homes.model.savings.Savings

interface HomesSavingsMapper {
    fun map(dto: SavingsDTO?): Savings?
}
