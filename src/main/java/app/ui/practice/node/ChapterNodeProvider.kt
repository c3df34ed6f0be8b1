/*
 * Shared binding for the chapter and section rows. Subclasses supply the layout and the node type
 * and call bind, which fills the title, the count, the continue marker and the arrow angle.
 */
package app.ui.practice.node

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.R

/**
 * Row of an expandable level of the chapter tree; a tap expands or collapses it.
 */
abstract class ChapterNodeProvider : BaseNodeProvider() {

	protected fun bind(helper: BaseViewHolder, name: String?, count: Int, isContinue: Boolean, isExpanded: Boolean) {
		helper.setText(R.id.title_tv, name)
		helper.setText(R.id.total_tv, count.toString())
		helper.setVisible(R.id.continue_tv, isContinue)
		// The arrow sits at 0 degrees when expanded and is turned a quarter counter-clockwise when
		// collapsed.
		helper.getView<View>(R.id.arrow_iv).rotation = if (isExpanded) 0f else -90f
	}

	override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
		// Does nothing while the provider is not attached to an adapter.
		getAdapter()?.expandOrCollapse(position)
	}
}
