package com.eldevan.mountainview.air.shop.faredetail
