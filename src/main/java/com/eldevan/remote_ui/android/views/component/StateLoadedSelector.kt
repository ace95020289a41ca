/*
 * Narrows a State to State.Loaded with a safe cast, giving null otherwise.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.helpcenter.views.State

internal val selectLoadedState: (State) -> State.Loaded? = { it as? State.Loaded }
