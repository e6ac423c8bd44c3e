package com.ralnonia.skb.mcms.entity.merchant;

/**
 * One page of merchants. No screen reads its fields.
 */
public class MerchInfoListBean {

}
