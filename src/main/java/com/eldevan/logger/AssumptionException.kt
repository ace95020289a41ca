/*
 * An exception type whose constructors only hand a message and/or cause through to Exception.
 */
package com.eldevan.logger

class AssumptionException : Exception {

    constructor(message: String, cause: Exception ) : super(message, cause)

    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}
