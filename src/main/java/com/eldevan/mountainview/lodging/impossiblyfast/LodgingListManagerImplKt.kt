package com.eldevan.mountainview.lodging.impossiblyfast
