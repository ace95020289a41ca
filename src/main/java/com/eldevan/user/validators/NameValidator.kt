package com.eldevan.user.validators

import com.eldevan.user.profile.UserProfileManagerImpl

/**
 * Plugs into UserProfileManagerImpl as its Validator over String input.
 */
class NameValidator : UserProfileManagerImpl.Validator<String> {
    /**
     * A name is valid once it holds a character other than whitespace.
     */
    override fun isValid(value: String): Boolean = value.isNotBlank()
}
