/*
 * Contract for a polling outcome: a three-state status plus an optional Poller.PollingError.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;

public interface PollResult {
    enum PollStatus {
        Success,
        Failed,
        Pending
    }

    PollStatus getPollStatus();
    Option<Poller.PollingError> getPollingError();
}
