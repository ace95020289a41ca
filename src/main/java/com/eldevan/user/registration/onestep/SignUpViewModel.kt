/*
 * View model contract for one-step sign-up, exposing State and emitting Effect.
 */
package com.eldevan.user.registration.onestep

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SignUpViewModel : LiveDataViewModel<State, Effect>
