// Stand-in for Glide's ByteBufferUtil.SafeArray (package-private in the served Glide 4.12, so out of reach), under
// the name app/transcode/GifBytesTranscoder uses: a buffer's backing array c with its offset a and limit b.
package r1

class a_2 {
    class b(@JvmField val c: ByteArray, @JvmField val a: Int, @JvmField val b: Int)
}
