/*
 * Maps a user to a label. Null means signed out, mStatus true gives the member label, and anything
 * else gives the ordinary label.
 */
package app.helpers

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User

/** The kind of account a user has, for the "mine" page. */
class VipTypeFormatter : Function<User?, String> {
    override fun apply(user: User?): String = when {
        user == null -> "未登录"
        user.mStatus -> "尊享会员"
        else -> "普通用户"
    }
}
