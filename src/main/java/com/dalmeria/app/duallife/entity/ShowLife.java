/*
 * Holds the file-upload reply: code, msg and fileurl, the address of the stored file.
 */
package com.dalmeria.app.duallife.entity;

/**
 * 文件上传应答：上传后文件的地址
 */
public class ShowLife {
    private String code;
    private String msg;
    private String fileurl;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getFileurl() {
        return fileurl;
    }
}
