package com.milavo.nongst.entity;

/**
 * The server's answer whose object is a list: {statusCode, msg, object: [..]}. The callbacks
 * parse each item of object as getObjectImpClass().
 */
public class BaseListEntity<T> extends BaseEntity<T> {
}
