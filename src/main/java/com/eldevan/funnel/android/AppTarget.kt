package com.eldevan.funnel.android

/**
 * Sealed, so implementations must live in this package within the same module.
 */
sealed interface AppTarget
