/*
 * Enumerates two presentation styles, Present and Push, as fixed constants.
 */
package com.eldevan.remote_ui.core.navigation

enum class Presentation {
    Present,
    Push,
}
