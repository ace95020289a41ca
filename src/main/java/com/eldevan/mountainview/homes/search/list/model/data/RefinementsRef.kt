/*
 * Result wrapper in which Success carries Refinements and the singleton Failure carries no data.
 */
package com.eldevan.mountainview.homes.search.list.model.data

sealed class RefinementsRef {
    data class Success(val lodgingRefinements: Refinements) : RefinementsRef()
    object Failure : RefinementsRef()
}
