package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * A grid of document tiles read from a raw JSON file. The list is named getIconList in the JSON.
 */
public class GridBean {

    private List<GetIconListBean> getIconList;

    public List<GetIconListBean> getGetIconList() {
        return getIconList;
    }

    /**
     * One tile. imgPath starts empty in the JSON and is filled when a picture is chosen or downloaded; visible false drops the tile.
     */
    public static class GetIconListBean {
        private String id;
        private String name;
        private String flag;
        private String docType;
        private String docChildType;
        private String imgPath;
        private boolean visible;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFlag() {
            return flag;
        }

        public String getDocType() {
            return docType;
        }

        public String getDocChildType() {
            return docChildType;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
