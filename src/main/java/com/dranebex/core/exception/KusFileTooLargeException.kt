/*
 * KusApplicationException subtype; it carries an optional message, null when none is given.
 */
package com.dranebex.core.exception

class KusFileTooLargeException(message: String? = null) : KusApplicationException(message)
