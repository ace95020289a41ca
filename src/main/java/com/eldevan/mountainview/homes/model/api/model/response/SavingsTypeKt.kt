/*
 * Converts each response savings type to the domain constant of the same name; the when has no
 * else, so each new constant must be mapped here.
 */
@file:JvmName("SavingsTypeKt")

package com.eldevan.mountainview.homes.model.api.model.response

import com.eldevan.mountainview.homes.model.savings.SavingsType as DomainSavingsType

fun SavingsType.toDomain(): DomainSavingsType = when (this) {
    SavingsType.Voucher -> DomainSavingsType.Voucher
    SavingsType.CarrotCash -> DomainSavingsType.CarrotCash
    SavingsType.Unknown -> DomainSavingsType.Unknown
}
