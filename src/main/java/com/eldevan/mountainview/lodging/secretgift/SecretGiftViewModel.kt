/*
 * Ties the secret gift view model to SecretGiftView's State and Effect types.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SecretGiftViewModel : LiveDataViewModel<SecretGiftView.State, SecretGiftView.Effect>
