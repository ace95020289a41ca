/*
 * Registers Koin factories for the schedule-change coordinator and navigator, forwarding each
 * caller's parameters to their resolved dependencies.
 */
package com.eldevan.mountainview.air.selfserve

import org.koin.dsl.module

val scheduleChangeRemoteUIModule = module {
    factory<ScheduleChangeCoordinator> { ScheduleChangeCoordinatorImpl(get { it }) }
    factory<ScheduleChangeNavigator> { ScheduleChangeNavigatorImpl(it.component1(), get { it }) }
}
