/*
 * View state holding one callback, wired to the rental-cars action.
 */
package com.eldevan.ground.rental

data class State (
    val search: () -> Unit
){
}
