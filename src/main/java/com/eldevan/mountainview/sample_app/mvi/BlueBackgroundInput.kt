/*
 * Stateless input asking the handler to switch the background to blue.
 */
package com.eldevan.mountainview.sample_app.mvi

object BlueBackgroundInput : ExampleInput()
