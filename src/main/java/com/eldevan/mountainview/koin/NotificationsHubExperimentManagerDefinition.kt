package com.eldevan.mountainview.koin

import com.eldevan.notifications.NotificationsHubExperimentManagerImpl

import org.koin.core.definition.Definition

/**
 * Koin definition that constructs NotificationsHubExperimentManagerImpl with its no-argument
 * constructor, resolving nothing from the container.
 */
val NotificationsHubExperimentManagerDefinition : Definition<NotificationsHubExperimentManagerImpl> = { NotificationsHubExperimentManagerImpl() }
