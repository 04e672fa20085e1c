/*
 * Edits a user-defined cooking recipe whose steps live in the shared CustomApplication.mDataMap,
 * keyed from 1 upward. initBase reads the name, command string and style from the intent. initUI
 * builds the step list, and refreshUI parses the command string into mDataMap. Tapping a step or
 * the add button opens CookingActivity with a one-based step number, and onResume redraws the list
 * from the map. The save, start and order buttons set excuteCode and go through loadRecipe to
 * ApiManager's add or update call, optionally sending the menu to the device first. onFinish then
 * acts on the server reply according to that code.
 */
package com.dalmeria.app.duallife.activity.recipe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.StandbyActivity;
import com.dalmeria.app.duallife.activity.cooking.CookingActivity;
import com.dalmeria.app.duallife.adapter.CookingRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.TimeDialog;
import com.dalmeria.app.duallife.dialog.farm.NomalDialog;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.app.duallife.wificommand.WifiCommandMenuEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 用户自定义菜谱
 */
public class RecipeCommandActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {

    /**
     * Passed to startActivityForResult for CookingActivity. onActivityResult only calls super, so
     * edited steps reach this screen through mDataMap, which onResume shows again.
     */
    public static final int REQUEST_CODE = 1;
    private WifiCommandManager iManager;
    private EditText ediRepiceName;
    private TextView tvSave;
    private LinearLayout llCommandLayout,llUpdateLayout;
    private RecyclerView cookingRecycleview;
    private CookingRecycleAdapter cookingRecycleAdapter;
    /**
     * Set in refreshUI: true only when style equals "add", so a null style gives false. loadRecipe
     * uses it to choose addRepice or updateRecipe.
     */
    private boolean isAddRecipe;
    /**
     * Kept as this empty entity unless initBase receives an edit style and replaces it from the
     * intent.
     */
    private RecipeInfo.RecipeInfoEntity recipeInfoEntity =new RecipeInfo.RecipeInfoEntity();
    private String style;
    private String recipeName;
    private String execCmd;
    /**
     * Selects the follow-up in onFinish: 1 and 2 bring the console (StandbyActivity) back on success, 3 shows a toast
     * and finishes.
     */
    private int excuteCode;// 1 预约 2 执行菜谱 3 保存
    /**
     * Zero-based adapter position of the long-pressed row, held until the confirm dialog posts
     * message 0. deleteMapValue compares deletePositon + 1 with the map keys.
     */
    private int deletePositon;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recipe_command;
    }

    /**
     * 机型参数
     */
    public static final String DEVICE_MODEL_CODE = "device_model_code";
    /**
     * 步骤编号
     */
    public static final String SETP_NUM = "setp_num";


    @Override
    protected void initUI() {
        iManager = WifiCommandManager.getInstance(this);
        ediRepiceName = (EditText) findViewById(R.id.edi_repice_name);
        tvSave = (TextView) findViewById(R.id.tv_item_save);
        llCommandLayout = (LinearLayout) findViewById(R.id.ll_command_layout);
        llUpdateLayout = (LinearLayout) findViewById(R.id.ll_save_layout);
        cookingRecycleview = (RecyclerView) findViewById(R.id.recycler);
        findViewById(R.id.rl_item_update_save).setOnClickListener(this);
        cookingRecycleAdapter = new CookingRecycleAdapter(this, R.layout.layout_cooking_command);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cookingRecycleview.setLayoutManager(linearLayoutManager);
        cookingRecycleview.setNestedScrollingEnabled(false);
        cookingRecycleview.setAdapter(cookingRecycleAdapter);
        // Runs after the adapter is attached and fills mDataMap from execCmd; coverCommandLayout
        // afterwards installs the row callbacks.
        refreshUI();
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.rl_item_save).setOnClickListener(this);
        findViewById(R.id.rl_item_start_up).setOnClickListener(this);
        findViewById(R.id.rl_item_order).setOnClickListener(this);
        findViewById(R.id.tv_command_step).setOnClickListener(this);
        findViewById(R.id.btn_preview).setOnClickListener(this);
        coverCommandLayout();
    }

    private void refreshCommand() {
        // Replaces the whole shared map, so any steps left in mDataMap from an earlier screen are
        // discarded.
        CustomApplication.mDataMap= iManager.parseDataMenu(execCmd);
    }


    private void coverCommandLayout() {


        cookingRecycleAdapter.setCallBack(new CookingRecycleAdapter.CallBack() {

            // Labels each row as step position + 1 with the mode name of the entry at key position
            // + 1, because map keys start at 1. Example: position 0 with mode 2 gives "步骤1:" plus
            // the steam string. Modes without a case (for example 9, 11, 12) leave the text
            // unchanged.
            @Override
            public void convert(ViewHolder holder, Object t, int position) {
                if (t != null)
                    Log.e("!!!", ((WifiCommandMenuEntity) t).getMenuMode() + ":" + position);
                if (CustomApplication.mDataMap == null) {
                    return;

                }
                int size = CustomApplication.mDataMap.size();
                // Assumes the map holds key position + 1 for every adapter row; a missing key
                // would fail on getMenuMode.
                Log.e("mDataMap", "size-->" + size +",步骤："+position+":模式："+CustomApplication.mDataMap.get(position+1).getMenuMode());
                switch (CustomApplication.mDataMap.get(position + 1).getMenuMode()) {

                    case 0:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.microwave));
                        break;
                    case 1:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.thaw));
                        break;
                    case 2:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.steam));
                        break;
                    case 3:
                        // Mode 3 is named by device type: types 2, 3, 4, 12 and 1853 show
                        // barbecue, every other type shows bake.
                        if (getRandomModelCode()==2||getRandomModelCode()==3||getRandomModelCode()==4||getRandomModelCode()==12||getRandomModelCode()==1853) {
                            holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.barbecue));

                        } else {
                            holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.bake));

                        }
                        break;
                    case 4:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.oven));
                        break;
                    case 5:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.dried_fruits));
                        break;
                    case 6:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.hot_air));
                        break;
                    case 7:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.steamer));
                        break;
                    // Modes 8 and 10 share the ferment label.
                    case 8:
                    case 10:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.ferment));
                        break;
                    case 13:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.keep_warm));
                        break;
                    case 14:
                        holder.setText(R.id.tv_command_step, "步骤" + (position + 1) + ":" + getString(R.string.quick_roast));
                        break;

                }
            }
        });

        cookingRecycleAdapter.setOnItemClickListner(new CookingRecycleAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View itemView, int positon) {

                // Opens the step editor for the tapped step, passing the device type and the
                // one-based step number.
                Intent intent = new Intent(RecipeCommandActivity.this, CookingActivity.class);
                intent.putExtra(RecipeCommandActivity.DEVICE_MODEL_CODE, getRandomModelCode());
                intent.putExtra(RecipeCommandActivity.SETP_NUM, positon + 1);
                startActivityForResult(intent, RecipeCommandActivity.REQUEST_CODE);
            }


        });

        cookingRecycleAdapter.setOnItemLongClickListner(new CookingRecycleAdapter.OnItemLongClickListner() {
            @Override
            public void onItemLongClickListner(View v, int position) {
                deletePositon=position;
                // The dialog receives the handler below; only a message with what == 0 leads to
                // deletion.
                NomalDialog nomalDialog = new NomalDialog(RecipeCommandActivity.this, R.string.are_you_sure_to_delete,handler);
                nomalDialog.show();


            }
        });

    }

    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity;
     * messages other than 0 are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                deleteMapValue();
            }
        }
    };

    /**
     * 删除mapValue
     */
    private void deleteMapValue(){
        // Only the highest step may be deleted. The loop finds key deletePositon + 1 and removes
        // it only when it equals the map size, the last key when keys run 1..n. Example: with 3
        // steps, long-pressing position 2 gives key 3 == size 3, so it is removed; position 0
        // gives key 1 and a toast asking for reverse-order deletion.
        Iterator it = CustomApplication.mDataMap.keySet().iterator();
        while(it.hasNext()){
            int key = (int) it.next();

            if (deletePositon + 1 == key) {
                if (key==CustomApplication.mDataMap.size()) {
                    it.remove();
                    CustomApplication.mDataMap.remove(key);
                    if (CustomApplication.mDataMap.size() > 0) {
                        cookingRecycleview.setVisibility(View.VISIBLE);
                        cookingRecycleAdapter.setList(CustomApplication.mDataMap);
                    }else {
                        // When the last step is removed the list is hidden and the adapter is not
                        // given the empty map.
                        cookingRecycleview.setVisibility(View.GONE);
                    }
                }else {
                    showToast("请倒序进行删除");
                }
                // Stops after the matching key, whether or not it was removed.
                break;
            }
        }
    }

    /**
     * 根据memuStep获取key值
     *
     * @param wifiCommandMenuEntity
     * @return
     */
    private int getMapKey(WifiCommandMenuEntity wifiCommandMenuEntity) {
        // Returns the key of the last entry whose getMemuStep equals the argument's, or 0 when
        // none matches.
        int key = 0;
        for (Map.Entry<Integer, WifiCommandMenuEntity> integerWifiCommandMenuEntityEntry : CustomApplication.mDataMap.entrySet()) {

            if (wifiCommandMenuEntity.getMemuStep() == integerWifiCommandMenuEntityEntry.getValue().getMemuStep()) {
                key = integerWifiCommandMenuEntityEntry.getKey();
            }
        }

        return key;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws after returning from CookingActivity. mDataMap must be non-null here. An empty
        // map leaves the list visibility unchanged.
        if (CustomApplication.mDataMap.size() > 0) {
            cookingRecycleview.setVisibility(View.VISIBLE);
            cookingRecycleAdapter.setList(CustomApplication.mDataMap);
        }

        Log.i("okhttp",iManager.buildMenuDataString(CustomApplication.mDataMap));

    }

    @Override
    protected void initBase() {
        // Missing extras read as null; RecipeEnterActivity starts this screen
        // without extras.
        recipeName = getIntent().getStringExtra("recipeName");
        execCmd=getIntent().getStringExtra("execCmd");
        style=getIntent().getStringExtra("style");
       // Only edits carry a recipeInfoEntity; in "add" mode or without a style the empty entity
       // created at construction is kept.
       if (style != null && !style.equals("add")){
           recipeInfoEntity= (RecipeInfo.RecipeInfoEntity) getIntent().getSerializableExtra("recipeInfoEntity");
       }

    }

    private void refreshUI(){
        // The other_update style swaps the command button bar for the update-save bar; other
        // styles keep the layout's defaults.
        if ("other_update".equals(style)) {
            llUpdateLayout.setVisibility(View.VISIBLE);
            llCommandLayout.setVisibility(View.GONE);
        }
        if ("add".equals(style)) {
            isAddRecipe = true;
        } else {
            isAddRecipe = false;
        }
        ediRepiceName.setText(recipeName);
        refreshCommand();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_item_order:
                // Ordering is allowed only in command statuses 2, 3 and 6. Status 0 and every
                // other status get different hints. excuteCode is set before the dialog so
                // onFinish knows the request came from an order.
                if (mSubject.getCurrentCmdStatus()==2||
                        mSubject.getCurrentCmdStatus()==3||
                        mSubject.getCurrentCmdStatus()==6){

                    excuteCode=1;
                    showTimeDialog(true);
                }else {

                  if (mSubject.getCurrentCmdStatus()==0){
                      showToast(R.string.repice_hint_perform);
                  }else {
                     showToast(R.string.repice_hint_order);
                  }
                }
                break;
            case R.id.rl_item_start_up:
                if (mSubject.getCurrentCmdStatus()==2||
                        mSubject.getCurrentCmdStatus()==3||
                        mSubject.getCurrentCmdStatus()==6){
                    // Immediate run: loadRecipe(true) sends the menu to the device and uploads
                    // with the "yes" flag.
                    excuteCode=2;
                    iManager.setPlanTime(0, 0);//执行程序必须要清0
                    loadRecipe(true);
                }else {
                    if (mSubject.getCurrentCmdStatus()==0){
                        showToast(R.string.repice_hint_perform);
                    }else {
                        showToast(R.string.repice_hint_order);
                    }
                }


                break;
            case R.id.rl_item_save:
            case R.id.rl_item_update_save:// 进行修改保存操作
                // Both save buttons upload without sending to the device (flag "no"); onFinish
                // then finishes this screen on success.
                excuteCode=3;
                   loadRecipe(false);

                break;
            case R.id.tv_command_step:
                // A new step is refused when the existing steps already total over 99 minutes, or
                // when five steps exist.
                if(isTimeOut()){
                    return;
                }
                if (CustomApplication.mDataMap.size()>=5){
                    showToast(R.string.repice_hint_step_max);
                    return;
                }
                Intent intent = new Intent(RecipeCommandActivity.this, CookingActivity.class);
                intent.putExtra(RecipeCommandActivity.DEVICE_MODEL_CODE, getRandomModelCode());
                // The new step gets the next key after the current count, for example 4 when three
                // steps exist.
                intent.putExtra(RecipeCommandActivity.SETP_NUM,CustomApplication.mDataMap.size()+1);
                startActivityForResult(intent, RecipeCommandActivity.REQUEST_CODE);
                break;
            case R.id.btn_preview:
               // Preview always uses the add request, even when editing, and leaves excuteCode
               // unchanged. onFinish therefore follows whatever code the last button set; 0
               // matches no case.
               addRepice(false);
                break;
        }

    }

    //所有步骤总时长不能超过99分钟
    private boolean isTimeOut(){
        // Sums getParaFirst over every step except mode 1, which is not counted. Example: bake 40
        // + steam 30 + mode 1 with 50 gives 70, so no timeout; a fourth step of 30 would make 100
        // and return true.
        int totalTime=0;
        for (Map.Entry<Integer, WifiCommandMenuEntity> entry : CustomApplication.mDataMap.entrySet()){
            WifiCommandMenuEntity entity=entry.getValue();
            if (entity.getMenuMode()!=1){
                totalTime+=entity.getParaFirst();
            }
        }
        LogUtils.e("totalTime:"+totalTime);
        if (totalTime>99){
            showToast("所有步骤总时长不能超过99分钟，请重新编辑");
            return true;
        }
        return false;
    }

    /**
     * 创建菜谱
     * @param isExcute 上传或者预览
     */
    private void addRepice(boolean isExcute) {
        // A name that is empty after trimming stops the call before anything reaches the device or
        // the server.
        if ("".equals(ediRepiceName.getText().toString().trim())) {
            showToast(R.string.repice_name_not_null);
            return;
        }

         if (isExcute){
             // When executing, the menu goes to the device before the upload request is made.
             iManager.sendDataMenu(CustomApplication.mDataMap);
         }
        // Sends the device type string, the trimmed name, the serialized step map and "yes" or
        // "no" for execution; the reply arrives in onFinish as RECIPE_ADD.
        ApiManager.addRecipe(this, HttpType.RECIPE_ADD, iManager.getDeviceTypeString(),
                ediRepiceName.getText().toString().trim(), iManager.buildMenuDataString
                        (CustomApplication.mDataMap),isExcute?"yes":"no");

    }

    /**
     * 修改菜谱
     * @param isExcute 上传或者预览
     */
    private void updateRecipe(boolean isExcute) {
        if (isExcute){
            iManager.sendDataMenu(CustomApplication.mDataMap);
        }
        ArrayList<RecipeInfo.RecipeInfoEntity.StepsEntity> stepsEntities = new ArrayList<>();
        ArrayList<RecipeInfo.RecipeInfoEntity.IngredientsEntity> ingredientsEntities = new ArrayList<>();
        // Descriptive fields are blanked and steps and ingredients are sent as empty lists, so
        // only the name and the command string carry content. The name is not trimmed here, unlike
        // in addRepice.
        recipeInfoEntity.setPic("");
        recipeInfoEntity.setCollectRefId("");
        recipeInfoEntity.setDesc("");
        recipeInfoEntity.setIngredientsVoice("");
        recipeInfoEntity.setIngredientsPic("");
        recipeInfoEntity.setTips("");
        recipeInfoEntity.setRecipeName(ediRepiceName.getText().toString());
        recipeInfoEntity.setExecCmd(iManager.buildMenuDataString
                (CustomApplication.mDataMap));
        ApiManager.updateRecipe(this, HttpType.RECIPE_UPDATE, recipeInfoEntity, stepsEntities, ingredientsEntities,isExcute?"yes":"no");
    }

    /**
     * 显示预约时间弹窗
     */
    private void showTimeDialog(final boolean isPlan) {
        // TimeDialog reports through this handler. msg.obj must hold an Integer; 0 means start,
        // and arg1 and arg2 become the plan time before the recipe is executed. Other values do
        // nothing.
        new TimeDialog(RecipeCommandActivity.this, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch ((int) msg.obj) {
                    case 0://点击了开始按钮
                        iManager.setPlanTime(msg.arg1,msg.arg2);
                        loadRecipe(true);
                        break;
                    default:
                        break;
                }
                return false;
            }
        }), isPlan).show();
    }

    private void loadRecipe(boolean isExcute){
        if (isAddRecipe) {
            addRepice(isExcute);
        }else {
            updateRecipe(isExcute);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns the device type from the command manager, which the step editor and the mode-3 label
     * use.
     */
    private int getRandomModelCode() {
        return  iManager.getDeviceType();
    }

    @Override
    public void onFinish(boolean success, HttpType type, String response) {

        Log.i("okhttpcallback","success="+success+"  type="+type+"   respone = "+response);
        // An update reply is parsed as Request and counts as success only when its msg equals
        // "成功". CLEAR_TOP with SINGLE_TOP brings an existing StandbyActivity forward and closes
        // the activities above it, including this one.
        if (type == HttpType.RECIPE_UPDATE)
        {
            Request request =   parse(response, Request.class);
            if (request != null && "成功".equals(request.getMsg())) {
                switch (excuteCode){
                    case 1:
                        startActivity(new Intent(this, StandbyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 2:
                        startActivity(new Intent(this, StandbyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 3:
                        showToast(request.getMsg());
                        finish();
                        break;
                }

            }else if (request!=null){
                // A failed but parsable reply shows the server message; an unparsable reply shows
                // nothing.
                showToast(request.getMsg());
            }
        }else if (type == HttpType.RECIPE_ADD)
        {
            // An add reply is parsed as RecipeInfo; only the order case shows a toast before
            // returning to StandbyActivity.
            RecipeInfo request =   parse(response, RecipeInfo.class);
            if (request != null && "成功".equals(request.getMsg())) {
                switch (excuteCode){
                    case 1:
                        showToast("时间获取成功");
                        startActivity(new Intent(this, StandbyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 2:
                        startActivity(new Intent(this, StandbyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 3:
                        showToast(R.string.upload_success);
                        finish();
                        break;
                }

            }else if (request!=null){
                showToast(request.getMsg());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from mSubject after the base teardown.
        mSubject.deleteach(this);
    }

    @Override
    public void onCancel(String tag) {

    }
}
