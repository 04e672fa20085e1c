/*
 * Inflates fragment_banner with no parent, casts its root to ImageView and has Glide load the URL
 * into it, showing a default image until the load completes.
 */
package com.dalmeria.app.duallife.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;

/**
 * 轮播图的一页：fragment_banner 的 ImageView，载入给定地址的图片
 */
public class ViewFactory {

    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.fragment_banner, null);
        Glide.with(context).load(url).placeholder(R.mipmap.comminity_menu_img_default).into(imageView);
        return imageView;
    }
}
