/*
 * Holds a single flag telling whether cancellation is free.
 */
package com.eldevan.ground.model

data class CancellationPolicy(
    val isFree: Boolean,

)
