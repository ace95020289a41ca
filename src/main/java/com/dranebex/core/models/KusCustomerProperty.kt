/*
 * Pairs a customer property kind with an optional name that defaults to null.
 */
package com.dranebex.core.models

data class KusCustomerProperty(
    val propertyType: KusCustomerPropertyType,
    val name: String? = null
)
