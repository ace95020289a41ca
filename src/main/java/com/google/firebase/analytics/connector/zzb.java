/*
 * Holds one shared event handler, in the static field zza, whose handle method never returns
 * normally.
 */
package com.google.firebase.analytics.connector;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class zzb implements EventHandler {
    public static final zzb zza = new zzb();

    @Override // com.google.firebase.events.EventHandler
    public final void handle(Event event) {
        // Always fails: throws NullPointerException for any event.
        event.getClass();
        throw null;
    }
}
