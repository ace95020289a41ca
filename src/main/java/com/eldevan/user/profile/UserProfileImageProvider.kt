/*
 * Source contract for the profile image stream that the manager consumes.
 */
package com.eldevan.user.profile

import io.reactivex.Observable

interface UserProfileImageProvider {
    val userProfileImageUrl: Observable<UserProfileImage>
}
