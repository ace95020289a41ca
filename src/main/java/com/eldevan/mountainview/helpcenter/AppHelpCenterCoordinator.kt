package com.eldevan.mountainview.helpcenter

/**
 * The name the app's screens use for the help center coordinator.
 */
typealias AppHelpCenterCoordinator = HelpCenterCoordinator
