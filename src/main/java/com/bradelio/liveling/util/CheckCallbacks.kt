package com.bradelio.liveling.util

/**
 * The results of the login and VIP checks that CheckLoginAndVipFragment runs: each reports to the
 * caller's callback, then removes the helper fragment.
 */
class LoginFailCallbackLambda(
    private val onFail: ((CheckLoginAndVip.CheckLoginAndVipFailType) -> Unit)?,
    private val fragment: CheckLoginAndVip.CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onFail?.invoke(CheckLoginAndVip.CheckLoginAndVipFailType.failOnLogin)
        fragment.removeFragment()
    }
}

class LoginSuccessCallbackLambda(
    private val onSuccess: () -> Unit,
    private val fragment: CheckLoginAndVip.CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onSuccess()
        fragment.removeFragment()
    }
}

class VipFailCallbackLambda(
    private val onFail: (CheckLoginAndVip.CheckLoginAndVipFailType) -> Unit,
    private val fragment: CheckLoginAndVip.CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onFail(CheckLoginAndVip.CheckLoginAndVipFailType.failOnVip)
        fragment.removeFragment()
    }
}

/** A passed VIP check reports the same way as a passed login. */
typealias VipSuccessCallbackLambda = LoginSuccessCallbackLambda
