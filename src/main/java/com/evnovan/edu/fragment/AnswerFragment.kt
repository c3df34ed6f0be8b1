package com.evnovan.edu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.evnovan.edu.R

open class AnswerFragment : Fragment() {

    lateinit var typeLl: LinearLayout
    lateinit var typeTv0: TextView
    lateinit var quesLl: LinearLayout
    lateinit var quesContentLl: LinearLayoutCompat
    lateinit var answerLl: LinearLayout
    lateinit var analysisLl: LinearLayout
    lateinit var parseTitle: TextView
    lateinit var analysisCv: CardView
    lateinit var pointLl: LinearLayout
    lateinit var pointTv: TextView
    lateinit var flagIv: ImageView
    lateinit var typeTv1: TextView
    lateinit var numTv: TextView
    lateinit var resultCv: CardView
    lateinit var resultTv: TextView
    lateinit var rightTv: TextView
    lateinit var myAnswerTv: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.question_normal_fragment, container, false)
        ButterKnife.bind(this, view)
        return view
    }

}
