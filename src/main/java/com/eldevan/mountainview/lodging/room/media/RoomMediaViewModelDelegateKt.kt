package com.eldevan.mountainview.lodging.room.media
