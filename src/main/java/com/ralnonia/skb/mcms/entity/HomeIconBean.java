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

    public void setGetIconList(List<IconMsgBean> getIconList) {
        this.getIconList = getIconList;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
