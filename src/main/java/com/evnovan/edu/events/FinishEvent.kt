package com.evnovan.edu.events

/**
 * Asks the screen whose class simple name this is to close.
 */
class FinishEvent(val className: String?)
