/*
 * Keeps a TargetEnvironmentProvider as a public property and declares no other members.
 */
package com.eldevan.share

import com.eldevan.mountainview.environment.TargetEnvironmentProvider

class DeepLinkBuilder(val targetEnvironmentProvider: TargetEnvironmentProvider) {

}
