/*
 * Holds a price range; either bound may be null, meaning unset.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

data class MutablePriceFilterConfiguration(var minPrice: Double?, var maxPrice: Double?) : MutableFilterConfiguration
