/*
 * Writes a good's price into a TextView, after an optional unit.
 */
package price

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo
import java.text.DecimalFormat

/** Shows a VIP good's price: the reduced price where there is one, the original when [reduced] is false. */
object GoodPriceBinder {
    @JvmStatic
    fun bindPrice(view: TextView, goodInfo: GoodInfo?, unit: String?, reduced: Boolean?) {
        // A null or true reduced prefers reducedPrice and falls back to originalPrice, while false
        // takes originalPrice only. When no price is found, the view keeps its current text.
        val price = (if (reduced != false) goodInfo?.reducedPrice ?: goodInfo?.originalPrice else goodInfo?.originalPrice) ?: return
        // The pattern 0.## drops trailing zeros and keeps at most two decimals: 12.50 shows as
        // 12.5, and 12.0 shows as 12.
        view.text = (unit ?: "") + DecimalFormat("0.##").format(price)
    }
}
