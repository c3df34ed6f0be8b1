package com.evnovan.edu.events

/**
 * Asks the answer screen to jump to the question with this number.
 */
class SkipQuesEvent(val num: Int)
