/*
 * One answer option, held as a list of ChildAttr content parts.
 */
package com.evnovan.edu.bean

class OptionsItem(var option: List<ChildAttr>)
