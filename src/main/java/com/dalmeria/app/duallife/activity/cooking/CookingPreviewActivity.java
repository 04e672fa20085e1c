/*
 * Fills a ListView with label/value rows. initUI finds the list, then loadTextData turns the two
 * parallel arrays into PreView items and hands them to a PreViewListAdapter.
 */
package com.dalmeria.app.duallife.activity.cooking;

import android.widget.ListView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.PreViewListAdapter;
import com.dalmeria.app.duallife.entity.PreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览参数
 */
public class CookingPreviewActivity extends BaseActivity {
    private List<PreView> preViewList = new ArrayList<PreView>();
    private ListView lvPreview;
    /**
     * Entry i here pairs with entry i of cookingValue to form one row. cookingValue needs at least
     * as many entries (seven now), or loadTextData indexes past its end and throws; extra values
     * are ignored.
     */
    private String cookingKey[] = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };

    private String cookingValue[] = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };

    @Override
    protected void initBase() {

    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.preview);
        lvPreview = (ListView) findViewById(R.id.lv_preview);
        loadTextData();
    }

    /**
     * 加载文本数据
     */
    private void loadTextData() {
        // Appends to preViewList without clearing it, so a second call would show every row twice.
        for (int index = 0; index < cookingKey.length; index++) {
            PreView preView = new PreView();
            preView.setCookingKey(cookingKey[index]);
            preView.setCookingValue(cookingValue[index]);
            preViewList.add(preView);
        }
        PreViewListAdapter preViewListAdapter = new PreViewListAdapter(this);
        preViewListAdapter.setList(preViewList);
        lvPreview.setAdapter(preViewListAdapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cooking_preview;
    }
}
