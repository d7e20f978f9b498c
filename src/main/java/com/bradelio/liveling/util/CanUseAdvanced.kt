package com.bradelio.liveling.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welsalia.common.data.bean.AhzyGlobalLiveData

/** Whether the signed-in user may use the advanced (VIP) features, as the user changes. */
fun canUseAdvanced(): LiveData<Boolean> =
    Transformations.map(AhzyGlobalLiveData.AhzyUserLiveData, CanUseAdvancedMapper<Any, Any>())
