package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * A grid of menu icons read from a raw JSON file (home_grid, work_grid). The list is named getIconList in the JSON.
 */
public class HomeIconBean {

    private List<IconMsgBean> getIconList;

    public List<IconMsgBean> getGetIconList() {
        return getIconList;
    }

    /**
     * One menu icon. icon is the name of a drawable, flag decides what a tap opens, and visible false drops the icon.
     */
    public static class IconMsgBean {
        private String id;
        private String name;
        private String icon;
        private String flag;
        private boolean visible;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getFlag() {
            return flag;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
