/*
 * Two tile phases, each with its own texts and countdown end.
 */
package com.eldevan.launch.singlePageLaunch.tile

enum class Variant {
    PRE_TDT, DAY_OF_TDT
}
