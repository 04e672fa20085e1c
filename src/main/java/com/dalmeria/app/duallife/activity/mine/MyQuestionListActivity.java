/*
 * Lists the user's submitted questions page by page, ten per request. The right title button opens
 * MyQuestionContentActivity to write a new one. onResume clears the list and asks for page 1 every
 * time the screen comes back, so the list is rebuilt after returning from the question form.
 * onFinish stores page numbers and appends rows through setListPage. The scroll listener asks for
 * the next page at the list end while currentPage < totalPage, and the loading flag allows one
 * request at a time.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.QuestionListAdapter;
import com.dalmeria.app.duallife.entity.Question;
import com.dalmeria.app.duallife.entity.Question.QuestionList;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionListActivity extends BaseActivity implements View.OnClickListener,OKHttpCallback{

    private ListView questionListView;
    private QuestionListAdapter questionListAdapter;
    /**
     * Overwritten from each valid response and compared by the scroll listener to decide whether
     * another page exists.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    private View footerView;
    /**
     * Set just before a list request and cleared at the top of every onFinish.
     */
    private boolean loading;
    private Footer4List footer;
    /**
     * Created in initBase, and this same list is handed to the adapter on every setList.
     */
    private List<QuestionList> questionLists;
    private boolean is_move;
    private boolean is_scroll_move;
    private TextView tvQuesitonTip;

    @Override
    protected void initBase() {
        questionLists = new ArrayList<>();
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.my_question);
        setRightBtnVisibility(true);
        setRightBtn(R.string.want_question,0);
        tvQuesitonTip = (TextView) findViewById(R.id.tv_question_tip);
        questionListView = (ListView) findViewById(R.id.lv_question_list);
        questionListAdapter = new QuestionListAdapter(this);
        questionListView.setAdapter(questionListAdapter);
        questionListView.setOnScrollListener(scrollListener);
        footer = new Footer4List(this);
        setFooterView(footer);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // setListPage only appends, so the list must be emptied before page 1 is fetched again, or
        // every return would duplicate the rows.
        questionLists.clear();
        questionListAdapter.setList(questionLists);
        getQuestionList(1);
    }

    /**
     * When a request is already in flight, the footer is removed instead of sending another. With
     * no network, the footer shows a failure text and loading stays false.
     */
    private void getQuestionList(int page) {
        boolean network = checkNetwork(true);
        if (network) {
            if (!loading) {
                loading = true;
                loadQuestionListApi(page);
            } else {
                questionListView.removeFooterView(footer);
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (questionListView != null) {
            questionListView.addFooterView(footerView);
        }
    }

    private void loadQuestionListApi(int page) {
        // Page size is fixed at 10.
        ApiManager.getQuestionList(this, HttpType.QUESTION_LIST,page,10);

    }

    // Loads the next page once the list stops scrolling at its end
    private OnScrollListener scrollListener = new OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.i("okhttpcallback","走了这里1");
            // Loads more only when scrolling stops with the last row visible. For example,
            // currentPage 1 of totalPage 4 requests page 2.
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                    && scrollState == OnScrollListener.SCROLL_STATE_IDLE
                    && questionListAdapter != null) {
                if (is_move) {
                    is_scroll_move = true;
                    if (currentPage < totalPage) {
                        getQuestionList((currentPage + 1));
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // True when the first visible row plus the visible count reaches the total. For
            // example, 8 + 4 = 12 of 12.
            is_move = firstVisibleItem + visibleItemCount == totalItemCount;
        }
    };

    @Override
    public void onClick(View view) {
        // The right button is handled here before the click is passed on to the base class.
        switch (view.getId()) {
            case R.id.btn_right:
                startActivity(MyQuestionContentActivity.class);
                break;
        }
        super.onClick(view);
    }

    /**
     * Rows arriving hide the tip view. An empty first page shows the not-found text and the tip.
     * An empty later page changes nothing.
     */
    private void setListPage(List<QuestionList> list, int totalPage, int currentPage) {
        if (list != null && list.size() > 0) {
            tvQuesitonTip.setVisibility(View.GONE);
            questionLists.addAll(list);
            questionListAdapter.setList(questionLists);
            // The footer is dropped when the page just loaded is the last one, for example page 2
            // of 2.
            if (currentPage >= totalPage) {
                questionListView.removeFooterView(footer);
            }
        } else {
            if (currentPage == 1) {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);

                tvQuesitonTip.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        loading = false;
        if (type == HttpType.QUESTION_LIST) {
            Log.i("okhttpcallback","success="+success+"  type="+
                    type+"   respone = "+respone);

            Question question = (Question) parse(respone, Question.class);
            // A null parse result or null result list is ignored, and the old page numbers are
            // kept.
            if (question!=null&&question.getResultlist()!=null) {
                totalPage = question.getTotalpage();
                currentPage = question.getPageno();
                Log.i("okhttpcallback","totalPage"+totalPage+",currentPage"+currentPage+",list"+question.getResultlist().size());
                setListPage(question.getResultlist(),totalPage,currentPage);

            }

        }
    }

    @Override
    public void onCancel(String s) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_question;
    }
}
