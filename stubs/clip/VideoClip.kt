// Stand-in for the timeline library's video clip (com.sam.video.timeline data, named clip.VideoClip by the code): the
// part [startAtMs, endAtMs] of a video of length originalDurationMs.
package clip

class VideoClip @JvmOverloads constructor(
    id: String,
    val url: String,
    var originalDurationMs: Long,
    var endAtMs: Long,
    var startAtMs: Long = 0L,
) {
    val durationMs get() = endAtMs - startAtMs
}
