/*
 * Contract for a view that holds and returns an integer price.
 */
package com.eldevan.mountainview.fragments.prediction;

public interface PriceDisplay {
    void setPrice(int price);
    int getPrice();
}
