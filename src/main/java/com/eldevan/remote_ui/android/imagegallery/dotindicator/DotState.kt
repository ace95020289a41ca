/*
 * Dot appearance states; each has its own size, and only ACTIVE uses the active tint.
 */
package com.eldevan.remote_ui.android.imagegallery.dotindicator

enum class DotState {
    SMALL,MEDIUM,INACTIVE,ACTIVE
}
