// Stand-in for the maker's closed base library (com.welsalia.base): starts a screen from an Activity, a Fragment
// or a Context with the extras, flags and bundle set on it. A Fragment class is hosted in the app's
// FragmentAttachActivity, which reads the fragment's class name from the extra INTENT_FRAGMENT_NAME. With a
// resultCallback (host Activity or Fragment) the result comes back through the host's ActivityResultRegistry;
// with a requestCode >= 0, through onActivityResult.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.Serializable

class ActivityLauncher(private val host: Any) {
    var flags = 0
    var requestCode = -1
    var bundle: Bundle? = null
    var resultCallback: ActivityResultCallback<ActivityResult>? = null
    private val extras = Bundle()

    @Suppress("UNCHECKED_CAST")
    fun putExtra(key: String, value: Any?): ActivityLauncher = apply {
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is ArrayList<*> -> if (value.all { it is Parcelable }) extras.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                else extras.putSerializable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass.name}")
        }
    }

    fun put(key: String, value: Serializable?): ActivityLauncher = putExtra(key, value)

    fun startActivity(clazz: Class<*>) = startActivity(clazz, null)

    fun startActivity(clazz: Class<*>, options: Bundle?) {
        if (Fragment::class.java.isAssignableFrom(clazz)) startFragment(clazz.name, null, options)
        else start(Intent(context(), clazz), options)
    }

    fun launch(clazz: Class<*>) = startActivity(clazz, null)

    fun launch(fragmentName: String, hostClass: Class<*>?, options: Bundle?) = startFragment(fragmentName, hostClass, options)

    fun startFragment(fragmentName: String, hostClass: Class<*>?, options: Bundle?) {
        val intent = if (hostClass != null) Intent(context(), hostClass) else Intent().setClassName(context(), FRAGMENT_HOST)
        start(intent.putExtra("INTENT_FRAGMENT_NAME", fragmentName), options)
    }

    private fun context(): Context = when (host) {
        is Fragment -> host.requireContext()
        is Context -> host
        else -> throw IllegalArgumentException("ActivityLauncher needs an Activity, a Fragment or a Context")
    }

    private fun start(intent: Intent, options: Bundle?) {
        bundle?.let { intent.putExtras(it) }
        intent.putExtras(extras)
        intent.addFlags(flags)
        if (host !is Activity && host !is Fragment) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val callback = resultCallback
        val registry = when (host) {
            is Fragment -> host.requireActivity().activityResultRegistry
            is ComponentActivity -> host.activityResultRegistry
            else -> null
        }
        when {
            callback != null && registry != null -> {
                var launcher: ActivityResultLauncher<Intent>? = null
                launcher = registry.register("ActivityLauncher#" + seq++, ActivityResultContracts.StartActivityForResult()) {
                    launcher?.unregister()
                    callback.onActivityResult(it)
                }
                launcher.launch(intent)
            }
            requestCode >= 0 && host is Fragment -> @Suppress("DEPRECATION") host.startActivityForResult(intent, requestCode, options)
            requestCode >= 0 && host is Activity -> host.startActivityForResult(intent, requestCode, options)
            host is Fragment -> host.startActivity(intent, options)
            else -> context().startActivity(intent, options)
        }
    }

    companion object {
        private const val FRAGMENT_HOST = "com.bradelio.liveling.module.base.FragmentAttachActivity"
        private var seq = 0

        @JvmStatic
        fun launch(launcher: ActivityLauncher, clazz: Class<*>) = launcher.startActivity(clazz, null)

        @JvmStatic
        fun start(launcher: ActivityLauncher, clazz: Class<*>) = launcher.startActivity(clazz, null)

        @JvmStatic
        fun startFragment(launcher: ActivityLauncher, clazz: Class<*>) = launcher.startFragment(clazz.name, null, null)
    }
}
