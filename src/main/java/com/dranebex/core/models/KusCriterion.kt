/*
 * Holds a criterion's property, operator and value, all @Transient and null by default, so the
 * JSON adapter skips them.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class KusCriterion(
    @Transient var customerProperty: KusCustomerProperty? = null,
    @Transient var sessionProperty: KusSessionProperty? = null,
    @Transient var operator: KusOperator? = null,
    @Transient var value: Any? = null)
