/*
 * Maps a map entry keyed by Region.Id to the key's code.
 */
package com.eldevan.mountainview.utils

import com.eldevan.api.data.Region

private class RegionCodeMapper : (Map.Entry<Region.Id, *>) -> String? {
    override fun invoke(entry: Map.Entry<Region.Id, *>): String? {
        return entry.key.code
    }
}
