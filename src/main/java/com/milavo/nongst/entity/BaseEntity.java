package com.milavo.nongst.entity;

/**
 * The server's answer to a request: {statusCode, msg, object}, 0 meaning success. The callbacks
 * parse object as getObjectImpClass(): a subclass names itself, otherwise the request layer sets
 * the class the callback was declared with.
 */
public class BaseEntity<T> {
	/**
	 * 0 means success. Any other value comes with msg as the text to show (see StatusCode).
	 */
	private int statusCode;
	private String msg;
	/**
	 * object is kept untyped because T is erased at run time; objectImpClass says which class to
	 * read it as.
	 */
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
