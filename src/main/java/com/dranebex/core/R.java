package com.dranebex.core;

public final class R {
    private R() {
        // no-op
    }
}
