/*
 * Shows a paged list of published posts, ten per request, and turns taps on a row's controls into
 * forward, collect, follow, comment, detail and delete actions. initUI wires the adapter, scroll
 * listener and footer, then asks for page 1. Responses arrive in onFinish, which stores the
 * server's page numbers and appends rows through setListPage. The scroll listener asks for
 * currentPage + 1 when the list rests at its end, and the loading flag keeps one list request in
 * flight at a time. Deleting takes two steps: loadItemRefresh stores the chosen item and shows a
 * confirm dialog holding the handler, whose message 0 sends the delete; a successful delete
 * reloads from page 1.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.adapter.DiscoveryListAdapter;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.CommunitySearch.CommunitySearchBean;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;

import java.util.ArrayList;
import java.util.List;

public class MyPublishActivity extends BaseActivity implements OKHttpCallback {

    public static final int REQUEST_PREVIEW_CODE = 2;
    /**
     * Extra keys under which startCommentActivity passes the item's object id and type to
     * CommentActivity.
     */
    public static final String OBJECT_ID = "objectid";
    public static final String TYPE = "type";

    private ListView lvPublish;
    private DiscoveryListAdapter publishListAdapater;
    /**
     * Overwritten from each list response. The scroll listener compares the two, so with both
     * starting at 0 no scroll load can happen before the first response arrives.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    private View footerView;
    /**
     * Set just before a list request is sent and cleared at the top of onFinish for every response
     * type, including deletes.
     */
    private boolean loading;
    private Footer4List footer;
    /**
     * Recomputed on every onScroll: true while the last row of the ListView is on screen.
     */
    private boolean is_move;
    private boolean is_scroll_move;
    /**
     * Collects every page received so far. The adapter is handed this same list on each setList,
     * and loadItemRefresh indexes it by the tapped row's position.
     */
    private List<CommunitySearchBean> publishList = new ArrayList<>();
    /**
     * Item waiting for delete confirmation. loadItemRefresh sets it for action 4, and the handler
     * reads it.
     */
    private CommunitySearchBean communitySearchBean;
    /**
     * One-entry image list reused for the picture viewer. It is cleared before each use, and
     * recipe_url is its fallback when a post has no picture.
     */
    private ArrayList<String> recipeUrl = new ArrayList<>();
    private String recipe_url  = "https://static.example/recipe_default.jpg";

    /**
     * Message 0 sends the delete for the pending item, with the numeric object id turned into a
     * string. If no item is pending, nothing is sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (communitySearchBean != null) {
                    ApiManager.deletePublish(MyPublishActivity.this, HttpType.DELETE_PUBLISH, communitySearchBean.getObjectId() + "", communitySearchBean.getType());
                }
            }
        }
    };

    @Override
    protected void initBase() {

    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_publish);
        setLeftBtn(0,R.mipmap.btn_back);
        lvPublish = (ListView) findViewById(R.id.lv_publish_list);
        publishListAdapater = new DiscoveryListAdapter(this);
        lvPublish.setAdapter(publishListAdapater);
        lvPublish.setOnScrollListener(scrollListener);

        // The footer must be added after lvPublish is found, because setFooterView skips
        // addFooterView while the list is null.
        footer = new Footer4List(this);
        setFooterView(footer);
        getPublishList(1);
        setAdapterOnItemClickListener();

    }

    private void setAdapterOnItemClickListener() {
        if (publishListAdapater!=null) {
            publishListAdapater.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each clickable row view carries the bean, an action code and its position as
                    // tags. Unboxing a missing type or position tag to int would throw a
                    // NullPointerException.
                    Log.i("okhttp",((CommunitySearchBean)view.getTag(R.id.attach_data)).getObjectId()+","
                            +((CommunitySearchBean)view.getTag(R.id.attach_data)).getType()+","+view.getTag(R.id.attach_type));
                    loadItemRefresh((CommunitySearchBean) view.getTag(R.id.attach_data),(Integer)  view.getTag(R.id.attach_type),(Integer) view.getTag(R.id.attach_position));
                }
            });
        }

    }

    /**
     * Picks the action by code. For forward and collect (and their cancels), the count in
     * publishList is changed before the request is sent. For example, forwarding row 3 with count
     * 5 sets it to 6. Codes not listed here do nothing.
     */
    private void loadItemRefresh(CommunitySearchBean communitySearchBean,int type,int position) {
        if (communitySearchBean!=null) {
            if (type==0) {
                publishList.get(position).setForwardCount(publishList.get(position).getForwardCount()+1);
                ApiManager.communnityForward(this,HttpType.COMMUNITY_FORWARD,communitySearchBean.getObjectId(),communitySearchBean.getType());
            } else if (type==10) {
                publishList.get(position).setForwardCount(publishList.get(position).getForwardCount()-1);
                // Cancelling a forward reuses the deletePublish call with the CANCEL_FORWARD
                // request type.
                ApiManager.deletePublish(this,HttpType.CANCEL_FORWARD,communitySearchBean.getObjectId()+"",communitySearchBean.getType());
            } else if (type==1) {
                startCommentActivity(communitySearchBean);
            } else if (type==2) {
                publishList.get(position).setConllectCount(publishList.get(position).getConllectCount()+1);
                ApiManager.communnityConllect(this,HttpType.COMMUNITY_ADD_CONLLECT,communitySearchBean.getObjectId(),communitySearchBean.getType());
            } else if (type == 12) {
                publishList.get(position).setConllectCount(publishList.get(position).getConllectCount()-1);
                ApiManager.cancelConllect(this,HttpType.DELETE_CONLLECT,communitySearchBean.getObjectId()+"",communitySearchBean.getType());
            }  else if (type == 3) {
                ApiManager.addFollowers(this, HttpType.ADD_CONCERN, communitySearchBean.getUserId());
            } else if (type == 5) {
                startRecipeInfo(communitySearchBean);
            } else if (type == 4) {
                // Kept in the field so the handler can still reach the item after the user
                // confirms.
                this.communitySearchBean = communitySearchBean;
                showNomalDialog(R.string.are_you_sure_to_delete_publish,handler);
            }
        }
    }

    private void startCommentActivity(CommunitySearchBean communitySearchBean) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra(OBJECT_ID, communitySearchBean.getObjectId());
        intent.putExtra(TYPE, communitySearchBean.getType());
        startActivity(intent);
    }

    private void startRecipeInfo(CommunitySearchBean communitySearchBean) {
        // "show_life" posts open the picture viewer on a single image. Every other type opens
        // RecipeInfoActivity.
        if ("show_life".equals(communitySearchBean.getType())) {
            recipeUrl.clear();
            // Both a null picture and an empty one fall back to recipe_url.
            if (communitySearchBean.getPic() == null || "".equals(communitySearchBean.getPic())) {
                recipeUrl.add(recipe_url);
            } else {
                recipeUrl.add(communitySearchBean.getPic());
            }
            ImagePagerActivity.startActivity(MyPublishActivity.this, new PictureConfig.Builder()
                    .setListData(recipeUrl)//图片数据List<sring> ,可以是url,也可以是本地资源路径，也可以是drawable
                    .setPosition(0)//图片下标（查看第几张）
                    .setDownloadPath("pictureviewer")//图片保存目录
                    .needDownload(false)//是否需要下载图片
                    .setPlacrHolder(R.mipmap.default_error)//占位符,int（drawable）,String(路径)
                    .build());
        } else {
            Intent intent = new Intent(this, RecipeInfoActivity.class);
            // The object id is sent twice: as a string under "id" and as its raw value under
            // "object_id".
            intent.putExtra("id", communitySearchBean.getObjectId() + "");
            intent.putExtra("logo", communitySearchBean.getLogo());
            intent.putExtra("nick_name", communitySearchBean.getNickName());
            intent.putExtra("update_time", communitySearchBean.getUpdateTime());
            intent.putExtra("is_concerned", communitySearchBean.getIsConcerned());
            intent.putExtra("object_id", communitySearchBean.getObjectId());
            intent.putExtra("type", communitySearchBean.getType());
            startActivity(intent);
        }
    }

    /**
     * With no network, the footer shows a failure text and loading stays false, so a later scroll
     * can try again. While a request is in flight, the footer is removed and no new request is
     * made.
     */
    private void getPublishList(int page) {
        boolean network = checkNetwork(true);
        if (network) {
            if (!loading) {
                loading = true;
                loadPublishListApi(page);
            } else {
                lvPublish.removeFooterView(footer);
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    private void loadPublishListApi(int page) {
        // Page size is fixed at 10, with an empty string as the last argument.
        ApiManager.getPublishList(this, HttpType.GET_PUBLISH_LIST, page, 10,"");

    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (lvPublish != null) {
            lvPublish.addFooterView(footerView);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_publish;
    }

    /**
     * A non-empty page is appended, and the footer is dropped once currentPage reaches totalPage,
     * for example page 3 of 3. An empty first page shows the not-found text. An empty later page
     * changes nothing.
     */
    private void setListPage(List<CommunitySearchBean> list, int totalPage, int currentPage) {
        if (list != null && list.size() > 0) {
            publishList.addAll(list);
            publishListAdapater.setList(publishList, false, true);

            if (currentPage >= totalPage) {
                lvPublish.removeFooterView(footer);
            }
        } else {
            if (currentPage == 1) {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);
                lvPublish.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        loading = false;
        if (type == HttpType.GET_PUBLISH_LIST) {
            Log.i("okhttpcallback","success="+success+"  type="+
                    type+"   respone = "+respone);

            // If parsing returns null, the page numbers and the list stay as they were.
            CommunitySearch communitySearch = (CommunitySearch) parse(respone, CommunitySearch.class);
            if (communitySearch!=null) {
                totalPage = communitySearch.getTotalpage();
                currentPage = communitySearch.getPageno();
                // Code "0001" sets the not-found footer text, but a result list in the same
                // response is still passed on.
                if (communitySearch.getCode().equals("0001")) {
                    footer.hideProgressBar();
                    footer.setText(R.string.not_find_rsult);
                }
                if (communitySearch.getResultlist() != null) {
                    setListPage(communitySearch.getResultlist(), totalPage, currentPage);
                }

            }
        } else if (type == HttpType.DELETE_PUBLISH) {
            Request request = (Request) parse(respone, Request.class);
            if (request != null) {
                if ("0000".equals(request.getCode())) {
                    showToast(R.string.delete_success);
                    // Clearing before reloading page 1 stops setListPage from appending the fresh
                    // first page after the old rows. getPublishList can go ahead because loading
                    // was reset at the top of this method.
                    publishList.clear();
                    publishListAdapater.setList(publishList,false,true);
                    getPublishList(1);
                }
            }
        }
    }


    // Loads the next page once the list stops scrolling at its end
    private OnScrollListener scrollListener = new OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.i("okhttpcallback","走了这里1");
            // A page is requested only when scrolling stops at the list end and more pages remain.
            // For example, currentPage 2 of totalPage 5 requests page 3.
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                    && scrollState == OnScrollListener.SCROLL_STATE_IDLE
                    && publishListAdapater != null) {
                if (is_move) {
                    is_scroll_move = true;
                    if (currentPage < totalPage) {
                        getPublishList((currentPage + 1));
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: first visible row 5 plus 6 visible rows equals a total of 11, so the end is
            // in view.
            is_move = firstVisibleItem + visibleItemCount == totalItemCount;
        }
    };
}
