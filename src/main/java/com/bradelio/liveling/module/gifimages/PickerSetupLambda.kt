package com.bradelio.liveling.module.gifimages

class PickerSetupLambda(private val activity: LookImageVideoActivity) {
    operator fun invoke() {
        val selector = x6.i_2(activity)
        // 只选择视频
        val selectionModel = x6.h_2(selector, 2)
        y6.a_2.X0 = l8.a_2.a_3.a
        // Allows only one video to be selected.
        selectionModel.b(1)
        selectionModel.a.P = false
        selectionModel.a(VideoPickCallback(activity))
    }
}
