// Stand-in for the timeline library's video clip (com.sam.video.timeline data, named clip.VideoClip by the code): the
// part [startAtMs, endAtMs] of a video of length originalDurationMs, held under their obfuscated names d, e and c.
package clip

class VideoClip @JvmOverloads constructor(
    id: String,
    val url: String,
    originalDurationMs: Long,
    endAtMs: Long,
    startAtMs: Long = 0L,
) {
    @JvmField var c = originalDurationMs
    @JvmField var d = startAtMs
    @JvmField var e = endAtMs
    val startAtMs get() = d
    val endAtMs get() = e
    val durationMs get() = e - d
}
