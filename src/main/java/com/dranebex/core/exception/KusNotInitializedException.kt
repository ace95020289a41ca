/*
 * KusApplicationException subtype; its message is null unless one is passed.
 */
package com.dranebex.core.exception

class KusNotInitializedException(message: String? = null) : KusApplicationException(message)
