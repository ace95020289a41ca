/*
 * A marker type that adds no members to the provider interface it extends.
 */
package com.eldevan.mountainview.utils.mixpanel;

public interface MixpanelContext extends MixpanelProvider {}
