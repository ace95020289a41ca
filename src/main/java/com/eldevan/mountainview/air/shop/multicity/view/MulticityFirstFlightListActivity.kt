package com.eldevan.mountainview.air.shop.multicity.view

/**
 * Adds nothing to its parent and is only a separate class.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal class MulticityFirstFlightListActivity : MulticityFlightListActivity()
