/*
 * Subtype of KusApplicationException with an optional message; callers tell it apart by its type.
 */
package com.dranebex.core.exception

class KusAuthorizationException(message: String? = null) : KusApplicationException(message)
