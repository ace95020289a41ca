/*
 * Gson model holding an account state that serializes as "existing" or "new" under the
 * accountState key.
 */
package com.eldevan.remote_ui.core.models.authentication

import com.google.gson.annotations.SerializedName

data class AccountStateReference(@SerializedName("accountState") val accountState: AccountState) {
    enum class AccountState {
        @SerializedName("existing")
        EXISTING,
        @SerializedName("new")
        NEW
    }
}
