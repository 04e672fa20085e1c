package com.dalmeria.app.duallife.activity.found;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.WebViewActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.NomalQuestion;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

/**
 * Shows a list of common questions, and opens a web page with a question's details when a row is
 * tapped. initUI runs four protected hooks in a fixed order: the title, the recycler setup, the
 * row binding callback, then the network fetch. A subclass can override any of them to reuse this
 * screen for another list. onFinish parses the reply into NomalQuestion and hands its list to the
 * shared adapter.
 */
public class CommonActivity extends BaseActivity implements OKHttpCallback, View.OnClickListener {
    protected SimpleRecycleAdapter simpleRecycleAdapter;
    protected RecyclerView recyclerView;
    @Override
    protected void initBase() {

    }

    @Override
    protected void initUI() {
        setTitle();
        initRecyclerView();
        setRecyclerCallBack();
        getNetApi();
    }

    /**
     * The reply arrives in onFinish as HttpType.COMMON_QUESTION.
     */
    protected void getNetApi() {
        ApiManager.getCommonQuestionList(this, HttpType.COMMON_QUESTION);
    }
    protected void setTitle() {
        setLeftBtn(0, R.mipmap.back_nomal);
        setTitleText(R.string.common_question);
    }

    protected void setRecyclerCallBack() {
        // Each row shows the bean's title. The whole row opens WebViewActivity with a detail URL.
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<NomalQuestion.ResultlistBean>() {
            @Override
            public void convert(ViewHolder holder, final NomalQuestion.ResultlistBean bean, int position) {
                holder.setText(R.id.tv_nomal_question, bean.getTitle());
                holder.setOnClickListener(R.id.rl_question, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommonActivity.this, WebViewActivity.class);
                        int objectId = bean.getObjectId();
                        // The URL is built from the question's objectId and the stored login
                        // token, appended as path segments after "/id/" and "/token/".
                        intent.putExtra("url", "https://wx.questions-host.example/h5/question/index/id/" + objectId + "/token/" + PreferenceUtil.getIntance(CommonActivity.this).getToken());
                        intent.putExtra("name", "问题详情");
                        startActivity(intent);
                    }
                });
            }
        });
    }

    protected void initRecyclerView() {
        // The adapter must be created here before anything else. If an override leaves it null,
        // the view setup is skipped.
        initRecyclerItemView();
        if(simpleRecycleAdapter ==null){
            return;
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        setRecyclerLayoutManager();
        // Scrolling is left to the parent view, not to the RecyclerView itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(simpleRecycleAdapter);
    }
    protected void setRecyclerLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
    }
    protected void initRecyclerItemView() {
        simpleRecycleAdapter=new SimpleRecycleAdapter(this, R.layout.layout_nomal_question);
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        Log.i("okhttp", "respond = " + respond);
        // GET_PLANT_LIST is parsed the same way, so a subclass that fetches that list can reuse
        // this handler unchanged.
        if (type == HttpType.COMMON_QUESTION || type == HttpType.GET_PLANT_LIST) {
            NomalQuestion nomalQuestion = (NomalQuestion) parse(respond, NomalQuestion.class);
            if(nomalQuestion != null) {
                // "0000" means success. Any other code shows the server message, and the list is
                // left as it was.
                if (nomalQuestion.getCode().equals("0000")) {
                    if (nomalQuestion.getResultlist() != null) {
                        simpleRecycleAdapter.setList(nomalQuestion.getResultlist());
                    } else {
                        // A success reply without a list shows a "no data" toast and keeps the
                        // current rows.
                        showToast("暂无数据");
                    }
                }else{
                    showToast(nomalQuestion.getMsg());
                }
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_question;
    }

    @Override
    public void onCancel(String s) {
    }
}
