package com.eldevan.mountainview.booking.passengers.api
