/*
 * Output pairing a readable failure message with the exception behind it.
 */
package com.eldevan.mountainview.flow_redux

data class Error(val message: String, val cause: Throwable) : Output
