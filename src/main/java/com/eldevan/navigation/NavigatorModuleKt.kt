/*
 * Koin factory builds a new ActivityStarterImpl each time, using the first parameter the caller
 * passes plus one resolved dependency.
 */
@file:JvmName("NavigatorModuleKt")

package com.eldevan.navigation

import org.koin.dsl.module

val navigationModule = module {
  factory<ActivityStarter> { ActivityStarterImpl(it[0], get()) }
}
