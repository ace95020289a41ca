/*
 * Declares three Koin string qualifiers, so Koin definitions of the same type can be registered
 * and resolved separately by name.
 */
@file:JvmName("LodgingScopesKt")

package com.eldevan.mountainview.lodging

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

val reviewQualifier: StringQualifier = named("review")

val impossiblyFastQualifier: StringQualifier = named("impossiblyFast")

val legacyQualifier: StringQualifier = named("legacy")
