/*
 * Shows an answer sheet as titled groups, each followed by entries that carry up to five question
 * records drawn as numbered circles. Headers only get their title; each entry fills its five slots
 * from its own records list, choosing label, colour, background and click target by where, and
 * hides unused slots. Clicks either post a SkipQuesEvent with the exam number or open the answer
 * screen for paperId with the record's num. When where is not 1, a divider under an entry is shown
 * only if that entry ends its group, judged by peeking at the next item in data.
 */
package app.answersheet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.R
import com.evnovan.edu.activities.AnswerOrAnalysisActivity
import com.evnovan.edu.bean.QuestionSection
import com.evnovan.edu.events.SkipQuesEvent
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat

/**
 * The data list starts as null and has to be supplied later; the first layout is used for header
 * items and the second for record entries.
 */
class AnswerSheetGroupAdapter(
    private val where: Int,
    context: Context,
    val paperId: Long
) : BaseSectionQuickAdapter<QuestionSection, BaseViewHolder>(
    R.layout.item_answer_sheet_list_group,
    R.layout.item_answer_sheet_list_child,
    null
) {

    val packageName: String = context.packageName
    val resource: Resources = context.resources


    @SuppressLint("ResourceType")
    override fun convert(holder: BaseViewHolder, item: QuestionSection) {
        val array = arrayOfNulls<TextView>(5)
        for (i in 0..4) {
            array[i] =
                holder.getView(resource.getIdentifier("ques_tv$i", "id", packageName))
            // A null records list counts as empty, so every slot is hidden; records beyond the
            // fifth are never shown.
            if (i < (item.records?.size ?: 0)) {
                val record = item.records?.get(i)
                array[i]?.apply {
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A where other than 1 works on examNumber for both the label and the
                            // posted event; where 1 uses num for both, with 0 as the fallback when
                            // the record is null.
                            if (where != 1) {
                                EventBus.getDefault().post(SkipQuesEvent(record?.examNumber ?: 0))
                            } else {
                                AnswerOrAnalysisActivity.start(2, paperId, record?.num ?: 0)
                            }
                        }
                    })
                }
                if (record != null) {
                    array[i]?.apply {
                        text = if (where != 1) {
                            record.examNumber.toString()
                        } else {
                            record.num.toString()
                        }
                    }
                    array[i]?.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                this@AnswerSheetGroupAdapter.context, if (where == 2) {
                                    R.color.color_333
                                } else {
                                    if (record.status == 0)
                                        R.color.color_333
                                    else
                                        R.color.colorPrimary
                                }
                            )
                        )
                    }
                    // where 2 shows blue when isDone and gray otherwise; other values map status 0
                    // to gray, 1 to green and any other value, such as 2, to red.
                    if (where == 2) {
                        array[i]?.apply {
                            setBackgroundResource(
                                if (record.isDone) {
                                    R.drawable.question_shape_circle_blue
                                } else {
                                    R.drawable.question_shape_circle_gray
                                }
                            )
                        }
                    } else {
                        array[i]?.apply {
                            setBackgroundResource(
                                if (record.status == 0) {
                                    R.drawable.question_shape_circle_gray
                                } else {
                                    if (record.status == 1) {
                                        R.drawable.question_shape_circle_green
                                    } else {
                                        R.drawable.question_shape_circle_red
                                    }
                                }
                            )
                        }
                    }
                }
                array[i]?.apply {
                    // Reset on every bind because a recycled view may still carry INVISIBLE from
                    // an entry with fewer records.
                    visibility = View.VISIBLE
                }
            } else {
                array[i]?.apply {
                    // INVISIBLE keeps the slot's space in the layout.
                    visibility = View.INVISIBLE
                }
            }
        }
        // With where 1 the divider's visibility is left as the layout or a previous bind set it.
        if (where != 1) {
            // The divider is shown after the last child of a group.
            val isLastInGroup = if (holder.bindingAdapterPosition + 1 < data.size)
                data[holder.bindingAdapterPosition + 1].isHeader
            else true
            holder.getView<View>(R.id.divider).visibility =
                if (isLastInGroup) View.VISIBLE else View.GONE
        }
    }


    override fun convertHeader(helper: BaseViewHolder, item: QuestionSection) {
        // Headers only set their title text; they have no slots or click handling.
        helper.setText(R.id.group_name_tv, item.header)
    }

}
