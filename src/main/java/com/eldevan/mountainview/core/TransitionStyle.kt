package com.eldevan.mountainview.core

/**
 * How an activity enters and leaves the screen, and which navigation button its toolbar shows.
 * Push slides in from the side and Modal slides up from the bottom; HopperCoreActivity animates
 * neither FullPush nor None.
 */
enum class TransitionStyle {
    Push,
    Modal,
    FullPush,
    None
}
