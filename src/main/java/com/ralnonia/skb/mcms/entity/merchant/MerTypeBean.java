package com.ralnonia.skb.mcms.entity.merchant;

/**
 * Merchant types. No screen reads its fields.
 */
public class MerTypeBean {

}
