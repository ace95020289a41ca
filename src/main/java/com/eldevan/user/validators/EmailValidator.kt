package com.eldevan.user.validators

import com.eldevan.user.profile.UserProfileManagerImpl

/**
 * Plugs into UserProfileManagerImpl as its Validator over String input.
 */
class EmailValidator : UserProfileManagerImpl.Validator<String> {
    /**
     * One "@" with a non-empty local part before it and a dotted domain after it.
     */
    override fun isValid(value: String): Boolean = EMAIL_ADDRESS.matches(value.trim())

    private companion object {
        val EMAIL_ADDRESS = Regex("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)+")
    }
}
