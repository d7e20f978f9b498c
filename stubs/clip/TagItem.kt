// Stand-in for the timeline library's tag item (com.sam.video.timeline data, named clip.TagItem by the code): a labelled
// span on the timeline. a/b are the obfuscated names of startTime/endTime (ms).
package clip

class TagItem @JvmOverloads constructor(startTime: Long = 0L, endTime: Long = 0L, var text: String = "") {
    @JvmField var a = startTime
    @JvmField var b = endTime
    var startTime: Long
        get() = a
        set(value) { a = value }
    var endTime: Long
        get() = b
        set(value) { b = value }
}
