/*
 * Shows one shared recipe. initBase reads the recipe id, author details, follow state, object id
 * and type from the launching Intent. initUI wires the step and ingredient RecyclerViews and the
 * author header, and each onResume asks the server for the recipe when the network check passes.
 * The GET_RECIPE_INFO reply arrives in onFinish and is parsed and passed to refreshRecipeInfo,
 * which stores recipeInfoEntity and fills the header, image and both lists; the perform,
 * program-edit and avatar actions check that field before acting. Voice clips are downloaded to
 * one fixed external file and played through MediaManager, and program edit and scheduling send
 * the recipe's command string to the device through WifiCommandManager when mSubject reports
 * status 2, 3 or 6.
 */
package com.dalmeria.app.duallife.activity.recipe;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.found.ShowLifeInfoActivity;
import com.dalmeria.app.duallife.activity.user.UserCenterActivity;
import com.dalmeria.app.duallife.adapter.RecipeSetpRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.TimeDialog;
import com.dalmeria.app.duallife.entity.Followers;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.MediaManager;
import com.dalmeria.app.duallife.util.TimeUtil;
import com.dalmeria.app.duallife.view.VoiceManager;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Each ApiManager call here is given this activity as its OKHttpCallback, so server replies for
 * the recipe, the comment list and the collect request all come back through onFinish, told apart
 * by their HttpType.
 */
public class RecipeInfoActivity extends ShowLifeInfoActivity implements View.OnClickListener, OKHttpCallback {

    /**
     * Passed only to VoiceManager as its directory; the voice downloads in this class write to
     * external storage instead.
     */
    public static final String FILE_PATH = "data/data/com.dalmeria.app.duallife/cache/";

    private RecipeSetpRecycleAdapter     recycleAdapter;

    protected SimpleRecycleAdapter         simpleRecycleAdapter;
    /**
     * Starts as "" and is replaced in initBase by the "id" extra, which is null if the launcher
     * did not supply it; onResume sends whatever value is here.
     */
    private String                        recipeId  = "";
    private RecyclerView                  recyclerView;
    private RecyclerView                  recyclerIngredientsView;
    private WifiCommandManager            wifiCommandManager;

    private ImageView ivUserLogo;
    private TextView  tvUserName;
    private TextView  tvUserTime;
    private LinearLayout llEnter;
    private TextView tvUpdateTime;
    private TextView  tvRecipeDesc;
    private TextView  tvModeCode;
    private TextView  tvFoodName;
    private TextView  tvTipsDesc;
    private ImageView ivFoodImg;
    private TextView btnLeft;

    private RecipeInfo.RecipeInfoEntity recipeInfoEntity;

    private LinearLayout llAddRecipe;
    /**
     * Used only for the total in the "step n/total" label; it is replaced only when the server
     * returns a non-empty step list, the same list given to recycleAdapter, so the total matches
     * the rows shown.
     */
    private List<RecipeInfo.RecipeInfoEntity.StepsEntity> stepsEntities = new ArrayList<>();
    private String userLogo;
    private String userNickName;
    /**
     * Decides the footer in showContent: -1 shows llEnter, and any other value, including the 0
     * that a missing extra gives, shows llAddRecipe.
     */
    private int    isConcerned;
    private VoiceManager voiceManager;
    private long userUpdateTime;

    /**
     * objectId and type identify the item for the comment list, the comment screen and the collect
     * request; they keep 0 and "" only if initBase is never reached.
     */
    private int objectId = 0;
    private String type = "";
    private RelativeLayout rlRecipeFoot;

    @Override
    protected void setTitle() {
        btnLeft = (TextView) findViewById(R.id.btn_left_info);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Drawable leftImg = getCompondDrawable(R.mipmap.menu_back);
        btnLeft.setCompoundDrawables(null, null, leftImg, null);

        rlTitle = (RelativeLayout) findViewById(R.id.common_title_layout);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        rlTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void initBase() {
        setTitle();

        voiceManager = new VoiceManager(this,FILE_PATH);
        wifiCommandManager = WifiCommandManager.getInstance(this);

        // Bundle getters return null for a missing string extra and 0 for a missing int or long
        // extra, so an absent "is_concerned" shows the add-recipe footer.
        Bundle extras = getIntent().getExtras();
        recipeId = extras.getString("id");
        userLogo = extras.getString("logo");
        userNickName = extras.getString("nick_name");
        userUpdateTime = extras.getLong("update_time");
        isConcerned = extras.getInt("is_concerned");

        objectId = extras.getInt("object_id");
        type = extras.getString("type");
        // Avatar taps go to the iv_recipe_logo case in onClick, which does nothing until the
        // recipe has loaded.
        findViewById(R.id.iv_recipe_logo).setOnClickListener(this);

    }

    @Override
    protected void loadComment() {
        // The comment-list reply reaches onFinish, which passes it to the superclass first; this
        // class adds no handling for GET_COMMENT_LIST.
        ApiManager.getCommentList(this, HttpType.GET_COMMENT_LIST, objectId, type);
    }

    @Override
    protected void initUI() {
        super.initUI();
        setLeftBtn(0, R.mipmap.menu_back);
        setRightBtnVisibility(false);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recycleAdapter = new RecipeSetpRecycleAdapter(this, R.layout.item_recipe_step_info_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, both lists move with the enclosing page instead of scrolling
        // on their own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(recycleAdapter);

        simpleRecycleAdapter = new SimpleRecycleAdapter(this, R.layout.item_recipeinfo_ingredients_list);
        recyclerIngredientsView = (RecyclerView) findViewById(R.id.recycler_ingredients);
        recyclerIngredientsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerIngredientsView.setNestedScrollingEnabled(false);
        recyclerIngredientsView.setAdapter(simpleRecycleAdapter);

        ivUserLogo = (ImageView) findViewById(R.id.iv_recipe_logo);
        tvUserName = (TextView)findViewById(R.id.tv_recipe_nickname);
        tvUserTime = (TextView)findViewById(R.id.tv_recipe_time);
        llEnter = (LinearLayout) findViewById(R.id.ll_enter);
        llAddRecipe = (LinearLayout) findViewById(R.id.ll_add_recipe);
        tvUpdateTime = (TextView) findViewById(R.id.tv_update_time);
        tvRecipeDesc = (TextView) findViewById(R.id.tv_recipe_desc);
        tvModeCode = (TextView) findViewById(R.id.tv_mode_code);
        tvFoodName = (TextView) findViewById(R.id.tv_food_name);
        tvTipsDesc = (TextView) findViewById(R.id.tv_tips_desc);
        ivFoodImg = (ImageView) findViewById(R.id.iv_food_img);

        findViewById(R.id.tv_item_perform).setOnClickListener(this);
        findViewById(R.id.tv_item_update_recipe).setOnClickListener(this);
        findViewById(R.id.tv_item_program_edit).setOnClickListener(this);
        findViewById(R.id.ll_add_recipe).setOnClickListener(this);

        // Must run after ivFoodImg is looked up above, because it replaces that view's layout
        // params.
        setWindowManager();


        // Fills the author header from the Intent extras straight away, before the server reply
        // arrives.
        showContent();
        recycleAdapterOnListener();
    }

    /**
     * Makes the food image as large as the whole display: on a 1080×1920 screen ivFoodImg is given
     * RelativeLayout params of 1080×1920 pixels, using Display.getSize on API 13 and above and the
     * older getters below it.
     */
    private void setWindowManager() {
        int width, height;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            width = display.getWidth();  // deprecated
            height = display.getHeight();  // deprecated
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        ivFoodImg.setLayoutParams(lp);
    }

    private void recycleAdapterOnListener() {
        recycleAdapter.setCallBack(new RecipeSetpRecycleAdapter.CallBack<RecipeInfo.RecipeInfoEntity.StepsEntity>() {
            @Override
            public void convert(ViewHolder holder, RecipeInfo.RecipeInfoEntity.StepsEntity listinfo, final int position) {
                if (listinfo == null) {
                    return;
                }
                // Position is zero-based, so the third of five steps reads "步骤3/5".
                holder.setText(R.id.tv_step_tip, "步骤" + (position + 1) + "/" + stepsEntities.size());
                holder.setText(R.id.tv_step_desc, listinfo.getWord());
                holder.setURLImage(R.id.iv_step_img, listinfo.getPic());
                // Tapping a step that has a recorded voice downloads and plays it.
                holder.itemView.setOnClickListener(TextUtils.isEmpty(listinfo.getVoice()) ? null : v -> downloadSetpVoice(listinfo.getVoice()));
                // An empty picture URL or word hides its view and a non-empty one shows it; a null
                // value leaves the view's visibility as it already was.
                if (listinfo.getPic() != null) {
                    if (listinfo.getPic().equals("")) {
                        holder.setVisible(R.id.iv_step_img, false);
                    } else {
                        holder.setVisible(R.id.iv_step_img, true);
                    }
                }
                if (listinfo.getWord() != null) {
                    if (listinfo.getWord().equals("") || !(listinfo.getWord().length() > 0)) {
                        holder.setVisible(R.id.tv_step_desc, false);
                    } else {
                        holder.setVisible(R.id.tv_step_desc, true);
                    }
                }

            }
        });
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<RecipeInfo.RecipeInfoEntity.IngredientsEntity>() {

            @Override
            public void convert(ViewHolder holder, RecipeInfo.RecipeInfoEntity.IngredientsEntity listinfo, int position) {
                // Each ingredient row shows the name from getNane and the amount from getNumber.
                TextView ingredientsView = (TextView)holder.getView(R.id.tv_ingredients_name);
                TextView ingredientsNumberView = (TextView)holder.getView(R.id.tv_ingredients_number);
                ingredientsView.setText(listinfo.getNane());
                ingredientsNumberView.setText(listinfo.getNumber());
            }
        });
    }

    /**
     * Downloads the clip at url into the single file myVoice.mp3 under duallife/voice on external
     * storage, so every download overwrites the previous clip. Playback starts only from
     * onResponse; errors only show a toast.
     */
    private void downloadSetpVoice(String url) {
        OkHttpUtils.get()//
                .url(url)
                .build()//
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duallife/voice/",
                        "myVoice.mp3") {
                    public int progress;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        Log.i("okhttp", "getPath:" + response.getPath());
                        Log.i("okhttp", "getAbsolutePath:" + response.getAbsolutePath());

                        playVoice(response.getAbsolutePath());
                    }

                    @Override
                    public void inProgress(float p, long total, int id) {
                        // Progress is logged only, as a whole percentage; p = 0.42 becomes 42.
                        progress = (int) (p * 100);
                        Log.i("okhttp", "progress:" + progress);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the recipe again on every resume, so coming back from another screen reloads
        // the details.
        if (checkNetwork(true)) {
            ApiManager.getRecipeInfo(RecipeInfoActivity.this, HttpType.GET_RECIPE_INFO, recipeId);
        }
    }

    private void showContent() {
        loadGlideCircleImages(this, ivUserLogo, userLogo);
        tvUserName.setText(userNickName);
        if (isConcerned != -1) {
            llAddRecipe.setVisibility(View.VISIBLE);
            llEnter.setVisibility(View.GONE);
        } else {
            llAddRecipe.setVisibility(View.GONE);
            llEnter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String result) {
        // The superclass sees every reply first; this override handles only the recipe details and
        // the collect result.
        super.onFinish(success, type, result);
        Log.i("okhttpcallback", "success=" + success + ",type=" + type + ",respond=" + result);
        if (type == HttpType.GET_RECIPE_INFO) {

            RecipeInfo recipeInfo = (RecipeInfo) parse(result, RecipeInfo.class);
            if (recipeInfo != null) {
                if (recipeInfo.getRecipeInfoEntity() != null) {
                    refreshRecipeInfo(recipeInfo.getRecipeInfoEntity());
                }

            }
        } else if (type == HttpType.COMMUNITY_ADD_CONLLECT) {
            Request request = (Request) parse(result, Request.class);
            // Success is recognised only by the exact message text "成功"; any other message is
            // shown as it is, and a reply that fails to parse shows nothing.
            if (request != null && "成功".equals(request.getMsg())) {
                showToast("添加到我的菜谱成功");
            } else if (request != null) {
                showToast(request.getMsg());
            }
        }
    }

    private void refreshRecipeInfo(RecipeInfo.RecipeInfoEntity recipeInfoEntity) {
        this.recipeInfoEntity = recipeInfoEntity;
        // Null text is replaced with "" because the + "" below would otherwise show the word
        // "null".
        if (recipeInfoEntity.getDesc() == null) {
            recipeInfoEntity.setDesc("");
        }
        if (recipeInfoEntity.getTips() == null) {
            recipeInfoEntity.setTips("");
        }
        tvRecipeDesc.setText(recipeInfoEntity.getDesc() + "");
        tvFoodName.setText(recipeInfoEntity.getRecipeName());
        setTitleText(recipeInfoEntity.getRecipeName());
        tvModeCode.setText(recipeInfoEntity.getDeviceCode());
        tvTipsDesc.setText(recipeInfoEntity.getTips() + "");
        // Both time labels come from the creation time: one formatted with the "发布" suffix, the
        // other from TimeUtil.timeLogic.
        tvUserTime.setText(TimeUtil.getStringTime(TimeUtil.longToString(recipeInfoEntity.getCreateTime())) + "发布");
        tvUpdateTime.setText(TimeUtil.timeLogic(TimeUtil.longToString(recipeInfoEntity.getCreateTime())));
        loadGlideImages(this, ivFoodImg, recipeInfoEntity.getPic(), R.mipmap.menu_details_img_default);

        // A null or empty step or ingredient list leaves the previous list and stepsEntities in
        // place.
        if (recipeInfoEntity.getSteps() != null) {
            if (recipeInfoEntity.getSteps().size() > 0) {
                stepsEntities = recipeInfoEntity.getSteps();
                recycleAdapter.setList(recipeInfoEntity.getSteps());
            }
        }


        if (recipeInfoEntity.getIngredients() != null) {
            if (recipeInfoEntity.getIngredients().size() > 0) {
                simpleRecycleAdapter.setList(recipeInfoEntity.getIngredients());
            }
        }
    }

    @Override
    protected void showLifeInfo() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recipe_info;
    }

    @Override
    protected void startAllComment() {
        // CommentActivity is given the id under the key "objectid", together with the same type
        // used for loading comments.
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("objectid", objectId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void getNetApi() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_add_recipe: // 添加菜谱
                addRecipe();
                break;
            case R.id.tv_ingredients_voice: // 前往下载
                downloadVoice(recipeInfoEntity.getIngredientsVoice() + "");
                break;
            case R.id.tv_item_perform: // 立即执行
                // recipeInfoEntity is null until the GET_RECIPE_INFO reply has been handled, so
                // taps before then do nothing.
                if (recipeInfoEntity == null) break;
                Intent intent = new Intent(this, RecipeCommandActivity.class);
                intent.putExtra("recipeName", recipeInfoEntity.getRecipeName() + "");
                intent.putExtra("execCmd", recipeInfoEntity.getExecCmd());
                intent.putExtra("style", "other_update");
                intent.putExtra("recipeInfoEntity", recipeInfoEntity);
                startActivity(intent);
                break;
            case R.id.tv_item_program_edit: // 程序编辑
                if (recipeInfoEntity == null) break;
                // Program edit goes ahead only when mSubject reports status 2, 3 or 6; any other
                // status shows a hint toast.
                if (mSubject.getCurrentCmdStatus() == 2
                        || mSubject.getCurrentCmdStatus() == 3
                        || mSubject.getCurrentCmdStatus() == 6) {
                    // The recipe's command string is parsed into a data map that is stored in
                    // CustomApplication.mDataMap, the plan time is set to 0, 0 and the map is
                    // sent, after which the static listener is notified and this screen closes.
                    CustomApplication.mDataMap = wifiCommandManager.parseDataMenu(recipeInfoEntity.getExecCmd());
                    wifiCommandManager.setPlanTime(0, 0);
                    wifiCommandManager.sendDataMenu(CustomApplication.mDataMap);
                    if (onFinishRecipeInfoActivityListener != null) {
                        onFinishRecipeInfoActivityListener.finishRecipeInfoActivityListener();
                    }
                    finish();
                } else {
                    showToast(R.string.repice_hint_perform);
                }

                break;
            case R.id.tv_item_update_recipe: // 一键预约
                if (mSubject.getCurrentCmdStatus() == 2
                        || mSubject.getCurrentCmdStatus() == 3
                        || mSubject.getCurrentCmdStatus() == 6) {
                    // The same three statuses allow scheduling; the time dialog then sends the
                    // command from its handler.
                    showTimeDialog(true);
                } else {
                    showToast(R.string.repice_hint_order);
                }
                break;
            case R.id.iv_recipe_logo: // 点击用户头像后进入用户中心
                if (recipeInfoEntity == null) break;
                Followers.FollowersList followersList = new Followers.FollowersList();
                followersList.setId(recipeInfoEntity.getId());
                followersList.setConcernedId(recipeInfoEntity.getUserId());
                followersList.setConcernedName(userNickName);
                followersList.setLogo(userLogo);
                // Integer.parseInt throws NumberFormatException if the stored user id is not a
                // number.
                followersList.setUser_id(Integer.parseInt(PreferenceUtil.getUserId()));

                intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("followersList", followersList);
                // The user center is always opened with isConcerned 0, whatever value this screen
                // received.
                intent.putExtra("isConcerned", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The listener is static, so it stays set across instances until replaced, and it is called
     * only from the program-edit action.
     */
    public static void setFinishRecipeInfoActivity(onFinishRecipeInfoActivityListener onFinishRecipeInfoActivityListener) {
        RecipeInfoActivity.onFinishRecipeInfoActivityListener = onFinishRecipeInfoActivityListener;
    }

    private static onFinishRecipeInfoActivityListener onFinishRecipeInfoActivityListener;
    public interface onFinishRecipeInfoActivityListener {
        void finishRecipeInfoActivityListener();
    }

    /**
     * 下载食材的语音
     */
    private void downloadVoice(String url) {
        // Fetches the ingredients clip into the same fixed file used by downloadSetpVoice, so the
        // last download to finish decides what is played.
        OkHttpUtils.get()//
                .url(url)
                .build()//
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duallife/voice/",
                        "myVoice.mp3")//
                {
                    public int progress;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        Log.i("okhttp", "getPath:" + response.getPath());
                        Log.i("okhttp", "getAbsolutePath:" + response.getAbsolutePath());

                        playVoice(response.getPath());
                    }

                    @Override
                    public void inProgress(float p, long total, int id) {
                        progress = (int) (p * 100);
                        Log.i("okhttp", "progress:" + progress);
                    }
                });

    }

    /**
     * 播放音频
     */
    private void playVoice(String path) {
        // Any earlier playback is released through MediaManager before the new file starts; the
        // completion callback only logs the clip length.
        MediaManager.release();
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("ookhttp", mp.getDuration() + "");
            }
        });
    }

    /**
     * 点击分时段弹出
     */
    private void showTimeDialog(boolean isOrder) {
        TimeDialog timeDialog = new TimeDialog(this, new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // msg.obj carries the dialog's result as an int; only 0 with a loaded recipe sends
                // anything, and arg1 and arg2 go to setPlanTime as the planned time.
                int type = (int) msg.obj;
                if (type == 0 && recipeInfoEntity != null) {
                    wifiCommandManager.setPlanTime(msg.arg1, msg.arg2);
                    // recipeInfoEntity is null until GET_RECIPE_INFO has returned, so confirming
                    // before then sends nothing.
                    CustomApplication.mDataMap = wifiCommandManager.parseDataMenu(recipeInfoEntity.getExecCmd());
                    wifiCommandManager.sendDataMenu(CustomApplication.mDataMap);
                }

                // Returning false from a Handler.Callback lets the Handler's own handleMessage run
                // as well.
                return false;
            }
        }), isOrder);
        timeDialog.show();
    }

    /**
     * 添加菜谱到我的
     */
    private void addRecipe() {
        // The collect request is keyed by objectId and type rather than recipeId; its reply is
        // handled in onFinish under COMMUNITY_ADD_CONLLECT.
        ApiManager.communnityConllect(this, HttpType.COMMUNITY_ADD_CONLLECT, objectId, type);
    }

    @Override
    public void onCancel(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the superclass teardown, mSubject.deleteach is called with this activity, pairing
        // the mSubject status checks used above.
        mSubject.deleteach(this);
    }
}
