/*
 * The five kinds of session property that can be recorded.
 */
package com.dranebex.core.models

@Suppress("EnumEntryName")
enum class KusSessionPropertyType {
  LANGUAGE,
  USER_AGENT,
  CURRENT_PAGE,
  PREVIOUS_PAGE,
  TIME_ON_PAGE;
}
