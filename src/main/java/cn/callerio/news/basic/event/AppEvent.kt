package cn.callerio.news.basic.event

/** An app-wide notice for the screens subscribed to it. */
class AppEvent(val type: Int)

/** A notice between parts of the app. */
class BusEvent(val type: Int)
