/*
 * Configuration holding the hidden-rates flag for MutableHiddenRatesListFilter.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

data class MutableHiddenRatesFilterConfiguration(
	val onlyHiddenRates : Boolean
) : MutableFilterConfiguration
