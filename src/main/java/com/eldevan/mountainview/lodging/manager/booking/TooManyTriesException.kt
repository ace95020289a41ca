/*
 * A singleton exception with no message or cause, so every throw reuses this one instance.
 */
package com.eldevan.mountainview.lodging.manager.booking

object TooManyTriesException : Exception()
