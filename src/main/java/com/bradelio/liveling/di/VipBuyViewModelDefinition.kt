/*
 * Creates a VipBuyViewModel from the Application resolved in the Koin scope, ignoring definition
 * parameters. ViewModelModule registers it as a factory, so each resolution calls this.
 */
package com.bradelio.liveling.di

import android.app.Application
import com.bradelio.liveling.module.vip.VipBuyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// 定义一个函数来创建 VipBuyViewModel 实例
internal object VipBuyViewModelDefinition : (Scope, DefinitionParameters) -> VipBuyViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VipBuyViewModel {
        return VipBuyViewModel(
            scope.get<Application>()
        )
    }
}
