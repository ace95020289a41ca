package com.eldevan.mountainview.air.shop.list
