/*
 * Configuration holding the ranked neighborhoods and the active ones for
 * LocationMutableListFilter.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

data class MutableLocationFilterConfiguration(
	val possibleLocations: List<String>,
	val activatedLocations: List<String>
) : MutableFilterConfiguration
