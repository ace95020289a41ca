/*
 * Ties the takeover's LiveData view model to State and the Effect cases.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface OneSwipeTakeoverViewModel : LiveDataViewModel<State, Effect>
