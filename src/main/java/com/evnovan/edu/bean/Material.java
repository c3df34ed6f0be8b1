/*
 * Holds an id and a list of ChildAttr content items, with two constructors and plain accessors and
 * no checks; the list reference is stored and returned as given, so callers share it.
 */
package com.evnovan.edu.bean;

import java.util.List;

public class Material {

    private Long mId;
    private List<ChildAttr> material;

    public Material(Long mId, List<ChildAttr> material) {
        this.mId = mId;
        this.material = material;
    }


    public Material() {
    }

    public Long getMId() {
        return this.mId;
    }

    public List<ChildAttr> getMaterial() {
        return this.material;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public void setMaterial(List<ChildAttr> material) {
        this.material = material;
    }

 
}
