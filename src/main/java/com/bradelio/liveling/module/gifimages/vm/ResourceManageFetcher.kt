/*
 * Calls getResourceManage on the view model's serviceApi and returns its result unchanged.
 */
package com.bradelio.liveling.module.gifimages.vm

class ResourceManageFetcher(private val viewModel: VideoImageViewModel) {
    suspend operator fun invoke() = viewModel.serviceApi.getResourceManage()
}
