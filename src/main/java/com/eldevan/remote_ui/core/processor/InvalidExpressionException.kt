/*
 * An IllegalArgumentException subtype that carries only a message string.
 */
package com.eldevan.remote_ui.core.processor

class InvalidExpressionException(message: String) : IllegalArgumentException(message)
