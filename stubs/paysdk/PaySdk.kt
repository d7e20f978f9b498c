/*
 * Stand-in for two types of the bank-pay SDK (not served anywhere) that app/icbc/IcbcPayHelper names:
 * the screen that hosts a pay result, and the task that loads the pay configuration. There is no bank
 * server here, so the task loads nothing.
 */
package paysdk

import android.content.Context

interface ActivityHost

class PayConfigTask(private val context: Context) {
    fun start() {}
}
