// Stand-in for ExoPlayer's DefaultDataSourceFactory (com.google.android.exoplayer2.upstream, not served): the context
// that opens files, content and network addresses.
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(context: Context) {
    val context: Context = context.applicationContext ?: context
}
