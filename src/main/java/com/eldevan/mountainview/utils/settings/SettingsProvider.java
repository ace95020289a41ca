/*
 * Gives callers the app's HopperSettings through one getter.
 */
package com.eldevan.mountainview.utils.settings;

public interface SettingsProvider {
    HopperSettings getSettings();
}
