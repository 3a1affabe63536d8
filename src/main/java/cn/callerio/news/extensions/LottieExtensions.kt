package cn.callerio.news.extensions

import com.airbnb.lottie.LottieAnimationView

object LottieExtensions {

    /** Loads an animation from url; it plays once asked to and loaded. */
    @JvmStatic
    fun loadAnimation(view: LottieAnimationView, url: String) {
        view.setFailureListener { }
        view.setAnimationFromUrl(url)
    }
}
