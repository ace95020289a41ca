package com.stripe.android.stripecardscan.framework.util;

/**
 * Declares no members, so it holds no state and offers nothing to call.
 */
public final class DeviceKt$$ExternalSyntheticApiModelOutline0 {
}
