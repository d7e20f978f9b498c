/*
 * Passes each observed LiveData value straight to its callback; the kind value does not change the
 * behaviour.
 */
package com.welsalia.kjzl.photocrop.activity

import androidx.lifecycle.Observer

class FunctionObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { callback(value)
            }
            1 -> { callback(value)
            }
            else -> { callback(value)
            }
        }
    }
}
