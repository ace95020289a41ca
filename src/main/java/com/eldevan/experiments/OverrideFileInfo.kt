/*
 * Sealed result of reading an override file, with NoFile as its only case.
 */
package com.eldevan.experiments

sealed class OverrideFileInfo {
    object NoFile: OverrideFileInfo()
}
