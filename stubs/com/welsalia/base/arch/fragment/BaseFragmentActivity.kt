// Stand-in for the maker's closed base library (com.welsalia.base): an activity that shows one fragment, made by
// createContentFragment(), in its binding's root; the fragment gets the intent's extras as arguments.
package com.welsalia.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

abstract class BaseFragmentActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    open fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(binding.root.id)

    abstract fun createContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateBinding(this, layoutInflater, null)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = createContentFragment()
            if (fragment.arguments == null) fragment.arguments = intent?.extras
            supportFragmentManager.beginTransaction().replace(binding.root.id, fragment).commitNow()
        }
    }
}
