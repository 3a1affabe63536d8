package cn.callerio.news.mob.config.bean

import java.io.Serializable

/** An ad position to load ahead (its settings are the ad module's). */
class ModuleMediaPreload : Serializable

/** How a fake close button of an ad behaves (the ad module's). */
class ModuleMediaFakeCloseConfig : Serializable

/** The reward video shown between episodes of a series (the ad module's). */
class ModuleSeriesPlayRewardVideoConfig : Serializable

/** A conversion-rate setting of promoted ads (the ad module's). */
class PromoteCvrConfig : Serializable
