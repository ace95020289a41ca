package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment
