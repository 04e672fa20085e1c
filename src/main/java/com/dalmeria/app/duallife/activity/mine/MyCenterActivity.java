/*
 * Shows the signed-in user's profile page: a header with nickname and avatar above a paged,
 * pull-to-refresh list of the user's community posts, and lets the user replace the avatar. List
 * pages are requested through ApiManager with this activity as the OKHttpCallback, and onFinish
 * dispatches each response by its HttpType. The loading and refreshPending flags keep one list
 * request in flight and replay a refresh that was asked for during one. Tapping the avatar starts
 * a chain of permission request, photo picker, compression, token request, upload and profile
 * update, where each step is started from the previous step's result. Item buttons change counts
 * in the shared list at once and fire the matching API call.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.nanchen.compresshelper.CompressHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.adapter.DiscoveryListAdapter;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.entity.ShowLife;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.WrapImageLoader;
import com.dalmeria.app.duallife.view.Footer4List;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class MyCenterActivity extends BaseActivity implements OKHttpCallback, android.view.View.OnClickListener {

    private View vHead;

    private TextView btnLeft, tvUserName;
    private ImageView ivUserLogo;

    private View footerView;

    private ListView lvDiscovery;
    private DiscoveryListAdapter discoveryListAdapter;
    /**
     * Backing list shared with the adapter through setList; pages are appended here, and
     * pull-to-refresh clears it in place.
     */
    private List<CommunitySearch.CommunitySearchBean> communitySearchList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private Footer4List footer;

    /**
     * loading is true while a list request is outstanding; is_move records whether the last scroll
     * reached the bottom row and is read when scrolling stops.
     */
    private boolean loading, is_move, is_scroll_move;
    /**
     * Set when page 1 is asked for while another list request is running, so that the refresh is
     * replayed once that request finishes or is cancelled.
     */
    private boolean refreshPending;
    /**
     * Static, so shared by every instance; set in initBase, and it must be set before showUserInfo
     * or an avatar update uses it.
     */
    protected static WrapImageLoader imageLoader;
    private static DisplayImageOptions options;

    private String url = "https://images.example/banner_default.jpg";
    /**
     * Paging state taken from the last list response; currentPage stays 0 until the first page
     * arrives.
     */
    private int currentPage = 0, totalPage = 0;
    /**
     * Avatar URL produced by a successful upload and read when the profile update succeeds; while
     * it is empty, a successful update shows nothing.
     */
    private String logoUrl = "";

    private ArrayList<String> recipeUrl = new ArrayList<>();
    /**
     * Absolute paths of the compressed copies of the picked images; the upload step reads only the
     * first entry.
     */
    private ArrayList<String> compressPaths = new ArrayList<>();
    /**
     * Fallback image for the viewer when a show_life item has no picture.
     */
    private String recipe_url = "https://images.example/recipe_default.jpg";

    private UploadManager uploadManager;

    public static final String TYPE = "type";
    public static final String OBJECT_ID = "objectid";

    /**
     * Request code for the photo picker; onActivityResult handles only this code.
     */
    public static final int REQUEST_CAMERA_CODE = 1;
    public static final int REQUEST_PREVIEW_CODE = 2;

    @Override
    protected void initBase() {

        uploadManager = CustomApplication.uploadManager;

        imageLoader = WrapImageLoader.getInstance(this);
        options = WrapImageLoader.buildDisplayImageOptions(R.mipmap.ic_head);
    }

    @Override
    protected void initUI() {
        // The header is added before setAdapter, which older platform ListView versions require
        // for header views.
        vHead = View.inflate(this, R.layout.title_my_center, null);
        lvDiscovery = findViewById(R.id.lv_discovery_list);
        lvDiscovery.addHeaderView(vHead);

        btnLeft = vHead.findViewById(R.id.btn_left);
        tvUserName = vHead.findViewById(R.id.tv_user_name);
        ivUserLogo = vHead.findViewById(R.id.iv_user_logo);

        discoveryListAdapter = new DiscoveryListAdapter(this);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        lvDiscovery.setAdapter(discoveryListAdapter);
        lvDiscovery.setOnScrollListener(scrollListener);
        footer = new Footer4List(this);
        setFooterView(footer);
        setAdapterOnItemClickListener();
        setOnRefreshListener();

        // Starts with the spinner off and loads page 1 through the same path as a refresh.
        swipeRefreshLayout.setRefreshing(false);
        getCommunitySearch(1);

        btnLeft.setOnClickListener(this);
        ivUserLogo.setOnClickListener(this);
        showUserInfo();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_center;
    }

    /**
     * Runs only once storage and camera permissions are all granted. It opens the picker in
     * single-select mode with a camera option, and the result arrives in onActivityResult under
     * REQUEST_CAMERA_CODE. If any permission is denied, a toast lists the denied ones.
     */
    private void intentPhoto() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            PhotoPickerIntent intent = new PhotoPickerIntent(MyCenterActivity.this);
                            intent.setSelectModel(SelectModel.SINGLE);
                            intent.setShowCarema(true); // 是否显示拍照
                            startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        } else {
                            Toast.makeText(MyCenterActivity.this, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA_CODE) {
            // The picker returns the chosen file paths under the "select_result" key.
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            refreshAdapter(list);
        }
    }

    /**
     * Starts the avatar upload. Every picked path is compressed, then one upload-token request is
     * sent per picked path. With single selection that is one request, and an empty list does
     * nothing.
     */
    private void refreshAdapter(ArrayList<String> paths) {

        if (paths.size() > 0) {
            compressPaths = compressImages(paths);
            showToast(R.string.uploading_logo);
            for (int i = 0; i < paths.size(); i++) {
                setFileUploadQiniu();
            }
        }
    }

    /**
     * 多张图片压缩
     */
    private ArrayList<String> compressImages(ArrayList<String> imgs) {
        // Each file is compressed with the library defaults and replaced by the path of its
        // compressed copy, in input order; two picked images give two paths in the same order.
        ArrayList<String> compressPaths = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            compressPaths.add(CompressHelper.getDefault(this)
                    .compressToFile(new File(imgs.get(i)))
                    .getAbsolutePath());
        }
        return compressPaths;
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo() {
        // Reads nickname and avatar from preferences, so the header shows the last saved values.
        tvUserName.setText(PreferenceUtil.getNickName());
        imageLoader.displayImage(options, PreferenceUtil.getUserLogo(), ivUserLogo, 1, null);
    }

    private void setOnRefreshListener() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.radio_button_checked);
            swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The shared list is cleared and the empty list is pushed to the adapter
                    // before page 1 is requested, so the new page replaces the old rows instead of
                    // being appended to them.
                    communitySearchList.clear();
                    discoveryListAdapter.setList(communitySearchList);
                    setRefreshing(true);

                    getCommunitySearch(1);

                }
            });
        }
    }

    private void setAdapterOnItemClickListener() {

        if (discoveryListAdapter != null) {
            discoveryListAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The adapter stores the bean, the operation code and the row position on the
                    // clicked view as tags; they are logged here and then dispatched.
                    Log.i("okhttp", "" + ((CommunitySearch.CommunitySearchBean) view.getTag(R.id.attach_data)).getObjectId() + "," +
                            ((CommunitySearch.CommunitySearchBean) view.getTag(R.id.attach_data)).getType() + "," +
                            view.getTag(R.id.attach_type));

                    loadItemRefresh((CommunitySearch.CommunitySearchBean) view.getTag(R.id.attach_data), (Integer) view.getTag(R.id.attach_type), (Integer) view.getTag(R.id.attach_position));
                }
            });
        }
    }

    /**
     * Dispatches on the operation code: 0 and 10 add and undo a forward, 2 and 12 add and undo a
     * collect, 1 opens comments, 3 follows the author and 5 opens the item. Counts change locally
     * before the server answers, so a forward count of 4 shows 5 at once after code 0 and returns
     * to 4 after code 10. position indexes communitySearchList directly, and unknown codes or a
     * null bean do nothing.
     */
    private void loadItemRefresh(CommunitySearch.CommunitySearchBean bean, int operationType, int position) {

        if (bean != null) {

            if (operationType == 0) {
                communitySearchList.get(position).setForwardCount(communitySearchList.get(position).getForwardCount() + 1);
                ApiManager.communnityForward(this, HttpType.COMMUNITY_FORWARD, bean.getObjectId(), bean.getType());
            } else if (operationType == 10) {
                communitySearchList.get(position).setForwardCount(communitySearchList.get(position).getForwardCount() - 1);
                ApiManager.deletePublish(this, HttpType.CANCEL_FORWARD, "" + bean.getObjectId(), bean.getType());
            } else if (operationType == 1) {
                startCommentActivity(bean);
            } else if (operationType == 2) {
                communitySearchList.get(position).setConllectCount(communitySearchList.get(position).getConllectCount() + 1);
                ApiManager.communnityConllect(this, HttpType.COMMUNITY_ADD_CONLLECT, bean.getObjectId(), bean.getType());
            } else if (operationType == 12) {
                communitySearchList.get(position).setConllectCount(communitySearchList.get(position).getConllectCount() - 1);
                ApiManager.cancelConllect(this, HttpType.DELETE_CONLLECT, "" + bean.getObjectId(), bean.getType());
            } else if (operationType == 3) {
                ApiManager.addFollowers(this, HttpType.ADD_CONCERN, bean.getUserId());
            } else if (operationType == 5) {
                startRecipeInfo(bean);
            }
        }
    }

    /**
     * 发现评论页面
     *
     * @param bean
     */
    private void startCommentActivity(CommunitySearch.CommunitySearchBean bean) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra(OBJECT_ID, bean.getObjectId());
        intent.putExtra(TYPE, bean.getType());
        startActivity(intent);
    }

    /**
     * 发现食谱
     */
    private void startRecipeInfo(CommunitySearch.CommunitySearchBean bean) {
        // show_life items open the image viewer with their single picture, or with the fallback
        // image if it is missing. Other types open the recipe detail page, with the author fields
        // passed as extras.
        if ("show_life".equals(bean.getType())) {
            recipeUrl.clear();
            if (bean.getPic() != null && !"".equals(bean.getPic())) {
                recipeUrl.add(bean.getPic());
            } else {
                recipeUrl.add(recipe_url);
            }
            ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                    .setListData(recipeUrl)
                    .setPosition(0)
                    .setDownloadPath("pictureviewer")
                    .needDownload(false)
                    .setPlacrHolder(R.mipmap.default_error)
                    .build());
        } else {
            Intent intent = new Intent(this, RecipeInfoActivity.class);
            intent.putExtra("id", "" + bean.getObjectId());
            intent.putExtra("logo", bean.getLogo());
            intent.putExtra("nick_name", bean.getNickName());
            intent.putExtra("update_time", bean.getUpdateTime());
            intent.putExtra("is_concerned", bean.getIsConcerned());
            intent.putExtra("object_id", bean.getObjectId());
            intent.putExtra("type", bean.getType());
            startActivity(intent);
        }
    }

    private void setRefreshing(final boolean refreshing) {
        // Posting queues the change on the view's message queue, so it runs on the UI thread after
        // pending layout, even when called from a network callback.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Keeps a reference to the footer and attaches it only if the list already exists, which is
     * why initUI calls this after finding lvDiscovery.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (lvDiscovery != null) {
            lvDiscovery.addFooterView(footerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // When the list stops at the bottom and more pages exist, the next page is requested;
            // with currentPage 2 and totalPage 5, page 3 is loaded.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (discoveryListAdapter != null) {
                        if (is_move) {
                            is_scroll_move = true;
                            if (currentPage < totalPage) {
                                getCommunitySearch(currentPage + 1);
                            }
                        }
                    }

                }

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // totalItemCount includes the header and footer rows, so this is true only when the
            // very last row is at least partly visible.
            is_move = (firstVisibleItem + visibleItemCount == totalItemCount);
        }
    };

    private void loadWebServiceApi(int page) {

        Log.i("okhttpcallback", "currentPage" + page);
        // Pages are always requested 10 items at a time.
        ApiManager.getCenterList(this, HttpType.CENTER_LIST, page, 10);
    }

    /**
     * Starts a list request only when none is running. A page-1 request made during one is
     * remembered in refreshPending, and later pages are dropped because scrolling asks again. With
     * no network, the footer shows a load failure instead.
     */
    private void getCommunitySearch(int page) {
        if (checkNetwork(true)) {
            if (!loading) {
                loading = true;
                loadWebServiceApi(page);
            } else if (page == 1) {
                refreshPending = true;
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_user_logo:
                intentPhoto();
                break;

        }
    }

    private void setFileUploadQiniu() {
        ApiManager.setFileUploadQiniu(this, HttpType.UPLOAD_QINIU);
    }

    /******************************************************************************
     * 获取数据渲染列表
     ******************************************************************************/
    private void setListPage(List<CommunitySearch.CommunitySearchBean> tempList, int totalPage, int currentPage) {

        // Non-empty pages are appended, and the footer is removed once the last page is reached;
        // with totalPage 3, page 3 arriving removes it. An empty first page shows the not-found
        // text instead.
        if (tempList != null && tempList.size() > 0) {

            communitySearchList.addAll(tempList);

            discoveryListAdapter.setList(communitySearchList, true, false);

            if (currentPage >= totalPage) {
                lvDiscovery.removeFooterView(footer);
            }
        } else if (currentPage == 1) {
            footer.hideProgressBar();
            footer.setText(R.string.not_find_rsult);
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // Every response clears loading and stops the spinner first, so the next request,
        // including the replay below, can start.
        loading = false;
        setRefreshing(false);

        Log.i("okhttpcallback", "success=" + success + ",type=" + type + ",respond=" + respond);
        if (type == HttpType.CENTER_LIST) {
            // This response answers the request that was running when the refresh was asked for,
            // so it is dropped and page 1 is requested again; onRefresh has already cleared the
            // list.
            if (refreshPending) {
                refreshPending = false;
                setRefreshing(true);
                getCommunitySearch(1);
                return;
            }
            CommunitySearch data = parse(respond, CommunitySearch.class);
            if (data != null) {
                if (data.getResultlist() != null) {

                    // currentPage comes from the page number the server reports, not from the page
                    // that was requested.
                    totalPage = data.getTotalpage();
                    currentPage = data.getPageno();
                    Log.i("okhttpcallback", "totalPage" + totalPage + ",currentPage" + currentPage + ",list" + data.getResultlist().size());
                    setListPage(data.getResultlist(), totalPage, currentPage);
                }
            }
        } else if (type == HttpType.COMMUNITY_FORWARD || type == HttpType.COMMUNITY_ADD_CONLLECT) {
            Request req = parse(respond, Request.class);
            if (req != null) {
                if ("成功".equals(req.getMsg())) {
                }
            }
        } else if (type == HttpType.FILE_UPLOAD) {

            Log.i("okhttp", "respond = " + respond);
            if (success) {
                ShowLife item = parse(respond, ShowLife.class);
                if (item != null && "0000".equals(item.getCode())) {

                    // On success with code "0000", the server-relative file path is turned into a
                    // full avatar URL and sent in a profile update; other codes show an upload
                    // failure.
                    logoUrl = "http://api.example:8185/" + item.getFileurl();
                    ApiManager.updateUserInfo(this, HttpType.UPDATE_USER_INFO, logoUrl, PreferenceUtil.getNickName(), PreferenceUtil.getUserSex());
                } else {
                    showToast(R.string.upload_fail);
                }
            }
        } else if (type == HttpType.UPDATE_USER_INFO) {
            Log.i("okhttp", "respond = " + respond);
            Request req = parse(respond, Request.class);
            if (req != null) {
                // Acts only when the update reports the success message and an upload produced
                // logoUrl; the URL is saved, then the avatar is reloaded from preferences.
                if ("成功".equals(req.getMsg()) && !"".equals(logoUrl)) {
                    showToast(R.string.upload_success);
                    PreferenceUtil.saveUserLogo(logoUrl);
                    imageLoader.displayImage(options, PreferenceUtil.getUserLogo(), ivUserLogo, 1, null);
                }
            }
        } else if (type == HttpType.UPLOAD_QINIU) {

            // Response to the upload-token request; getData supplies the token passed to put.
            Request req = parse(respond, Request.class);
            if (req != null) {
                if ("成功".equals(req.getMsg())) {

                    Date date = new Date();

                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

                    // The key is "icon_", a 14-digit local timestamp, "_" and a random UUID, so
                    // two uploads in the same second still get different keys.
                    String key = "icon_" + format.format(date) + "_" + UUID.randomUUID();

                    if (compressPaths != null) {
                        uploadManager.put(compressPaths.get(0), key, req.getData(), new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        // A missing or failed response stops with a toast.
                                        // Otherwise the public URL is built from the key and a
                                        // profile update is sent, and its answer comes back as
                                        // UPDATE_USER_INFO.
                                        if (info == null || !info.isOK()) {
                                            showToast(R.string.upload_fail);
                                            return;
                                        }
                                        logoUrl = "http://files.example/" + key;
                                        ApiManager.updateUserInfo(MyCenterActivity.this, HttpType.UPDATE_USER_INFO, logoUrl, PreferenceUtil.getNickName(), PreferenceUtil.getUserSex());
                                    }
                                },
                                new UploadOptions(null, "test-type", true, null, null));
                    }
                }
            }

            Log.i("okhttp", "respond = " + respond);
        }

    }

    @Override
    public void onCancel(String respond) {
        loading = false;
        if (refreshPending) {
            refreshPending = false;
            getCommunitySearch(1);
        }
    }


}
