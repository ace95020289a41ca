/*
 * Inbox view-model contract: Unit state, with all output sent as effects.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomeScreenInboxViewModel : LiveDataViewModel<Unit, HomeScreenInboxView.Effect>
