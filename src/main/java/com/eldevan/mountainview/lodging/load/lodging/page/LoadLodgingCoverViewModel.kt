/*
 * View model contract for the cover page, over State and the page Effect.
 */
package com.eldevan.mountainview.lodging.load.lodging.page

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LoadLodgingCoverViewModel : LiveDataViewModel<State, Effect>
