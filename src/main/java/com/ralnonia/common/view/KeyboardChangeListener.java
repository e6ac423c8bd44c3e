package com.ralnonia.common.view;

/**
 * Watches for the soft keyboard showing or hiding on a screen. Its only user (AptitudeFrag) keeps
 * a field of this type and never sets it up, so the class has no members yet.
 */
public class KeyboardChangeListener {
}
