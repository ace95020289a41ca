/*
 * Holds the Koin qualifiers for booking definitions. One is a scope qualifier that reuses the
 * book-flight scope from Scopes. The other six are named string qualifiers, in Cart and Legacy
 * pairs for a session manager, a store and a client.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.koin.Scopes
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object BookFlightScopeQualifiers {

    /**
     * The scope that booking definitions live in, the same one the book-flight screens open.
     */
    @JvmField
    val bookingScope: Qualifier = Scopes.bookFlight

    /**
     * Each string matches its property name, so two definitions of the same type in the scope can
     * be told apart by name.
     */
    @JvmField
    val bookingSessionManagerCart = StringQualifier("bookingSessionManagerCart")

    @JvmField
    val bookingSessionManagerLegacy = StringQualifier("bookingSessionManagerLegacy")

    @JvmField
    val bookingSessionStoreCart = StringQualifier("bookingSessionStoreCart")

    @JvmField
    val bookingSessionStoreLegacy = StringQualifier("bookingSessionStoreLegacy")

    @JvmField
    val bookingSessionClientCart = StringQualifier("bookingSessionClientCart")

    @JvmField
    val bookingSessionClientLegacy = StringQualifier("bookingSessionClientLegacy")
}
