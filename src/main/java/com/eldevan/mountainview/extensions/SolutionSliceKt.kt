/*
 * A slice with zero stops counts as non-stop.
 */
package com.eldevan.mountainview.extensions

import com.eldevan.air.api.solutions.Slice

val Slice.isNonStop get() = stops == 0
