package com.eldevan.user.validators

import com.eldevan.user.profile.UserProfileManagerImpl

/**
 * Plugs into UserProfileManagerImpl as its Validator over String input.
 */
class EmailValidator : UserProfileManagerImpl.Validator<String> {
}
