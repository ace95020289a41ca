/*
 * Koin qualifiers for regions, carriers and airports; JvmName names the Java class AirScopesKt.
 */
@file:JvmName("AirScopesKt")

package com.eldevan.mountainview.koin

import org.koin.core.qualifier.named

val regionsQualifier = named("regions")

val carriersQualifier = named("carriers")

val airportsQualifier = named("airports")
