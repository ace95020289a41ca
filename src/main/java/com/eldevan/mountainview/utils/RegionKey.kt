package com.eldevan.mountainview.utils

import com.eldevan.api.data.Region

/**
 * Key of a saved region: its code and region type.
 */
data class RegionKey(val id: Region.Id)
