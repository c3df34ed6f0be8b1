/*
 * A leaf node for the BaseRecyclerViewAdapterHelper tree; getChildNode returns null, so the node
 * has no children to show.
 */
package com.evnovan.edu.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ThirdNode extends BaseNode {

    public int id;
    public String name;
    public int count;
    public boolean isContinue;

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return null;
    }

    public BaseNode parentNode;
}
