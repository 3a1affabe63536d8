package cn.callerio.news.mob.constants.bean

import java.io.Serializable

/** Ads kept in reserve for video feeds (the ad module's). */
class VideoMediaReserve : Serializable
