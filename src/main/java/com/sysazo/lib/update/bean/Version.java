/*
 * Bean for the info node. The version number and compeltype are kept as strings, next to the
 * download url, title and description, and each is read through a getter.
 */
package com.sysazo.lib.update.bean;

/**
 * 版本信息（info节点）
 */
public class Version {
    private String versionnumber;
    private String url;
    private String title;
    private String description;
    /**
     * "1"为强制更新
     */
    private String compeltype;

    public String getVersionnumber() {
        return versionnumber;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCompeltype() {
        return compeltype;
    }

    @Override
    public String toString() {
        return "Version [versionnumber=" + versionnumber + ", url=" + url + ", title=" + title
                + ", description=" + description + ", compeltype=" + compeltype + "]";
    }
}
