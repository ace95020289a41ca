package com.eldevan.ktx

/**
 * Extension property to signal that a when expression should be exhaustive.
 */
val <T> T.exhaustive: T
    get() = this
