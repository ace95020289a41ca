/*
 * Navigation contract for this flow: close with a presentation and an optional context id, or
 * finish with the selected times and age.
 */
package com.eldevan.ground.timeAge

import com.eldevan.navigation.Coordinator
import com.eldevan.navigation.NavigationPresentation
import org.joda.time.LocalTime

interface TimeAgeCoordinator : Coordinator {
    fun onClose(presentation: NavigationPresentation, contextId: String?)

    fun selectTimeAndAge(
        pickUpTime: LocalTime,
        dropOffTime: LocalTime,
        age: Int,
    )
}
