package cn.callerio.news.ui.shortvideo2

import android.view.View

/** The short-video page's root while videos play: the screen stays on during playback. */
class FragmentRootHolder(private val root: View) {

    private var playingId: String? = null

    fun onPlayStart(id: String) = play(id)

    fun onPlayResume(id: String) = play(id)

    fun onPlayPaused(id: String) = stop(id)

    fun onPlayOver(id: String) = stop(id)

    /** The page's tab was selected again: the screen stays on if a video still plays. */
    fun onTabSelected() {
        root.keepScreenOn = playingId != null
    }

    private fun play(id: String) {
        playingId = id
        root.keepScreenOn = true
    }

    private fun stop(id: String) {
        if (playingId == id) playingId = null
        root.keepScreenOn = playingId != null
    }
}
