/*
 * Outcome of loading refinements: a singleton Failure with no details, or Success wrapping the
 * loaded refinements.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

sealed class LodgingRefinementsRef {

    object Failure : LodgingRefinementsRef()

    data class Success(val lodgingRefinements: LodgingRefinements) : LodgingRefinementsRef()

}
