/*
 * Unchecked exception that only passes its message and cause on to RuntimeException.
 */
package com.eldevan.androidktx

public class UnhandledReactiveErrorException(
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
