/*
 * A suspending callable that runs the view model's loadRingtones when invoked.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

class LoadRingtonesCoroutine(private val viewModel: VestRingtoneListViewModel) {
    suspend operator fun invoke() {
        viewModel.loadRingtones()
    }
}
