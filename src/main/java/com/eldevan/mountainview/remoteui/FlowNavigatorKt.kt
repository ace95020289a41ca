package com.eldevan.mountainview.remoteui
