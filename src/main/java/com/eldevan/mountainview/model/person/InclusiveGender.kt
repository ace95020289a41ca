/*
 * Same values as Gender, plus Unspecified as a value distinct from None.
 */
package com.eldevan.mountainview.model.person

enum class InclusiveGender {
    Female, Male, Unspecified, None
}
