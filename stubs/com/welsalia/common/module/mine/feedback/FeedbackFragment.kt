// Stand-in for the maker's closed common library (com.welsalia.common): the feedback page. There is no feedback
// server: a submitted text is appended, with the time, to feedback.txt in the app's files and the page closes.
package com.welsalia.common.module.mine.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import java.io.File
import java.util.Date

class FeedbackFragment : BaseFragment<ViewBinding>() {
    private lateinit var input: EditText

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val context = inflater.context
        input = EditText(context).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            addView(input)
            addView(Button(context).apply { text = "提交"; setOnClickListener { submit() } })
        }
        return ViewBinding { layout }
    }

    override fun initView(view: View, savedInstanceState: android.os.Bundle?) {
        mTopBar?.setTitle("意见反馈")
    }

    private fun submit() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
        File(requireContext().filesDir, "feedback.txt").appendText("${Date()}\t$text\n")
        Toast.makeText(requireContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show()
        requireActivity().finish()
    }
}
