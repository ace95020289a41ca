/*
 * One-off events for the takeover screen. ShowTakeover carries a wrapper of any takeover type.
 */
package com.eldevan.hopper_ui.model.takeover

sealed class Effect {
    data class ShowTakeover(val takeoverWrapper: TakeoverDataWrapper<*>) : Effect()
}
