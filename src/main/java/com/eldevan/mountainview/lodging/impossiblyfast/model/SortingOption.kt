/*
 * Pairs a sort option's label with its token; data class equality compares both.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class SortingOption(val label: String, val token: String)
