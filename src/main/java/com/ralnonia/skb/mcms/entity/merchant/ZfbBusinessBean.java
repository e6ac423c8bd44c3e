package com.ralnonia.skb.mcms.entity.merchant;

/**
 * Alipay business categories. No screen reads its fields.
 */
public class ZfbBusinessBean {

}
