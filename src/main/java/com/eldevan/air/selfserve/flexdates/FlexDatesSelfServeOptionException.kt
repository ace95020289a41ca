/*
 * Wraps a flex-dates lookup failure and keeps the original error as its cause.
 */
package com.eldevan.air.selfserve.flexdates

class FlexDatesSelfServeOptionException(e: Throwable): Exception(e)
