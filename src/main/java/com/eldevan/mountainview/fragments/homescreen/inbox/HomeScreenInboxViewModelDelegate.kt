package com.eldevan.mountainview.fragments.homescreen.inbox
