/*
 * Binds the About Hopper screen's view model to `LiveDataViewModel` with this package's State and
 * Effect types.
 */
package com.eldevan.mountainview.settings.abouthopper

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AboutHopperViewModel : LiveDataViewModel<State, Effect>
