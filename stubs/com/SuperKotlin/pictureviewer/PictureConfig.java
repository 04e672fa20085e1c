// Stand-in for the unpublished pictureviewer library: what ImagePagerActivity shows (images, start page, placeholder, saving).
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureConfig implements Serializable {
    ArrayList<String> list = new ArrayList<>();
    int position;
    String downloadPath = "pictureviewer";
    boolean needDownload;
    int placeHolder;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        /** Image URLs or local file paths. */
        public Builder setListData(ArrayList<String> list) {
            config.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        /** Folder under the pictures directory where a long-pressed image is saved. */
        public Builder setDownloadPath(String path) {
            config.downloadPath = path;
            return this;
        }

        public Builder needDownload(boolean need) {
            config.needDownload = need;
            return this;
        }

        public Builder setPlacrHolder(int drawableRes) {
            config.placeHolder = drawableRes;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
