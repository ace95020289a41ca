/*
 * Supplies the page count and a drawable resource icon for each page index.
 */
package com.eldevan.mountainview.views;

public interface IndicatorPagerAdapter {

    int getIcon(int i);

    int getCount();

}
