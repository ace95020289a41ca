package com.eldevan.mountainview.locale

import java.util.Locale

/**
 * The system's locales, in order of preference.
 */
interface SystemLocaleList : Iterable<Locale>
