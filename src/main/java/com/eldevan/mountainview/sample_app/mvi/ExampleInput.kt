/*
 * Sealed base, so the handler's when expression must cover every input.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.Input

sealed class ExampleInput : Input()
