package com.ralnonia.common.quickadapter.absListView;

/**
 * Row holder for ListView/GridView adapters, the bound of ViewHelper.AbsListView. No such adapter
 * is in the app yet, so it has no members.
 */
public class BaseViewHolder {
}
