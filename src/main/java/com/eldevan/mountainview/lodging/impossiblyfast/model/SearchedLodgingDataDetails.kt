/*
 * Wraps a single required address string for a searched lodging result.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class SearchedLodgingDataDetails(val address: String)
