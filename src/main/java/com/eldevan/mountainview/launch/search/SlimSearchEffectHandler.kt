/*
 * Holds a launch coordinator and a search tracker as public properties and declares no behavior of
 * its own.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import com.eldevan.launch.singlePageLaunch.search.SlimSearchTracker

class SlimSearchEffectHandler(
        val coordinator: SinglePageLaunchCoordinator,
        val tracker: SlimSearchTracker
)
