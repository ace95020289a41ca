/*
 * Parameterless function object that returns null on every invocation.
 */
package com.eldevan.mountainview.lodging.payment.purchase

object ScopedNullDefault18 : () -> Any? by { null }
