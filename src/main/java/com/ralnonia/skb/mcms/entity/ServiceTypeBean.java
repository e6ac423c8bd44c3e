package com.ralnonia.skb.mcms.entity;

/**
 * Service types. No screen reads its fields.
 */
public class ServiceTypeBean {

}
