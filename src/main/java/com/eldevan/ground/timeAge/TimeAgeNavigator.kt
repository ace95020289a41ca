/*
 * Declares navigation calls for starting the time-and-age step and for closing it.
 */
package com.eldevan.ground.timeAge

import com.eldevan.navigation.NavigationPresentation

interface TimeAgeNavigator {
    fun startTimeAndAge(timeAndAge: String)
    fun onClose(presentation: NavigationPresentation)
}
