/*
 * Input that the handler answers with an error outcome.
 */
package com.eldevan.mountainview.sample_app.mvi

object ErrorInput : ExampleInput()
