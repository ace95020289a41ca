/*
 * Declares a single boolean check for whether home sharing is enabled.
 */
package com.eldevan.mountainview.homes.list.details.views.experiments.homeshare

interface HomesSharingExperiment {
    fun isHomeSharingEnabled(): Boolean
}
