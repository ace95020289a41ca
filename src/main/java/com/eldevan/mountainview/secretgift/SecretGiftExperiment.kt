/*
 * Lists the three variants a secret gift experiment can take.
 */
package com.eldevan.mountainview.secretgift

enum class SecretGiftExperiment {
    SecretGift, SecretDeal, Disabled
}
