/*
 * A click handler that finds the Fragment owning the clicked view and asks
 * WebPageFragment.WebPageLauncher to open y9_2.g under the title "用户协议".
 * FragmentManager.findFragment throws IllegalStateException when the view does not belong to a
 * fragment.
 */
package agreement

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y9_2
import com.welsalia.common.module.web.WebPageFragment

/** Opens the user agreement from a link in a dialog. */
class AgreementClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        WebPageFragment.WebPageLauncher.launch(FragmentManager.findFragment<Fragment>(v), y9_2.g, "用户协议", 120)
    }
}
