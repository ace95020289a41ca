/*
 * Sealed base for this screen's one-off effects, such as the dialog.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.Effect

sealed class ExampleEffect : Effect
