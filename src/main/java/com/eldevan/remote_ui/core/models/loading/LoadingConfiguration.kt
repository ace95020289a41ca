/*
 * Picks whether a submit shows a loading overlay automatically or not.
 */
package com.eldevan.remote_ui.core.models.loading

enum class LoadingConfiguration {
    NO_AUTOMATIC_OVERLAY_ON_SUBMIT,
    SHOW_OVERLAY_ON_SUBMIT
}
