/*
 * An event type with no fields, so only its class carries meaning.
 */
package com.evnovan.edu.events

class UpdateNode
