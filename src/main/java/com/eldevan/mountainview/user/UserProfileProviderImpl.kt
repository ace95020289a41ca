package com.eldevan.mountainview.user

import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.user.User
import com.eldevan.user.UserProfileProvider
import com.eldevan.user.UserSettingsProvider
import io.reactivex.Observable
import com.eldevan.common.user.api.User as ApiUser

class UserProfileProviderImpl(
    private val credentialStore: CredentialStoreV2,
    private val settingsProvider: UserSettingsProvider
) : UserProfileProvider {
    /**
     * Each read of this getter builds a new mapped stream.
     */
    override val user: Observable<User>
        get() = SavedItem.User.value.latestOption.map { toDomainModel(it) }

    override val currentUser: User
        get() {
            return SavedItem.User.value.currentValue.let { optionUser ->
                toDomainModel(optionUser)
            }
        }

    override fun refreshUser() {
        SavedItem.User.value.reload()
    }

    fun toDomainModel(option: Option<ApiUser>): User {
        val loggedInUser = option.orNull?.let { user ->
            User.LoggedIn(
                id = User.Id(user.id),
                email = user.email,
                phoneNumber = user.phoneNumber,
                givenName = user.givenName,
                surname = user.surname,
                countryCode = user.countryCode
            )
        }

        // With a token but no saved user the result is Loading. With both it is LoggedIn. With no
        // token it is Anonymous, even while a user is still saved.
        return when {
            credentialStore.getAccessToken() != null && loggedInUser == null ->
                User.Loading(User.Id(settingsProvider.userId))
            credentialStore.getAccessToken() != null && loggedInUser != null -> loggedInUser
            else -> User.Anonymous(User.Id(settingsProvider.userId))
        }
    }
}
