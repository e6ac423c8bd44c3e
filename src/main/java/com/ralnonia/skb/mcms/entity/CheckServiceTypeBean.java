package com.ralnonia.skb.mcms.entity;

/**
 * Answer of the service type check. No screen reads its fields.
 */
public class CheckServiceTypeBean {

}
