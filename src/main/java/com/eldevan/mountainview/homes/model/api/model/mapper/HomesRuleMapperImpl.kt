/*
 * Collects the listing's text fields and the price's policy texts into one list of typed rules,
 * skipping each source that is null.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsListing
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsPrice
import com.eldevan.mountainview.homes.model.details.HomesRule
import com.eldevan.mountainview.homes.model.details.RuleType

class HomesRuleMapperImpl : HomesRuleMapper {
    override fun map(details: HomesDetailsListing, price: HomesDetailsPrice?): List<HomesRule> {
        // The order of the add calls fixes the list order: check-in instructions, check-in,
        // check-out, important info, cancellation, payments. If every source is null, the list is
        // empty. For example, a listing with only checkOutInfo and a price with only a payment
        // policy text gives [CHECK_OUT, PAYMENTS_POLICY].
        return mutableListOf<HomesRule>().apply {
            details.checkInInstructions?.let {
                add(HomesRule(type = RuleType.CHECK_IN_INSTRUCTIONS, description = it))
            }
            details.checkInInfo?.let {
                add(HomesRule(type = RuleType.CHECK_IN, description = it))
            }
            details.checkOutInfo?.let {
                add(HomesRule(type = RuleType.CHECK_OUT, description = it))
            }
            details.importantInformation?.let {
                add(HomesRule(type = RuleType.OTHER_IMPORTANT_INFO, description = it))
            }
            // A null price, a null policy or a null text each skips just this entry.
            price?.cancellationPolicy?.text?.let {
                add(HomesRule(type = RuleType.CANCELLATION_POLICY, description = it))
            }
            price?.paymentPolicy?.text?.let {
                add(HomesRule(type = RuleType.PAYMENTS_POLICY, description = it))
            }
        }
    }
}
