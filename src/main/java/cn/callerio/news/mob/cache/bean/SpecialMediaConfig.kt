package cn.callerio.news.mob.cache.bean

import java.io.Serializable

/** A special ad slot's settings (the ad module's). */
class SpecialMediaConfig : Serializable
