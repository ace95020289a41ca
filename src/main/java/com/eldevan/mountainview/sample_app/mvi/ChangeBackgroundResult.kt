/*
 * Result that the reducer turns into the next background state.
 */
package com.eldevan.mountainview.sample_app.mvi

object ChangeBackgroundResult : ExampleResult()
