package com.google.android.recaptcha

/**
 * Action is used to label a reCAPTCHA request.
 *
 * - LOGIN - for the login action
 * - SIGNUP - for the signup action
 * - Custom actions - use custom to create a custom action, for example,
 * RecaptchaAction.custom("loginAttempt") will create a loginAttempt action
 */

data class RecaptchaAction private constructor (val action: String) {
    /**
     * Instances come only from these members. Equality follows the string, so custom("login")
     * equals LOGIN.
     */
    companion object {
        /**
         * Used for action of login.
         */
        @JvmField
        val LOGIN = RecaptchaAction("login")

        /**
         * Used for action of signup.
         */
        @JvmField
        val SIGNUP = RecaptchaAction("signup")

        /**
         * Custom is used for labeling custom actions.
         */
        @JvmStatic
        fun custom(action: String): RecaptchaAction {
            // The string is used as given, with no check for empty or blank values.
            return RecaptchaAction(action)
        }
    }
}
