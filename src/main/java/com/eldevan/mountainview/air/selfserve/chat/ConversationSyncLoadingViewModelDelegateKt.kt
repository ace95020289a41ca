package com.eldevan.mountainview.air.selfserve.chat
