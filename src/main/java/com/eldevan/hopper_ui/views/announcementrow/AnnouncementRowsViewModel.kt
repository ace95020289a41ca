/*
 * Fixes the live-data view model contract to this package's State and Effect types.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AnnouncementRowsViewModel : LiveDataViewModel<State, Effect>
