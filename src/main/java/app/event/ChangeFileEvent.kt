package app.event

import com.bradelio.liveling.data.event.ChangeFileEventType

/** Posted on EventBus when a file of the app's is added, deleted or changed. */
data class ChangeFileEvent(val type: ChangeFileEventType, val path: String)
