/*
 * Bridges SeekBar callbacks to a two-way data binding. Every progress change, whether it comes
 * from the user or from code, calls the inverse listener, and touch start and stop are ignored.
 */
package adapter

import android.widget.SeekBar
import androidx.databinding.InverseBindingListener

/** Tells a two-way binding that the user moved the seek bar. */
class SeekBarChangeAdapter(private val listener: InverseBindingListener?) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        listener?.onChange()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
