package com.bradelio.liveling.di

import android.app.Application
import com.bradelio.liveling.module.vip.VipBuyViewModel
import org.koin.core.scope.Scope

// 定义一个函数来创建 VipBuyViewModel 实例
internal object VipBuyViewModelDefinition : (Scope, t9.a_2) -> VipBuyViewModel {
    /**
     * The parameters are not used; only the Application from the scope is needed, and resolving
     * fails if none is registered.
     */
    override fun invoke(scope: Scope, parameters: t9.a_2): VipBuyViewModel {
        return VipBuyViewModel(
            scope.c<Application>(null, Application::class, null)
        )
    }
}
