package com.evnovan.edu.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CustomEdtText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
