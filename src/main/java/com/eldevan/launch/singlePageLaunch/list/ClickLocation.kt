package com.eldevan.launch.singlePageLaunch.list

/**
 * Screen position of a tap on a row's more-options button, so the options can open beside it.
 */
data class ClickLocation(
    val x: Int,
    val y: Int,
)
