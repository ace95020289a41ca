/*
 * Holds a lowest user rating, where null leaves it unset.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

data class MutableUserRatingFilterConfiguration(var minUserRating: Double?) : MutableFilterConfiguration
