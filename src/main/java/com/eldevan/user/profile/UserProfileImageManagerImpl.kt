/*
 * Forwards the provider's profile image stream, dropping consecutive equal values.
 */
package com.eldevan.user.profile

import io.reactivex.Observable

class UserProfileImageManagerImpl(
    private val profileProvider: UserProfileImageProvider
) : UserProfileImageManager {

    /**
     * Each read builds a fresh chain on the provider's stream.
     */
    override val userProfileImageUrl: Observable<UserProfileImage> get() = profileProvider.userProfileImageUrl.distinctUntilChanged()
}
