/*
 * Hides how the GHC support prompt dismissal flag is stored, behind one read-write property.
 */
package com.eldevan.helpcenter

interface HelpCenterSettingsProvider {

    var isGHCSupportPromptDismissedOnce: Boolean
}
