/*
 * Empty result type for calls whose response body the interfaces do not model.
 */
package com.eldevan.mountainview.apis;

public class IgnoredContent {
}
