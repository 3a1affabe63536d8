package cn.callerio.news.mob.module.promote.bean

import java.io.Serializable

/** The value settings of promoted ads (the ad module's). */
class PromoteMediaValueConfig : Serializable
