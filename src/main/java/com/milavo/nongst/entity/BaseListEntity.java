package com.milavo.nongst.entity;

/**
 * The server's answer whose object is a list: {statusCode, msg, object: [..]}. The callbacks
 * parse each item of object as getObjectImpClass(): a subclass names itself, otherwise the request layer sets
 * the class the callback was declared with.
 */
public class BaseListEntity<T> {
	private int statusCode;
	private String msg;
	private Object object;
	private Class<T> objectImpClass;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public Class<T> getObjectImpClass() {
		return objectImpClass;
	}

	public void setObjectImpClass(Class<T> objectImpClass) {
		this.objectImpClass = objectImpClass;
	}

	@Override
	public String toString() {
		return "{statusCode=" + statusCode + ", msg=" + msg + ", object=" + object + "}";
	}
}
