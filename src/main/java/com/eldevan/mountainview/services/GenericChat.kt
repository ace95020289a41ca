package com.eldevan.mountainview.services

import android.app.Application

abstract class GenericChat {

    /**
     * Registers current user
     */
    abstract fun registerUser(userId:String)

    /**
     * Shows the default Chat view
     */
    abstract fun showDefaultChat()

    /**
     * Initializes the chat backend. Call it before registerUser or showDefaultChat.
     */
    abstract fun start(currentApp:Application)

}
