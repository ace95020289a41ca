package com.eldevan.hopper_ui.views.takeover

/**
 * A [ButtonChoice] represents the button that must be pressed in order to perform
 * an action.
 */
enum class ButtonChoice { PrimaryCta, SecondaryCta }
