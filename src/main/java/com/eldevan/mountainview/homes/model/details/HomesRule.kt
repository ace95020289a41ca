/*
 * Pairs a RuleType category with the free text describing that rule.
 */
package com.eldevan.mountainview.homes.model.details

data class HomesRule(val type: RuleType, val description: String)
