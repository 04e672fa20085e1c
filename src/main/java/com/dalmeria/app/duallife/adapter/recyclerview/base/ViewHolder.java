/*
 * RecyclerView holder that caches child views by id and offers chained setters for text,
 * visibility, click listeners and Glide image loads. It also tracks one TextWatcher per EditText
 * so rebinding does not stack watchers.
 */
package com.dalmeria.app.duallife.adapter.recyclerview.base;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * RecyclerView 通用 ViewHolder：按 id 缓存子控件，提供常用的设置方法
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled lazily by getView, so each id is searched in the row at most until it is found.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Stores the watcher last added to each EditText, so the next bind can remove it.
     */
    private final Map<EditText, TextWatcher> watchers = new HashMap<>();
    private final Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row itself while the parent's
     * layout params still apply.
     */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public Context getContext() {
        return context;
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with a ClassCastException where
     * the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A missing id gives null, which is stored but reads as a miss, so it is searched
            // again on the next call.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Every setter returns this, so calls can be chained in one bind.
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * Hiding uses GONE, so the hidden view also gives up its space in the layout.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public ViewHolder setTextViewBackGroundResource(int viewId, int resId) {
        TextView tv = getView(viewId);
        tv.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * No placeholder, so the view keeps whatever it showed until the new image arrives.
     */
    public ViewHolder setURLImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        Glide.with(context).load(url).into(iv);
        return this;
    }

    /**
     * The same drawable serves as both placeholder and error image, so a failed load looks like
     * one still loading.
     */
    public ViewHolder setURLImage(int viewId, String url, int placeholderRes) {
        ImageView iv = getView(viewId);
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(iv);
        return this;
    }

    /**
     * Same as the placeholder variant, plus circleCrop for round images.
     */
    public ViewHolder setURLCircleImage(int viewId, String url, int placeholderRes) {
        ImageView iv = getView(viewId);
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).circleCrop().into(iv);
        return this;
    }

    /**
     * Loads from a local file path instead of a URL.
     */
    public ViewHolder setLocalImages(int viewId, String filePath) {
        ImageView iv = getView(viewId);
        Glide.with(context).load(new File(filePath)).into(iv);
        return this;
    }

    /**
     * A recycled row keeps its EditText, so the watcher of the previous bind is removed before the
     * new one is added; otherwise edits would reach old items too.
     */
    public ViewHolder addTextChangedListener(EditText editText, TextWatcher watcher) {
        // remove returns the watcher of the previous bind, or null on the first bind.
        TextWatcher old = watchers.remove(editText);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        editText.addTextChangedListener(watcher);
        watchers.put(editText, watcher);
        return this;
    }
}
