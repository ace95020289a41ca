/*
 * KusApplicationException subtype whose message is optional and null by default.
 */
package com.dranebex.core.exception

class KusFileNotSupportedException(message: String? = null) : KusApplicationException(message)
