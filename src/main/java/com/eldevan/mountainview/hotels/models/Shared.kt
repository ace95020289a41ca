package com.eldevan.mountainview.hotels.models
