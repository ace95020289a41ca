package com.eldevan.mountainview.secretgift

/**
 * The two display states of the secret gift: expanded or collapsed.
 */
enum class SecretGiftState {
    Expanded, Collapsed
}
