package com.fenbenor.android_sdk;

/**
 * Entry point of the beacon SDK: holds the beacon that the app starts and reports requests to.
 */
public final class FenbenorBeaconMain {

    /** The beacon; FenbenorManagerModule sets it to the shared RxBeacon.l. */
    public RxBeacon a;
}
