package cn.callerio.news.basic.event

/** The app's state changed (e.g. a new day or a new user): daily limits start over. */
class StateChangeEvent
