package app.media

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** One view factory shared by several call sites: kind picks the branch, and target must have the type it casts to. */
internal class DispatchingFactory(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            18 -> {
                // The view of a lifecycle-aware video: the video at the Uri, looping and playing as soon as it is
                // ready, with no playback controls (the view's update resumes and pauses it with the lifecycle).
                val context = arg as Context
                val player = ExoPlayer.Builder(context).build()
                player.setMediaItem(MediaItem.fromUri(target as Uri))
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.playWhenReady = true
                player.prepare()
                val view = PlayerView(context)
                view.player = player
                view.useController = false
                return view
            }
            else -> throw IllegalArgumentException("Unknown factory kind $kind")
        }
    }
}
