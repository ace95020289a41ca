/*
 * A profile image is either a placeholder singleton or a URL string.
 */
package com.eldevan.user.profile

sealed class UserProfileImage {
    object Placeholder : UserProfileImage()
    data class Url(val url: String) : UserProfileImage()
}
