/*
 * Singleton input with no data, so every use is the same instance.
 */
package com.eldevan.mountainview.sample_app.mvi

object ShowDialogInput: ExampleInput()
