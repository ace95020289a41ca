/*
 * Declares an empty internal class visible only inside its module.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

internal class IndexOfSelectedLodgingResolver
