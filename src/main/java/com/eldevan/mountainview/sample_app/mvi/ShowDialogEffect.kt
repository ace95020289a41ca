package com.eldevan.mountainview.sample_app.mvi

/**
 * Carries no data, so one shared instance serves every emission.
 */
object ShowDialogEffect: ExampleEffect()
