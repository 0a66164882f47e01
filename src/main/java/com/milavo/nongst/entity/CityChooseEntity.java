/*
 * Holds an area name and its id as Strings. It extends raw BaseEntity, so getObjectImpClass
 * returns a raw Class.
 */
package com.milavo.nongst.entity;

public class CityChooseEntity extends BaseEntity {
	private String area;
	private String areaID;
	public void setArea(String area){
		this.area = area;
	}
	public void setAreaID(String areaID){
		this.areaID = areaID;
	}
	public String getArea(){
		return area;
	}
	public String getAreaID(){
		return areaID;
	}

	@Override
	public Class getObjectImpClass() {
		return CityChooseEntity.class;
	}

}
