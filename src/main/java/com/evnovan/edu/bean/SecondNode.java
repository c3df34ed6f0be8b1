/*
 * An expandable middle node of a BaseRecyclerViewAdapterHelper tree; Gson fills childNode from the
 * JSON "children" array, and the node starts collapsed.
 */
package com.evnovan.edu.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SecondNode extends BaseExpandNode {

    public int id;
    public String name;
    public int count;
    public boolean isContinue;

    @SerializedName("children")
    public List<BaseNode> childNode;

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public BaseNode parentNode;

    public SecondNode() {
        setExpanded(false);
    }
}
