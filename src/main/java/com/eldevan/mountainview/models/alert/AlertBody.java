/*
 * Plain data holder pairing an AlertKey with an integer recent price, both given to its
 * constructor.
 */
package com.eldevan.mountainview.models.alert;

public class AlertBody {
    AlertKey key;
    int recent_price;

    public AlertBody(AlertKey key, int recent_price) {
        this.key = key;
        this.recent_price = recent_price;
    }
}
