/*
 * Passes each list of strings it receives straight to the main activity's image adapter through
 * submitList.
 */
package com.bradelio.liveling.module.main

class ImageListObserver(private val activity: MainActivity) : Function1<List<String>, Unit> {

    override fun invoke(list: List<String>) {
        activity.imageAdapter.submitList(list)
    }
}
