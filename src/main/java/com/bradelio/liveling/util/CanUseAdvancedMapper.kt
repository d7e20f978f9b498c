/*
 * Returns true for a non-null User whose mStatus is true, or whenever a_2.c() returns true.
 */
package com.bradelio.liveling.util

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.a_2

class CanUseAdvancedMapper<I, O> : Function<User?, Boolean> {
    override fun apply(input: User?): Boolean {
        return input != null && input.mStatus || a_2.c()
    }
}
