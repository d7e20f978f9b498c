/*
 * Publishes the list's first entry, or null if empty, as the activity's image path.
 */
package com.bradelio.liveling.module.base

class FirstImageSetter(private val activity: BaseImageProcessingActivity<*>) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        activity.viewModel.imagePathLiveData.value = list.firstOrNull() as String?
    }
}
