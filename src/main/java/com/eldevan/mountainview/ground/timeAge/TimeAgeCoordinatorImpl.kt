/*
 * Coordinates the time-and-age step: closing releases an optional Koin scope and then tells the
 * navigator, while a selection is passed to the provider's callback.
 */
package com.eldevan.mountainview.ground.timeAge

import com.eldevan.ground.timeAge.OnTimeAndAgeSelectedProvider
import com.eldevan.ground.timeAge.TimeAgeCoordinator
import com.eldevan.ground.timeAge.TimeAgeNavigator
import com.eldevan.navigation.NavigationPresentation
import org.joda.time.LocalTime
import org.koin.core.context.GlobalContext

class TimeAgeCoordinatorImpl(
    val navigator: TimeAgeNavigator,
    val onTimeAndAgeSelectedProvider: OnTimeAndAgeSelectedProvider,
) : TimeAgeCoordinator {

    override fun onClose(presentation: NavigationPresentation, scopeId: String?) {
        // A null scope id skips the cleanup, and an id with no open scope finds nothing, so
        // nothing is closed.
        scopeId?.let { id ->
            GlobalContext.get().koin.getScopeOrNull(id)?.close()
        }

        navigator.onClose(presentation)
    }

    override fun selectTimeAndAge(pickUpTime: LocalTime, dropOffTime: LocalTime, age: Int) {
        onTimeAndAgeSelectedProvider.onTimeAndAgeSelected.invoke(pickUpTime, dropOffTime, age)
    }
}
