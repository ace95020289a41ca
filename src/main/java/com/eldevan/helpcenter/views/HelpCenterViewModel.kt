/*
 * View model contract whose State and Effect streams are observed as LiveData.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HelpCenterViewModel : LiveDataViewModel<State, Effect>
