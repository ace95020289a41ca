/*
 * Render state holding two click callbacks: open the hotel, or stop watching.
 */
package com.eldevan.launch.singlePageLaunch.lodging.watchOptions

data class State(
    val seeHotel:()->Unit,
    val stopWatching:()->Unit
)
