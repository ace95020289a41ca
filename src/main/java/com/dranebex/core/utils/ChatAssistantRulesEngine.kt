/*
 * Picks the chat assistant rule that applies to the current customer by testing each rule's
 * criteria against customer profile fields and two session facts, the app locale's language and a
 * user agent string. Rules are tried with AI-automation rules first. A rule matches when every AND
 * criterion passes and, if OR criteria exist, at least one of them passes. Each criterion either
 * reads a customer field or checks a session property, then goes to generic comparison helpers
 * that split scalar operators from list operators. Unsupported properties, values or operators
 * raise exceptions, which are logged and scored as a non-match.
 */
package com.dranebex.core.utils

import com.dranebex.core.exception.KusUnsupportedCustomerPropertyException
import com.dranebex.core.exception.KusUnsupportedKusCriterionPropertyException
import com.dranebex.core.exception.KusUnsupportedOperatorException
import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerProperty
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionPropertyType
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.utils.log.KusLog
import java.util.Date
import java.util.Locale

/**
 * locale supplies the language used by LANGUAGE session criteria, and userAgentString is the value
 * tested by USER_AGENT criteria. Both are fixed for the engine's lifetime.
 */
class ChatAssistantRulesEngine(
    private val locale: Locale,
    private val userAgentString: String
) {

    /**
     * Retrieves the first matching chat assistant rule from the list, given a customer.
     * Rules with an AI automation id are checked first.
     *
     * @param customer The current customer, or null if not identified
     * @param rules List of candidate assistant rules to evaluate
     * @return The first matching [KusAssistantRule], or null if none match
     */
    fun getFirstMatchingAssistantRule(
        customer: KusCurrentCustomer?,
        rules: List<KusAssistantRule>
    ): KusAssistantRule? {
        // Prefer rules with an AI automation id over the rest
        return rules.sortedByDescending { it.hasAiAutomationId == true }.firstOrNull { rule ->
            checkRule(rule, customer)
        }
    }

    /**
     * A rule with null criteria, or with empty AND and OR lists, matches every caller, because
     * all() on an empty list is true and an empty OR list is treated as a match.
     */
    private fun checkRule(rule: KusAssistantRule, customer: KusCurrentCustomer?): Boolean {
        val criteria = rule.criteria
        val andCriteria = criteria?.andCriteria ?: emptyList()

        // Rules with an AI automation id are also evaluated for anonymous users
        val customerToEvaluate = if (customer == null && rule.hasAiAutomationId == true) {
            // The placeholder has only updated_at set. It lets customer-property criteria reach
            // getPropertyValue, where they would otherwise fall to the else branch in
            // checkCriterionWithErrorLogging and fail.
            KusCurrentCustomer(updated_at = Date().time)
        } else {
            customer
        }

        // A criterion without any property makes the whole rule fail
        val andMatch = andCriteria.all { criterion ->
            val hasProperty = criterion.customerProperty != null || criterion.sessionProperty != null
            // This return is non-local because all() is inline. It exits checkRule with false at
            // once, so the OR criteria are never evaluated.
            if (!hasProperty) return false
            checkCriterionWithErrorLogging(criterion, customerToEvaluate)
        }


        val orCriteria = criteria?.orCriteria ?: emptyList()
        // An empty OR list counts as satisfied, so a rule with only AND criteria is decided by
        // those alone.
        val orMatch = orCriteria.isEmpty() || orCriteria.any { criterion ->
            val hasProperty = criterion.customerProperty != null || criterion.sessionProperty != null
            // any() stops at the first true. A property-less criterion placed before a matching
            // one rejects the whole rule, but one placed after it is never reached.
            if (!hasProperty) return false
            checkCriterionWithErrorLogging(criterion, customerToEvaluate)
        }

        // Example: AND criteria [true, true] with OR criteria [false, true] gives true && true =
        // true. The same AND list with OR criteria [false] gives false.
        return andMatch && orMatch
    }

    private fun checkCriterionWithErrorLogging(criterion: KusCriterion, customer: KusCurrentCustomer?): Boolean {
        return try {
            when {
                // When there is no customer, a customer-property criterion skips this branch. If
                // the criterion also carries a session property, that is checked instead.
                // Otherwise the result is false, even for NOT_SET.
                criterion.customerProperty != null && customer != null -> {
                    val propertyValue = getPropertyValue(criterion.customerProperty!!, customer)
                    checkCriterion(criterion, propertyValue)
                }
                criterion.sessionProperty != null -> {
                    checkSessionCriterion(criterion)
                }
                else -> false
            }
        } catch (e: KusUnsupportedCustomerPropertyException) {
            KusLog.kusLogError(e.message.toString())
            false
        } catch (e: KusUnsupportedKusCriterionPropertyException) {
            KusLog.kusLogError(e.message.toString())
            false
        } catch (e: KusUnsupportedOperatorException) {
            KusLog.kusLogError(e.message.toString())
            false
        } catch (e: Exception) {
            KusLog.kusLogError("[Chat Assistant Rules] Unknown error evaluating criteria")
            false
        }
    }

    private fun checkSessionCriterion(criterion: KusCriterion): Boolean {
        val sessionProperty = criterion.sessionProperty
        
        // Handle IS_SET/NOT_SET for session properties
        if (criterion.operator == KusOperator.IS_SET) return true
        if (criterion.operator == KusOperator.NOT_SET) return false
        
        return when (sessionProperty?.propertyType) {
            KusSessionPropertyType.LANGUAGE -> {
                // The Locale constructor lowercases the language code, and compareImpl lowercases
                // strings anyway. A criterion value of "FR" therefore equals an app locale of
                // French ("fr"). A non-String value throws here and ends up as a non-match.
                val preferredLanguage = Locale(criterion.value as String).language
                val appLanguage = locale.language
                compare(appLanguage, preferredLanguage, criterion.operator!!)
            }
            KusSessionPropertyType.USER_AGENT -> {
                // The criterion value is passed through as is. A list value reaches the list
                // overload, so IN or CONTAINS_ANY_OF can be used against the user agent.
                compare(userAgentString, criterion.value!!, criterion.operator!!)
            }
            else -> false
        }
    }

    /**
     * The order of the branches matters. A missing property value matches only NOT_SET. IS_SET and
     * NOT_SET are settled before the reference value is needed, so they work without one.
     */
    private fun checkCriterion(criterion: KusCriterion, propertyValue: Any?): Boolean {
        val referenceValue = criterion.value
        val operator = criterion.operator ?: return false

        return when {
            propertyValue == null -> {
                criterion.operator == KusOperator.NOT_SET
            }

            criterion.operator == KusOperator.IS_SET -> {
                true
            }

            criterion.operator == KusOperator.NOT_SET -> {
                false
            }

            // Comparison operators need a reference value. A null one is reported as an
            // unsupported criterion.
            referenceValue == null -> {
                throw KusUnsupportedKusCriterionPropertyException(referenceValue.toString())
            }

            // Each branch smart-casts propertyValue to a concrete Comparable type, so the type
            // parameter T of compare can be inferred. Any other type, such as Float, reaches the
            // else branch and throws.
            propertyValue is String -> {
                compare(propertyValue, referenceValue, operator)
            }

            propertyValue is Int -> {
                compare(propertyValue, referenceValue, operator)
            }

            propertyValue is Double -> {
                compare(propertyValue, referenceValue, operator)
            }

            propertyValue is Boolean -> {
                compare(propertyValue, referenceValue, operator)
            }

            propertyValue is Long -> {
                compare(propertyValue, referenceValue, operator)
            }

            else -> {
                throw KusUnsupportedCustomerPropertyException(propertyValue.toString())
            }
        }
    }

    /**
     * After erasure, `b as T` checks only the Comparable bound. A List value fails that cast and
     * retries as a list. So does a ClassCastException raised inside compareImpl, for example Int
     * LT String. Any other failure, including operator errors on the scalar path, is rethrown as
     * KusUnsupportedKusCriterionPropertyException.
     */
    private fun <T : Comparable<T>> compare(a: T, b: Any, operator: KusOperator): Boolean {
        return try {
            compareImpl(a, b as T, operator)
        } catch (e: ClassCastException) {
            try {
                compareImpl(a, b as List<T>, operator)
            } catch (e: Exception) {
                throw KusUnsupportedKusCriterionPropertyException(b.toString())
            }
        } catch (e: Exception) {
            throw KusUnsupportedKusCriterionPropertyException(b.toString())
        }
    }

    private fun <T : Comparable<T>> compareImpl(a: T, b: T, operator: KusOperator): Boolean {
        val aComp = a.let {
            // Lowercasing makes EQUALS and CONTAINS case-insensitive for strings: "Gold" EQUALS
            // "gold" is true.
            if (it is String) it.lowercase() else it
        }
        val bComp = b.let {
            if (it is String) it.lowercase() else it
        }
        return when (operator) {
            KusOperator.EQUALS -> aComp == bComp
            KusOperator.NOT_EQUALS -> aComp != bComp
            // Non-strings are compared as text, so the Int 123 CONTAINS 2 becomes
            // "123".contains("2"), which is true.
            KusOperator.CONTAINS -> try {
                aComp.toString().contains(bComp.toString())
            } catch (e: Exception) {
                throw KusUnsupportedOperatorException(
                    operator,
                    a.toString(),
                    b.toString()
                )
            }

            KusOperator.NOT_CONTAINS -> try {
                !aComp.toString().contains(bComp.toString())
            } catch (e: Exception) {
                throw KusUnsupportedOperatorException(
                    operator,
                    a.toString(),
                    b.toString()
                )
            }

            // Ordering uses the original values, not the lowercased ones, so string ordering is
            // case-sensitive. "apple" < "Banana" is false because 'a' sorts after 'B'.
            KusOperator.LT -> a < b
            KusOperator.LTE -> a <= b
            KusOperator.GT -> a > b
            KusOperator.GTE -> a >= b
            else -> throw KusUnsupportedOperatorException(
                operator,
                a.toString(),
                b.toString()
            )
        }
    }

    private fun <T : Comparable<T>> compareImpl(a: T, b: List<T>, operator: KusOperator): Boolean {
        val aComp = a.let {
            if (it is String) it.lowercase() else it
        }
        val bComp = b.map {
            if (it is String) it.lowercase() else it
        }
        return when (operator) {
            // Membership uses equals(), so numbers must match in boxed type. An Int 5 is not found
            // in a list holding the Long 5.
            KusOperator.IN -> bComp.contains(aComp)
            KusOperator.NOT_IN -> !bComp.contains(aComp)
            KusOperator.CONTAINS_ANY_OF -> {
                val aStr = aComp as? String ?: throw KusUnsupportedOperatorException(
                    operator,
                    a.toString(),
                    b.toString()
                )
                // Example: "android phone" with ["iphone", "android"] gives true. A non-String
                // element throws ClassCastException, which compare turns into an
                // unsupported-criterion error.
                bComp.any { aStr.contains(it as String) }
            }

            KusOperator.NOT_CONTAINS_ANY_OF -> {
                val aStr = aComp as? String ?: throw KusUnsupportedOperatorException(
                    operator,
                    a.toString(),
                    b.toString()
                )
                bComp.none { aStr.contains(it as String) }
            }

            else -> throw KusUnsupportedOperatorException(
                operator,
                a.toString(),
                b.toString()
            )
        }
    }

    /**
     * The when must be exhaustive over KusCustomerPropertyType, so a new property type needs a
     * branch here. A null result is treated as "not set" by checkCriterion.
     */
    private fun getPropertyValue(property: KusCustomerProperty, customer: KusCurrentCustomer): Any? {
        return when (property.propertyType) {
            KusCustomerPropertyType.ACTIVITY_AT -> customer.activityAt
            KusCustomerPropertyType.COMPANY -> customer.company
            KusCustomerPropertyType.CONVERSATION_COUNTS_ALL -> customer.conversationCount?.all
            KusCustomerPropertyType.CONVERSATION_COUNTS_DONE -> customer.conversationCount?.done
            KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN -> customer.conversationCount?.open
            KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED -> customer.conversationCount?.snoozed
            KusCustomerPropertyType.CREATED_AT -> customer.createdAt
            KusCustomerPropertyType.CREATED_BY -> customer.createdBy
            // CUSTOM takes the first custom attribute whose name equals property.name. A missing
            // attribute yields null.
            KusCustomerPropertyType.CUSTOM -> customer.customAttributes?.firstOrNull { it.name == property.name }?.value
            KusCustomerPropertyType.EMAIL -> customer.email
            KusCustomerPropertyType.ID -> customer.id
            KusCustomerPropertyType.LAST_MESSAGE_AT -> customer.lastMessageAt
            KusCustomerPropertyType.LAST_MESSAGE_SENT_AT -> customer.lastMessageSentAt
            KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT -> customer.lastOutboundMsgSentAt
            KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO -> customer.lastMessageUnrespondedTo
            KusCustomerPropertyType.LAST_SEEN_AT -> customer.lastSeenAt
            KusCustomerPropertyType.NAME -> customer.name
            KusCustomerPropertyType.PHONE -> customer.phone
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING -> customer.avgSatisfactionRating
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE -> customer.avgSatisfactionScore
            KusCustomerPropertyType.SENTIMENT -> customer.sentiment
            KusCustomerPropertyType.SIGNED_UP_AT -> customer.signedUpAt
        }
    }

}
