/*
 * View model contract for the takeover, typed by its State and Effect classes.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface InformationTakeoverViewModel : LiveDataViewModel<State, Effect> {

}
