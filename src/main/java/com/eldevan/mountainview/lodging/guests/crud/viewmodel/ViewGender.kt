/*
 * Pairs each displayable Gender with the string resource used to show it, and converts a model
 * Gender back into this view type.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import androidx.annotation.StringRes
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.traveler.model.Gender

enum class ViewGender(val gender: Gender, @StringRes val displayString: Int) {
    MALE(Gender.MALE, R.string.male),
    FEMALE(Gender.FEMALE, R.string.female);

    companion object {
        /**
         * @return null if gender is null or [Gender.NONE]
         */
        fun fromGender(gender: Gender?): ViewGender? {
            // Any value other than MALE or FEMALE, including null, gives null, so callers must
            // handle an absent gender.
            return when (gender) {
                Gender.MALE -> MALE
                Gender.FEMALE -> FEMALE
                else -> null
            }
        }
    }
}
