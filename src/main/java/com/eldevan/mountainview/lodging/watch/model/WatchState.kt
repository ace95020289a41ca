package com.eldevan.mountainview.lodging.watch.model

enum class WatchState {
    WATCHING, UPDATING_ADDING, UPDATING_REMOVING, NOT_WATCHING;

    /**
     * True only for the two in-progress states. WATCHING and NOT_WATCHING are settled.
     */
    fun isUpdating() = this == UPDATING_ADDING || this == UPDATING_REMOVING

    /**
     * True while the lodging is watched or being added, the states a watch button shows as watched.
     */
    val isWatchActive: Boolean
        get() = this == WATCHING || this == UPDATING_ADDING

}
