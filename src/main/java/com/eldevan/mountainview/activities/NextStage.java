/*
 * Callbacks for moving to the next stage or finishing a flow.
 */
package com.eldevan.mountainview.activities;

public interface NextStage {
    void nextStage();
    void finishFlow();
}
