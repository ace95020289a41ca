package com.eldevan.air.watches

/**
 * Represents the different types of watches we support for air
 */
enum class WatchType {
    /**
     * Constant names are the strings name() and valueOf() use, so renaming changes them.
     */
    Standard,
    NewUserAuto,
    ShoppingAuto
}
