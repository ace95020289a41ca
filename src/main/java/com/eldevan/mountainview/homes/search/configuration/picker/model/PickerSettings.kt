/*
 * Parcelable settings passed to the picker screen, in three sealed variants. Every variant carries
 * a navigation mode and a string-resource screen title. Only TwoTabs names an initial tab, and
 * TwoTabs and GuestsTab add an allowEditPets flag.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.model

import android.os.Parcelable
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides both properties and passes the same values to this constructor, so base
 * and override always agree.
 */
sealed class PickerSettings(
    open val navigationMode: NavigationMode,
    @StringRes open val screenTitle: Int,
) : Parcelable {
    /**
     * initialTab holds one of the two SearchConfigurationPickerTab values.
     */
    @Parcelize
    data class TwoTabs(
        val initialTab: SearchConfigurationPickerTab,
        val allowEditPets: Boolean,
        override val navigationMode: NavigationMode,
        @StringRes override val screenTitle: Int,
    ) : PickerSettings(navigationMode, screenTitle)

    @Parcelize
    data class DatesTab(
        override val navigationMode: NavigationMode,
        @StringRes override val screenTitle: Int,
    ) : PickerSettings(navigationMode, screenTitle)

    @Parcelize
    data class GuestsTab(
        val allowEditPets: Boolean,
        override val navigationMode: NavigationMode,
        @StringRes override val screenTitle: Int,
    ) : PickerSettings(navigationMode, screenTitle)
}
