package com.evnovan.edu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.evnovan.edu.R
import com.evnovan.edu.views.DragConstraintLayout

class PracticeAnswerCltFragment : PracticeAnswerFragment() {

    lateinit var parentCl: DragConstraintLayout
    lateinit var cltLl: LinearLayout
    lateinit var dividerIv: ImageView
    lateinit var dividerFl: FrameLayout


}
