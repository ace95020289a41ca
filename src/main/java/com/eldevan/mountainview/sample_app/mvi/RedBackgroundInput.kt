/*
 * Input that moves the initial state to red after a delay.
 */
package com.eldevan.mountainview.sample_app.mvi

object RedBackgroundInput : ExampleInput()
