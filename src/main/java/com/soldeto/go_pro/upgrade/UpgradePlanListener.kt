/*
 * A single callback, onSubClick, which receives an sku string.
 */
package com.soldeto.go_pro.upgrade

interface UpgradePlanListener {
    fun onSubClick(sku: String)
}
