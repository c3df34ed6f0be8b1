package com.evnovan.edu.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WritingBoardView(context: Context, attrs: AttributeSet?) : View(context, attrs)
