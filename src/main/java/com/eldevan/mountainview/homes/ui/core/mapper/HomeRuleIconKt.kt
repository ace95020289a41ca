/*
 * Maps each RuleType to the icon and the title text shown for a home rule. Both functions are
 * exhaustive when expressions with no else branch, so a new RuleType value fails compilation until
 * both mappings cover it. The JvmName annotation fixes the Java class name for these extension
 * functions as HomeRuleIconKt.
 */
@file:JvmName("HomeRuleIconKt")

package com.eldevan.mountainview.homes.ui.core.mapper

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.model.details.RuleType
import com.eldevan.mountainview.homes.ui.core.R

/**
 * Each rule type maps to the icon constant of the same name.
 */
fun RuleType.toIcon(): HomeRuleIcon = when (this) {
    RuleType.CHECK_IN_INSTRUCTIONS -> HomeRuleIcon.CHECK_IN_INSTRUCTIONS
    RuleType.CHECK_IN -> HomeRuleIcon.CHECK_IN
    RuleType.CHECK_OUT -> HomeRuleIcon.CHECK_OUT
    RuleType.PET_FRIENDLY -> HomeRuleIcon.PET_FRIENDLY
    RuleType.EXTRA_BEDS -> HomeRuleIcon.EXTRA_BEDS
    RuleType.OPTIONAL_ADD_ONS -> HomeRuleIcon.OPTIONAL_ADD_ONS
    RuleType.PAYMENTS_POLICY -> HomeRuleIcon.PAYMENTS_POLICY
    RuleType.CANCELLATION_POLICY -> HomeRuleIcon.CANCELLATION_POLICY
    RuleType.OTHER_IMPORTANT_INFO -> HomeRuleIcon.OTHER_IMPORTANT_INFO
    RuleType.TAX_RECOVERY_CHARGES -> HomeRuleIcon.TAX_RECOVERY_CHARGES
}

/**
 * The when picks a string resource id, and getTextValue then wraps that id into the
 * TextState.Value returned to callers.
 */
fun RuleType.toTitle(): TextState.Value = when (this) {
    RuleType.CHECK_IN_INSTRUCTIONS -> R.string.item_homes_rules_check_in_information
    RuleType.CHECK_IN -> R.string.item_homes_rules_check_in_time
    RuleType.CHECK_OUT -> R.string.item_homes_rules_check_out_time
    RuleType.PET_FRIENDLY -> R.string.item_homes_rules_pet_friendly
    RuleType.EXTRA_BEDS -> R.string.item_homes_rules_extra_beds
    RuleType.OPTIONAL_ADD_ONS -> R.string.item_homes_rules_optional_add_ons
    RuleType.PAYMENTS_POLICY -> R.string.item_homes_rules_payment_policy
    RuleType.CANCELLATION_POLICY -> R.string.item_homes_rules_cancellation_policy
    RuleType.OTHER_IMPORTANT_INFO -> R.string.item_homes_rules_other_important_information
    RuleType.TAX_RECOVERY_CHARGES -> R.string.item_homes_rules_tax_recovery_charge
}.getTextValue()
