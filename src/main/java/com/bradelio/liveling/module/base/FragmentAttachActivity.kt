/*
 * Activity that hosts one fragment whose class name comes from the launching intent, optionally
 * restyled by a theme from the same intent. The fragment is created once through the fragment
 * factory, and both getFragment and createContentFragment return that same instance. A missing
 * "INTENT_FRAGMENT_NAME" extra throws a RuntimeException with no message when the fragment is
 * first requested.
 */
package com.bradelio.liveling.module.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.BaseFragmentActivity
import com.welsalia.base.databinding.BaseFragmentContainLayoutBinding
import org.koin.android.ext.android.get

/**
 * 由intent决定加载的fragment，可以携带theme去设定activity的样式
 */
class FragmentAttachActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    private val fragmentLazy = lazy {
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            intent?.getStringExtra("INTENT_FRAGMENT_NAME") ?: kotlin.run {
                throw(RuntimeException())
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context: Context = get()
        // setTheme runs before super.onCreate so the theme applies before any view is inflated.
        if(intent != null && intent.hasExtra("IT_THEME")) {
            setTheme(intent.getIntExtra("IT_THEME", 0))
        }
        super.onCreate(savedInstanceState)
    }

    override fun getFragment(): Fragment {
        return createContentFragment()
    }

    override fun createContentFragment(): Fragment {
        return fragmentLazy.value
    }
}
