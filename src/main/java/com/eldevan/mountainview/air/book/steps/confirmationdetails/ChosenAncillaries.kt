/*
 * Gson-mapped body holding a list of choice ids under the key choiceIds.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.google.gson.annotations.SerializedName

data class ChosenAncillaries(
    @SerializedName("choiceIds")
    val choiceIds: List<String>
)
