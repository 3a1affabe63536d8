package cn.callerio.news.core

import cn.callerio.news.service.point.sensors.SensorTracker

/** Measures how long the main screen takes to show its Home feed after a launch. */
object AppLaunchTracker {

    private var launchTime = 0L

    @JvmStatic
    fun getInstance(): AppLaunchTracker = this

    /** The main screen is being launched. */
    @JvmStatic
    fun track() {
        launchTime = System.currentTimeMillis()
    }

    /** The Home feed was created: reports the time since the launch, once. */
    fun onHomeCreated() {
        if (launchTime == 0L) return
        SensorTracker.trackPageDuration("app_launch", System.currentTimeMillis() - launchTime)
        launchTime = 0L
    }
}
