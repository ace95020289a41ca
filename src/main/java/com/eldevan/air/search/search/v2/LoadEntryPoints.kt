/*
 * Delegates to the view model's entry-point loading as a suspendable call.
 */
package com.eldevan.air.search.search.v2

internal class LoadEntryPoints(private val model: AirLocationSearchViewModel) {
    suspend operator fun invoke(){
        model.loadEntryPoints()
    }
}
