/*
 * Lets the picker hand control to the homes list without knowing how navigation is done.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

interface SearchConfigurationPickerCoordinator {
    fun openHomesList()
}
