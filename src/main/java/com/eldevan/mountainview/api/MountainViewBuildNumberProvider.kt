/*
 * Supplies a fixed build number string through BuildNumberProvider.
 */
package com.eldevan.mountainview.api

class MountainViewBuildNumberProvider : BuildNumberProvider {
    override val buildNumber: String = "132216"
}
