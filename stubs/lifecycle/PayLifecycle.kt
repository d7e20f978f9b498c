/* Stand-in for the bank-pay SDK's pay-session interface (not served anywhere) that app/icbc/IcbcPayHelper implements. */
package lifecycle

interface PayLifecycle {
    fun onClose()
}
