package cn.callerio.news.basic.event

/** Signing in was refused for this device: the user is signed out. */
class ForbiddenLoginEvent

/** Someone signed in: the main screen and the Home feed refresh for the user. */
class HomeRefreshEvent

/** The signed-in user's info changed: the main screen refreshes its labels and task settings. */
class HomeResumeEvent
