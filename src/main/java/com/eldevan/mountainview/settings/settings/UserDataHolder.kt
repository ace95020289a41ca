/*
 * Carries login status, token presence, an optional user id, first and last name text, and an
 * optional profile picture.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class UserDataHolder(
    val isUserLoggedIn: Boolean,
    val hasAccessToken: Boolean,
    val userId: String?,
    val userFirstName: TextState,
    val userLastName: TextState,
    val profilePicture: DrawableState?
)
