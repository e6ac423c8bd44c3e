package com.ralnonia.skb.mcms.entity;

/**
 * Answer of the ID number check for instant settlement. No screen reads its fields.
 */
public class OpenS0Bean {

}
