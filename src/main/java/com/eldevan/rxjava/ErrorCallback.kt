/*
 * Names the handler type that takes an error and returns nothing.
 */
package com.eldevan.rxjava

typealias ErrorCallback = (Throwable) -> Unit
