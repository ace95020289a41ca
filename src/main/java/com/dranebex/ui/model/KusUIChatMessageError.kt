/*
 * Names two chat message error kinds: authentication failure and any other error.
 */
package com.dranebex.ui.model

enum class KusUIChatMessageError {
    AUTH_ERROR, OTHER_ERROR,
}
