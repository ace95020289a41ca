/*
 * Sealed base, so the reducer's when expression covers every result.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.Result

sealed class ExampleResult : Result
