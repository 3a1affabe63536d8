package cn.callerio.news.model.event

/**
 * The signed-in user's data changed.
 */
class InitUserDataEvent
