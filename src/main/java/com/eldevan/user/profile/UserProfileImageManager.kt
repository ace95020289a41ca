/*
 * Exposes the user's profile image as an Observable stream.
 */
package com.eldevan.user.profile

import io.reactivex.Observable

interface UserProfileImageManager {

    val userProfileImageUrl: Observable<UserProfileImage>
}
