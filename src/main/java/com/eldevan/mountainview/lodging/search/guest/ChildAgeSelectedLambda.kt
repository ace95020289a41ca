/*
 * Callable for one child row that reports the chosen age pick with its index, then runs the
 * tap-cleared callback.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

class ChildAgeSelectedLambda(
    private val onAgeSelected: (Int, ChildAgePick) -> Unit,
    private val selectedChildIndex: Int,
    private val pick: ChildAgePick,
    private val onAgeTapCleared: () -> Unit,
    ) : () -> Unit {

    override fun invoke() {
        onAgeSelected(selectedChildIndex, pick)
        // Runs only after the selection has been reported.
        onAgeTapCleared()
    }
}
