/*
 * Adds error-reporting extensions to Logger that hand failures to its e method as
 * AssumptionException instances. The message is passed alongside when one is given, and the bare
 * exception is passed otherwise. The assume helpers check a block, a condition or a nullable value
 * and log when the check fails. They still return normally rather than throwing.
 */
package com.eldevan.logger

fun Logger.handleError(message : String?, exception: AssumptionException) {
    message?.let {
        this.e(message, exception)
    } ?: run {
        this.e(exception)
    }
}

fun Logger.handleError(message : String?, exception: Exception) {
    message?.let {
        this.e(message, AssumptionException(message, exception))
    } ?: run {
        this.e(AssumptionException(exception))
    }
}

fun Logger.handleError(message : String?) {
    message?.let {
        this.e(message, AssumptionException(message))
    } ?: run {
        this.e(AssumptionException())
    }
}

/**
 * Catches any Exception from block and logs it unless ignore returns true for it. It then returns
 * defaultValueOnCrash, which is null unless given.
 */
inline fun <T> Logger.assume(message: String? = null, defaultValueOnCrash: T? = null, ignore: (Exception) -> Boolean = {_ -> false }, block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        if(!ignore(e)) {
            message?.let {
                this.e(message, AssumptionException(message, e))
            } ?: run {
                this.e(AssumptionException(e))
            }
        }
        defaultValueOnCrash
    }
}

fun Logger.assume(condition: Boolean, message: String?) {
    if (!condition) {
        message?.let {
            this.e(message, AssumptionException(message))
        } ?: run {
            this.e(AssumptionException())
        }
    }
}

fun<T> Logger.assume(value: T?, message: String?): T? {
    if(value == null) {
        message?.let {
            this.e(message, AssumptionException(message))
        } ?: run {
            this.e(AssumptionException())
        }
    }
    return value
}
