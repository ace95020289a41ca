package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.SavingsDTO
import com.eldevan.mountainview.homes.model.api.model.response.toDomain
import com.eldevan.mountainview.homes.model.price.Component
import com.eldevan.mountainview.homes.model.price.Price
import com.eldevan.mountainview.homes.model.savings.SavingItem
import com.eldevan.mountainview.homes.model.savings.Savings

/**
 * Each Price keeps currency, text, value and valueInUsd exactly as received. Nothing is recomputed
 * or checked, so a discount total that differs from the sum of the item prices passes through
 * unchanged.
 */
class HomesSavingsMapperImpl : HomesSavingsMapper {
    /**
     * A null dto returns null without touching anything else, so callers can pass an absent
     * savings block straight through.
     */
    override fun map(dto: SavingsDTO?): Savings? {
        // Only dto itself is null-checked. fullPrice, discountAmount, their total and nightly
        // parts, the savings list and each item price are read with plain dots, so the response
        // types declare them non-null and a partial Savings is never built. The savings items keep
        // their response order, and an empty list gives an empty list.
        return dto?.let { savingsDTO ->
            Savings(
                fullPrice = Component(
                    total = Price(
                        currency = savingsDTO.fullPrice.total.currency,
                        text = savingsDTO.fullPrice.total.text,
                        value = savingsDTO.fullPrice.total.value,
                        valueInUsd = savingsDTO.fullPrice.total.valueInUsd,
                    ),
                    nightly = Price(
                        currency = savingsDTO.fullPrice.nightly.currency,
                        text = savingsDTO.fullPrice.nightly.text,
                        value = savingsDTO.fullPrice.nightly.value,
                        valueInUsd = savingsDTO.fullPrice.nightly.valueInUsd,
                    )
                ),
                discountAmount = Component(
                    total = Price(
                        currency = savingsDTO.discountAmount.total.currency,
                        text = savingsDTO.discountAmount.total.text,
                        value = savingsDTO.discountAmount.total.value,
                        valueInUsd = savingsDTO.discountAmount.total.valueInUsd,
                    ),
                    nightly = Price(
                        currency = savingsDTO.discountAmount.nightly.currency,
                        text = savingsDTO.discountAmount.nightly.text,
                        value = savingsDTO.discountAmount.nightly.value,
                        valueInUsd = savingsDTO.discountAmount.nightly.valueInUsd,
                    )
                ),
                savings = savingsDTO.savings.map { item ->
                    SavingItem(
                        savingsType = item.savingsType.toDomain(),
                        label = item.label,
                        price = Price(
                            currency = item.price.currency,
                            text = item.price.text,
                            value = item.price.value,
                            valueInUsd = item.price.valueInUsd,
                        ),
                        description = item.description,
                    )
                }
            )
        }
    }
}
