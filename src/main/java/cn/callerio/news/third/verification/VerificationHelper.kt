package cn.callerio.news.third.verification

import cn.callerio.news.MyApp
import jiguang.JPush

/** One-tap sign-in with the SIM's number: fetched ahead so the sign-in page opens at once. */
class VerificationHelper private constructor() {

    /** The number was fetched: one-tap sign-in can be offered. */
    var ready = false
        private set

    fun preload() {
        JPush.preLogin(MyApp.getAppContext(), 5000) { code, _ -> ready = code == 0 }
    }

    companion object {
        private val instance = VerificationHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
