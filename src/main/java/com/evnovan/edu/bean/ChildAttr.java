/*
 * Serializable value object describing one piece of content: a numeric type, text, an image
 * string, a width and height kept as strings, and a block flag, all exposed through plain getters
 * and setters.
 */
package com.evnovan.edu.bean;

import java.io.Serializable;

public class ChildAttr implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java deserialization working after compatible class
     * changes; changing it makes previously serialized instances unreadable.
     */
    public static final long serialVersionUID = 36L;

    private int type;
    private String txt;
    private String image;
    private String width;
    private String height;
    private boolean isBlock;

    public String getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getTxt() {
        return txt;
    }

    public int getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
