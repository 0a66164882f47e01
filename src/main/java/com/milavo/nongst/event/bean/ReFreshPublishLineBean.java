package com.milavo.nongst.event.bean;

/**
 * 刷新发布路线界面刷新事件
 */

public class ReFreshPublishLineBean {
}
