/*
 * Publishes the current user's profile picture URL, sized for the screen density, or a
 * placeholder. It combines the latest saved user with the latest saved picture response. It then
 * finds the resource whose name equals the user's profilePicture and picks the format keyed by the
 * density suffix.
 */
package com.eldevan.mountainview.user

import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.user.profile.UserProfileImage
import com.eldevan.user.profile.UserProfileImageProvider
import io.reactivex.Observable

class UserProfileImageProviderImpl(private val screenDensity: ScreenDensity): UserProfileImageProvider {

    override val userProfileImageUrl: Observable<UserProfileImage> =
        Observable.combineLatest(
            SavedItem.User.value.latestOption, SavedItem.ProfilePictureResponse.value.latestOption
        ) { optionUser, optionResponse ->
            optionUser to optionResponse
        }.map { pair ->
            val user = pair.first
            val response = pair.second.orNull

            // A missing response, user, name match or format key gives Placeholder. For example,
            // on XHDPI a matching picture without "@2x" shows the placeholder.
            response?.resources()?.firstOrNull { it.name == user.orNull?.profilePicture }?.formats?.get(
                when (screenDensity) {
                    ScreenDensity.LDPI -> "@1x"
                    ScreenDensity.MDPI -> "@1x"
                    ScreenDensity.HDPI -> "@1.5x"
                    ScreenDensity.XHDPI -> "@2x"
                    ScreenDensity.XXHDPI -> "@3x"
                    ScreenDensity.XXXHDPI -> "@4x"
                }
            )?.let(UserProfileImage::Url) ?: UserProfileImage.Placeholder
        }
}
