/*
 * Handles taps on file rows while keeping at most one player alive: each call releases the
 * previous player and starts a looping one on the tapped file.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import com.welsalia.ringtonelibrary.moudle.utils.getPlayer
import java.io.File

/** Plays the tapped file, stopping the one played before. */
class ItemClickAction : (File) -> Unit {
    private var player: ExoPlayer? = null

    override fun invoke(item: File) {
        player?.release()
        player = getPlayer(Uri.fromFile(item).toString())
    }
}
