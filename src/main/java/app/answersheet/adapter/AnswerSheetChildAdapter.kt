/*
 * Lays out answer-sheet records as rows of five numbered circles. The item count is the number of
 * rows, and each bound row reads its five records straight from the adapter data by row offset,
 * fetching the five slot views by resource name. Every filled slot gets a label, a text colour and
 * a circle background chosen from where and the record's status or done flag, plus a click that
 * either posts a SkipQuesEvent or opens the practice answer screen. Slots past the end of the data
 * are hidden.
 */
package app.answersheet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.R
import com.evnovan.edu.activities.PracticeAnswerOrAnalysisActivity
import com.evnovan.edu.bean.SheetModel
import com.evnovan.edu.events.SkipQuesEvent
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat

class AnswerSheetChildAdapter(
    context: Context,
    var where: Int
) : BaseQuickAdapter<SheetModel.Section.Record, BaseViewHolder>(R.layout.item_practice_sheet_list_child) {

    val packageName: String = context.packageName
    val resource: Resources = context.resources

    // Each row shows up to five records.
    override fun getItemCount(): Int {
        val count = data.size
        // Rounds up: 12 records give (12 + 4) / 5 = 3 rows, the last holding two; 0 records give
        // no rows.
        return (count + 4) / 5
    }

    @SuppressLint("ResourceType")
    override fun convert(holder: BaseViewHolder, item: SheetModel.Section.Record) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        val array = arrayOfNulls<TextView>(5)
        for (i in 0..4) {
            array[i] =
                holder.getView(resource.getIdentifier("ques_tv$i", "id", packageName))
            // Slot i of row r shows data[r * 5 + i]; for row 2, slot 3 that is record 13.
            val position = (bindingAdapterPosition * 5) + i
            if (position < data.size) {
                val record = data[position]
                array[i]?.apply {
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // where is a var read when the click happens, not when the row was
                            // bound, so changing it also changes what clicks on rows already shown
                            // do.
                            if (where != 1) {
                                EventBus.getDefault().post(SkipQuesEvent(record.num))
                            } else {
                                PracticeAnswerOrAnalysisActivity.start(2, record.num)
                            }
                        }
                    })
                }
                array[i]?.apply {
                    text = record.num.toString()
                }
                array[i]?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            this@AnswerSheetChildAdapter.context, if (where == 2) {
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
                // where 2 colours by isDone alone (blue or gray); other values go by status: 0
                // gray, 1 green, anything else, such as 2 or -1, red.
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
                // Views are recycled, so a slot hidden for a short last row must be made visible
                // again when the view is reused for a full row.
                array[i]?.apply {
                    visibility = View.VISIBLE
                }
            } else {
                array[i]?.apply {
                    // INVISIBLE rather than GONE keeps the empty slot's space in the layout
                    // instead of letting the remaining slots take it.
                    visibility = View.INVISIBLE
                }
            }
        }
    }
}
