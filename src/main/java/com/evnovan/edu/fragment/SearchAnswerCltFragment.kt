/*
 * Adds a material block above a searched question. The inherited onCreateView builds the question
 * view from the layout that getLayoutId returns. This override then passes
 * question?.editParseNew?.material to parseContent with cltLl as the container. newInstance stores
 * only the question index, under the key "question", and no mode.
 */
package com.evnovan.edu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import com.evnovan.edu.R
import com.evnovan.edu.views.DragConstraintLayout

/**
 * 材料题：上方材料，下方题目，中间的分隔条可拖动
 */
class SearchAnswerCltFragment : SearchAnswerFragment() {

    @BindView(R.id.parent_cl)
    lateinit var parentCl: DragConstraintLayout

    @BindView(R.id.clt_ll)
    lateinit var cltLl: LinearLayout

    @BindView(R.id.divider_iv)
    lateinit var dividerIv: ImageView

    @BindView(R.id.divider_fl)
    lateinit var dividerFl: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If either question or editParseNew is null, parseContent receives null as its content.
        parseContent(question?.editParseNew?.material, cltLl)
        return view
    }

    /**
     * Swaps the base layout for one that holds cltLl, parentCl and the divider views.
     */
    override fun getLayoutId(): Int = R.layout.question_clt_fragment

    companion object {
        fun newInstance(index: Int): SearchAnswerCltFragment {
            val fragment = SearchAnswerCltFragment()
            fragment.arguments = Bundle().apply { putInt("question", index) }
            return fragment
        }
    }
}
