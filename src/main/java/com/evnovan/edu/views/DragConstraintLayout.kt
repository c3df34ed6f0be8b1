package com.evnovan.edu.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class DragConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
