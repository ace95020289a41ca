/*
 * Hook run when a screen resumes, given the pssid to check.
 */
package com.eldevan.mountainview.booking;

public interface AppReentrySensitiveDelegate {

    void onResume(String pssid);
}
