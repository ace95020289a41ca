/*
 * Subtype of KusApplicationException; only its type and optional message set it apart.
 */
package com.dranebex.core.exception

class KusConversationClosedException(message: String? = null) : KusApplicationException(message)
