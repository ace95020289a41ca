package com.eldevan.mountainview.utils.settings

import com.eldevan.logger.getLogger

// Supplies the logger named after SharedPreferences
internal object SharedPreferencesLoggerProvider : () -> Any {
    /**
     * Each call asks getLogger again; nothing is cached here.
     */
    override fun invoke() = getLogger("SharedPreferences")
}
