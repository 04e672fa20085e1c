package com.sysazo.lib.update.listener;

import com.sysazo.lib.update.adapter.IVersionAdapter;

/**
 * 自行解析检测更新返回的json
 */
public interface OnOwnCheckUpdateListener {

    /**
     * @param jsonStr 服务器返回内容，请求失败时为null
     */
    IVersionAdapter onJsonResult(String jsonStr);
}
