/*
 * Each ActivityStarter request builds an ActivityStarterImpl from parameter 0's activity.
 */
package com.eldevan.navigation

import org.koin.dsl.module

val navigationModule = module {
    factory<ActivityStarter> { ActivityStarterImpl(it.get(0), get()) }
}
