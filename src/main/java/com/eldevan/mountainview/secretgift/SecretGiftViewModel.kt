/*
 * Declares the view model contract that exposes a nullable SecretGiftView state and its effects
 * through LiveDataViewModel.
 */
package com.eldevan.mountainview.secretgift

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SecretGiftViewModel : LiveDataViewModel<SecretGiftView.State?, SecretGiftView.Effect>
