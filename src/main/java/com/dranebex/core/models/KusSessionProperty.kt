/*
 * Wraps a single session property type.
 */
package com.dranebex.core.models

data class KusSessionProperty(
  val propertyType: KusSessionPropertyType
)
