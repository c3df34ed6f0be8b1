/*
 * Adds a material block to the practice question page. The inherited onCreateView inflates the
 * layout from getLayoutId and builds the question, options and analysis. This override then
 * renders the question's material into cltLl. PracticeAnswerFragment.newInstance creates this
 * class when material is true.
 */
package com.evnovan.edu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.evnovan.edu.R
import com.evnovan.edu.views.DragConstraintLayout

/**
 * Practice question with material: the material sits above the question, resizable by dragging
 * the divider.
 */
class PracticeAnswerCltFragment : PracticeAnswerFragment() {

    lateinit var parentCl: DragConstraintLayout
    lateinit var cltLl: LinearLayout
    lateinit var dividerIv: ImageView
    lateinit var dividerFl: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        parseContent(ques?.material, cltLl)
        return view
    }

    /**
     * The base onCreateView inflates this layout, so the question views and cltLl come from the
     * same layout.
     */
    override fun getLayoutId(): Int = R.layout.question_clt_fragment
}
