package com.youth.mob.basic.bean.other

/** Stand-in for the ad-mediation module (not available): an app it promotes. */
class MobMediaAppInfo(val name: String?, val icon: String?)
