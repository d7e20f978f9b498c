// Stand-in for the timeline library's tag item (com.sam.video.timeline data, named clip.TagItem by the code): a labelled
// span on the timeline, from startTime to endTime (ms).
package clip

class TagItem @JvmOverloads constructor(var startTime: Long = 0L, var endTime: Long = 0L, var text: String = "")
