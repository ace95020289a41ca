/*
 * Private function that turns a Locale into its BCP 47 language tag, such as en-US.
 */
package com.eldevan.mountainview.locale

import java.util.Locale

private object RealHopperLocaleReaderTrackingArgs : (Locale) -> String by Locale::toLanguageTag
