package com.eldevan.mountainview.lodging.views.price
