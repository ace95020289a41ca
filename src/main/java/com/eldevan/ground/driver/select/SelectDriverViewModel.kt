/*
 * Contract that gives the fragment its State and Effect streams.
 */
package com.eldevan.ground.driver.select

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SelectDriverViewModel : LiveDataViewModel<State, Effect>
