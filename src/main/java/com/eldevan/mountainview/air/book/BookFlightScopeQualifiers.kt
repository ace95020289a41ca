@file:JvmName("BookFlightScopeQualifiers")

package com.eldevan.mountainview.air.book

import org.koin.core.qualifier.StringQualifier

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
