package com.eldevan.mountainview.lodging.room.price
