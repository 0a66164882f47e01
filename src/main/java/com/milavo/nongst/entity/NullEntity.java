/*
 * Has no fields, and getObjectImpClass reports Object.class to BaseEntity.
 */
package com.milavo.nongst.entity;

/**
 *插入空数据， 只为适配网络请求获取实体类类型
 */
public class NullEntity extends BaseEntity<Object> {

    @Override
    public Class<Object> getObjectImpClass() {
        return Object.class;
    }
}
