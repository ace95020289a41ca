/*
 * Public contract for the sync screen, with Unit state and ConversationSyncEffect effects.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ConversationSyncLoadingViewModel : LiveDataViewModel<Unit, ConversationSyncEffect>
