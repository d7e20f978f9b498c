// Stand-in for the timeline library's video clip (com.sam.video.timeline data, named clip.VideoClip by the code): the
// part [startAtMs, endAtMs] of a video of length originalDurationMs. c/d/e are the obfuscated names of those three.
package clip

class VideoClip @JvmOverloads constructor(
    val id: String,
    val url: String,
    originalDurationMs: Long,
    endAtMs: Long,
    startAtMs: Long = 0L,
) {
    @JvmField var c = originalDurationMs
    @JvmField var d = startAtMs
    @JvmField var e = endAtMs
    val originalDurationMs get() = c
    var startAtMs: Long
        get() = d
        set(value) { d = value }
    var endAtMs: Long
        get() = e
        set(value) { e = value }
    val durationMs get() = e - d
}
