package com.evnovan.edu.events

/**
 * Shows or hides the loading dialog; isReset marks the redo from the practice report.
 */
class LoadingEvent(val isShow: Boolean, val isReset: Boolean = false)
