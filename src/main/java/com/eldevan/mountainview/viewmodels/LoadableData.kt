/*
 * Sealed root for load states, covariant in both its value and error types.
 */
package com.eldevan.mountainview.viewmodels

sealed class LoadableData<out T, out E>
