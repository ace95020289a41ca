/*
 * View model contract that exposes State and Effect streams as LiveDataViewModel defines them.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface MoreFlightsViewModel : LiveDataViewModel<State, Effect>
