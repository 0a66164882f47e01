/*
 * Holds one region entry: its name, a String areaID and an int id kept separately, a father value,
 * and flags for parent, end-special and checked state. It extends BaseListEntity with itself as
 * the type argument and reports its own class from getObjectImpClass.
 */
package com.milavo.nongst.entity;

/**
 * 类说明 ： 省市区实体类
 *
 */
public class GetAllProvinceEntity extends BaseListEntity<GetAllProvinceEntity> {
    private String area;
    private String areaID;//地区id
    private String father;
    private int id;//地区id
    private boolean isParent;
    private boolean isEndSpecial;
    /**
     * Not set by either constructor, so it starts false until setIsChecked runs.
     */
    private boolean isChecked;//地区选中


    public GetAllProvinceEntity() {
    }

    public GetAllProvinceEntity(String area, String areaID, String father, int id, boolean isParent, boolean isEndSpecial) {
        super();
        this.area = area;
        this.areaID = areaID;
        this.father = father;
        this.id = id;
        this.isParent = isParent;
        this.isEndSpecial = isEndSpecial;
    }

    public boolean isEndSpecial() {
        return isEndSpecial;
    }

    public void setIsEndSpecial(boolean isEndSpecial) {
        this.isEndSpecial = isEndSpecial;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    public String getArea() {
        return area;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getFather() {
        return father;
    }

    public int getId() {
        return id;
    }

    /**
     * Gives the same result as isParent(), since both read the isParent field.
     */
    public boolean isIsParent() {
        return isParent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Returns this class's literal, matching the type argument given to BaseListEntity.
     */
    @Override
    public Class<GetAllProvinceEntity> getObjectImpClass() {
        return GetAllProvinceEntity.class;
    }
}
