package com.soldeto.spartan.main

/**
 * The main screen's toolbar clicks (main_act).
 */
interface MainListener {
    fun onToolbarProfileClick()
    fun onToolbarMenuClick(page: String)
    fun onToolbarPremiumClick()
}
