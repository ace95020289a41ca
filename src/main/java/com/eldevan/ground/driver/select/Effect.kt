/*
 * One-off events from driver selection: loading start or finish, load error, empty list, add
 * request, or a driver picked to edit or continue.
 */
package com.eldevan.ground.driver.select

import com.eldevan.ground.model.Driver

sealed class Effect {
    object LoadingStarted : Effect()
    object LoadingFinished : Effect()
    object ErrorLoading : Effect()
    object EmptyDriverList : Effect()
    object AddNewDriver : Effect()
    data class EditDriverSelected(val driver: Driver) : Effect()
    data class ChooseDriverAndContinue(val driver: Driver) : Effect()
}
