/*
 * Edits a recipe passed in through the launching intent and publishes it back to the server. It
 * fills the form and two editable lists (steps and ingredients), records voice clips and picks
 * photos. Publishing runs as a chain: check the inputs, request an upload token, upload each
 * queued local file and swap its path for a remote URL, then send the whole recipe once every
 * queued upload has succeeded. Step photos and step voices take their own path: they upload as
 * soon as they are chosen and write the resulting URL into the selected step. isUpdateRecipe tells
 * a token reply which path to resume, mQiniuToken caches the token, and
 * currentOnclickContentPositon decides which row's edits reach the data.
 */
package com.dalmeria.app.duallife.activity.recipe;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.nanchen.compresshelper.CompressHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.adapter.RecipeSetpRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.LoadingDialog;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.MediaManager;
import com.dalmeria.app.duallife.view.VoiceCallBack;
import com.dalmeria.app.duallife.view.VoiceManager;
import com.dalmeria.app.duallife.widget.AndroidBug5497Workaround;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONObject;

public class RecipeAddActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    /**
     * Folder handed to VoiceManager for the files it records.
     */
    public static final String FILE_PATH = "data/data/com.dalmeria.app.duallife/cache/";

    /**
     * Request codes for the photo picker, matched in onActivityResult: 2 sets the cover image, 1
     * is accepted but has no effect, and REQUEST_CAMERA_STEP_PHONE (3) uploads a step photo.
     */
    public static final int REQUEST_CAMERA_CODE_FOOD = 2;
    public static final int REQUEST_CAMERA_CODE = 1;
    /**
     * 拍照
     */
    public static final int REQUEST_CAMERA_STEP_PHONE = 3;
    private View layoutRecord;

    private TextView tvIngredientsName;

    private TextView tvReplay;

    /**
     * Ingredients voice. It first holds the local recording path, then the remote URL after a
     * successful upload, or "" after a failed one. An empty value means nothing is queued for
     * upload.
     */
    private String mRecPath = "";
    /**
     * Ingredients photo path. It is uploaded on publish only when non-empty. After an upload it
     * holds the remote URL, or "" if the upload failed.
     */
    private String strIngredientsPicPath = "";
    /**
     * Cover image. It holds the local picker path until publish, then the uploaded URL, or ""
     * after a failed upload, which forces the user to pick again before the next publish.
     */
    private String strFoodPicPath = "";

    /**
     * Files queued in the current publish round. Its size is the target that
     * fileUploadSuccessCount must reach before the recipe is sent.
     */
    private ArrayList<String> uploadList = new ArrayList<>();
    /**
     * Successful uploads in the current round. It is reset in uploadVoiceAndPics and incremented
     * only by loadUpload on success.
     */
    private int fileUploadSuccessCount;

    private RecyclerView recyclerView;
    /**
     * Backs the step adapter. refreshRecipeInfo replaces it with the recipe entity's own list when
     * that list exists, so row edits write straight into the entity that updateRecipe sends.
     */
    private List<RecipeInfo.RecipeInfoEntity.StepsEntity> recipeSteps = new ArrayList<>();

    /**
     * Backs the ingredients adapter and is shared with the entity in the same way as recipeSteps.
     */
    private List<RecipeInfo.RecipeInfoEntity.IngredientsEntity> ingredientsEntities = new ArrayList<>();

    private RecipeSetpRecycleAdapter recycleAdapter;
    private SimpleRecycleAdapter recycleIngredientsAdapter;

    private RecyclerView recyclerIngredientsView;


    private ImageView ivFood;

    private EditText ediRecipeDesc;
    private EditText ediFoodName;
    private EditText ediTipDesc;
    private TextView tvModelCode;

    private ImageView ivStartVoice;
    private VoiceManager voiceManager;

    private TextView tvCancel;

    private RecipeInfo.RecipeInfoEntity recipeInfoEntity;

    private UploadManager uploadManager;
    /**
     * Upload token from the last token reply. "" means none is cached yet, so a step upload must
     * request one first.
     */
    private String mQiniuToken = "";

    /**
     * Set to true by the publish button and to false by a step photo tap; the UPLOAD_QINIU branch
     * of onFinish reads it.
     */
    private boolean isUpdateRecipe;//true:是更新，false是更新步骤中的拍照上传

    private LoadingDialog loadingDialog;

    /**
     * Index of the row last touched in either list, or -1 right after a row is added. Text
     * watchers copy text into the data only for the row whose position matches this index.
     */
    private int currentOnclickContentPositon = -1;

    /**
     * Local file of the step photo or step voice that is waiting for an upload token or already
     * uploading.
     */
    private String currentSetpFilePath;
    /**
     * Also passed as the type to the int overload of uploadImageToQiniu and to updateStep: 1
     * uploads the file as-is and sets the step voice, 2 compresses it and sets the step picture.
     */
    private int setpType;//1:file,2:photo
    /**
     * Step row chosen by the last step photo tap. It starts at -1 and only a step photo tap sets
     * it. While it is 0 or more, a finished recording is attached to this step instead of the
     * ingredients voice.
     */
    private int currentSetpPositon = -1;

    private String currentStepVoivePath;

    private RelativeLayout rlIntentPhoto;
    private RelativeLayout rlRecipePhoto;

    @Override
    protected void initBase() {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        uploadManager = CustomApplication.uploadManager;
        // The launching intent must carry extras holding a serialized recipe under
        // "recipeInfoEntity"; refreshRecipeInfo dereferences this value unconditionally.
        recipeInfoEntity = (RecipeInfo.RecipeInfoEntity) getIntent().getExtras().getSerializable("recipeInfoEntity");

        voiceManager = new VoiceManager(this, FILE_PATH);
        // Routes each finished recording. With a step selected, the path becomes the pending step
        // file with type 1 and uploads right away, requesting a token first if none is cached; the
        // token reply then resumes it through onFinish. With no step selected, the path becomes
        // the ingredients voice that is uploaded on publish.
        voiceManager.setVoiceListener(new VoiceCallBack() {
            @Override
            public void voicePath(String path) {
                Log.i("okhttp", "path=" + path);
                if (currentSetpPositon >= 0) {
                    currentSetpFilePath = path;
                    setpType = 1;
                    if (mQiniuToken.equals("")) {
                        ApiManager.setFileUploadQiniu(RecipeAddActivity.this, HttpType.UPLOAD_QINIU);
                    } else {
                        uploadImageToQiniu(currentSetpFilePath, mQiniuToken, 1);
                    }
                } else {
                    mRecPath = path;
                }

            }

            @Override
            public void recFinish() {

            }
        });
    }

    /**
     * Finds the views and wires both lists and the click targets. refreshRecipeInfo has to come
     * after the lookups because it writes into those views, and setSetpOnClick after both adapters
     * exist because it installs their bind callbacks.
     */
    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.update_recipe);
        setRightBtnVisibility(true);
        setRightBtn(R.string.publish, 0);

        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.rl_setp_onclick_layout).setOnClickListener(this);
        recycleAdapter = new RecipeSetpRecycleAdapter(this, R.layout.item_recipe_setp_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(recycleAdapter);

        recyclerIngredientsView = findViewById(R.id.recycler_ingredients);


        findViewById(R.id.tv_ingredients).setOnClickListener(this);
        recycleIngredientsAdapter = new SimpleRecycleAdapter(this, R.layout.item_recipe_ingredients_list);
        recyclerIngredientsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerIngredientsView.setNestedScrollingEnabled(false);
        recyclerIngredientsView.setAdapter(recycleIngredientsAdapter);


        ivFood = findViewById(R.id.iv_food);
        ivStartVoice = findViewById(R.id.iv_start_voice);
        layoutRecord = findViewById(R.id.unit_voice_record_root);
        tvReplay = findViewById(R.id.unit_voice_record_replay);

        ediRecipeDesc = findViewById(R.id.edi_recipe_desc);
        ediFoodName = findViewById(R.id.edi_food_name);
        ediTipDesc = findViewById(R.id.edi_tip_desc);
        tvModelCode = findViewById(R.id.tv_model_code);

        ivStartVoice.setOnClickListener(this);
        tvReplay.setOnClickListener(this);
        findViewById(R.id.rl_intent_photo).setOnClickListener(this);



        refreshRecipeInfo(recipeInfoEntity);

        setSetpOnClick();

    }

    /**
     * Installs the row binders for both lists. Each binder runs whenever a row is bound and
     * captures that row's position for its listeners, so every listener acts on the data entry at
     * that index.
     */
    private void setSetpOnClick() {
        recycleAdapter.setCallBack(new RecipeSetpRecycleAdapter.CallBack<RecipeInfo.RecipeInfoEntity.StepsEntity>() {
            @Override
            public void convert(ViewHolder holder, final RecipeInfo.RecipeInfoEntity.StepsEntity data, final int position) {
                if (data == null) {
                    return;
                }

                final EditText editText = holder.getView(R.id.edi_ingredients);
                // Step labels are one-based: the row at position 0 shows "步骤1", position 2 shows
                // "步骤3".
                holder.setText(R.id.tv_ingredients_tip, "步骤" + (position + 1));
                editText.setText(data.getWord());

                holder.setURLImage(R.id.iv_ingredients, data.getPic(), R.color.line_nomal);
                // An empty picture URL hides the image and a non-empty one shows it. A null value
                // leaves the visibility as it was, and the voice label below follows the same
                // rule.
                if (data.getPic() != null) {
                    if (data.getPic().equals(""))
                        holder.setVisible(R.id.iv_ingredients, false);
                    else holder.setVisible(R.id.iv_ingredients, true);
                }

                if (data.getVoice() != null) {
                    if (data.getVoice().equals(""))
                        holder.setVisible(R.id.tv_ingredients_voice, false);
                    else holder.setVisible(R.id.tv_ingredients_voice, true);
                }

                holder.setOnClickListener(R.id.tv_ingredients_voice, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the step up again at click time and downloads its voice URL before
                        // playing it.
                        RecipeInfo.RecipeInfoEntity.StepsEntity stepsEntity = recipeSteps.get(position);
                        downloadSetpVoice(stepsEntity.getVoice());
                    }
                });

                // Records which row the user is about to edit. Returning false lets the EditText
                // still take focus and place the cursor.
                editText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            currentOnclickContentPositon = position;
                        }
                        return false;
                    }
                });
                // Writes the text back only when this row is the last one touched. Text set while
                // other rows are rebound therefore stays out of the data, and after addSetp resets
                // the index to -1 no row writes until it is touched again.
                holder.addTextChangedListener(editText, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        Log.i("textChange", "beforeTextChanged " + position);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.i("textChange", "position= " + position + "currentOnclickContentPositon = " + currentOnclickContentPositon + "," + start + "," + before + "," + count);
                        if (currentOnclickContentPositon == position) {
                            Log.i("textChange", "onTextChanged " + currentOnclickContentPositon + "-------------" + editText.getText().toString());
                            recipeSteps.get(currentOnclickContentPositon).setWord(editText.getText().toString());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        Log.i("textChange", "afterTextChanged " + position);
                    }
                });
                // Step photo tap. It marks the upload as a picture (type 2), clears isUpdateRecipe
                // so the token reply resumes the step upload rather than the publish chain, and
                // remembers the row for updateStep.
                holder.setOnClickListener(R.id.rl_recipe_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        setpType = 2;
                        isUpdateRecipe = false;
                        currentSetpPositon = position;
                        intentPhoto(REQUEST_CAMERA_STEP_PHONE);
                    }
                });


            }
        });

        // Ingredients binder. Each row has two fields, name and amount, both keyed to the same
        // position and guarded by the same last-touched index as the step rows.
        recycleIngredientsAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<RecipeInfo.RecipeInfoEntity.IngredientsEntity>() {
            @Override
            public void convert(ViewHolder holder, RecipeInfo.RecipeInfoEntity.IngredientsEntity data, final int position) {


                final EditText editTextName = holder.getView(R.id.edi_ingredients_name);
                final EditText editTextNumber = holder.getView(R.id.edi_ingredients_number);

                editTextName.setText(data.getNane());
                editTextNumber.setText(data.getNumber());

                editTextName.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            currentOnclickContentPositon = position;
                        }
                        return false;
                    }
                });
                editTextNumber.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            currentOnclickContentPositon = position;
                        }
                        return false;
                    }
                });


                holder.addTextChangedListener(editTextName, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.i("textChange", "editTextNameposition= " + position + "currentOnclickContentPositon = " + currentOnclickContentPositon + "," + start + "," + before + "," + count);
                        if (currentOnclickContentPositon == position) {
                            Log.i("textChange", "editTextNameonTextChanged " + currentOnclickContentPositon + "-------------" + editTextName.getText().toString());
                            ingredientsEntities.get(currentOnclickContentPositon).setNane(editTextName.getText().toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                holder.addTextChangedListener(editTextNumber, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.i("textChange", "editTextNumberposition= " + position + "currentOnclickContentPositon = " + currentOnclickContentPositon + "," + start + "," + before + "," + count);
                        if (currentOnclickContentPositon == position) {
                            Log.i("textChange", "editTextNumberonTextChanged " + currentOnclickContentPositon + "-------------" + editTextNumber.getText().toString());
                            ingredientsEntities.get(currentOnclickContentPositon).setNumber(editTextNumber.getText().toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }
        });

    }

    private String[] ingredientsNameList;
    private String[] ingredientsNumberList;

    /**
     * Copies the recipe into the form. Null strings are first replaced with "" so the later ""
     * comparisons and setText calls never see null.
     */
    private void refreshRecipeInfo(RecipeInfo.RecipeInfoEntity recipeInfo) {
        if (recipeInfo.getDesc() == null) {
            recipeInfo.setDesc("");
        }
        if (recipeInfo.getRecipeName() == null) {
            recipeInfo.setRecipeName("");
        }
        if (recipeInfo.getDeviceCode() == null) {
            recipeInfo.setDeviceCode("");
        }
        if (recipeInfo.getTips() == null) {
            recipeInfo.setTips("");
        }
        if (recipeInfo.getIngredientsVoice() == null) {
            recipeInfo.setIngredientsVoice("");
        }
        if (recipeInfo.getPic() == null) {
            recipeInfo.setPic("");
        }
        if (recipeInfo.getIngredientsPic() == null) {
            recipeInfo.setIngredientsPic("");
        }

        ediRecipeDesc.setText(recipeInfo.getDesc());
        ediFoodName.setText(recipeInfo.getRecipeName());
        tvModelCode.setText(recipeInfo.getDeviceCode());
        ediTipDesc.setText(recipeInfo.getTips());
        if (recipeInfo.getPic() != null && !recipeInfo.getPic().equals("")) {
            ivFood.setVisibility(View.VISIBLE);
            loadGlideImages(this, ivFood, recipeInfo.getPic());
        } else ivFood.setVisibility(View.VISIBLE);

        // A null steps list gets one blank step. An existing but empty list is shared yet never
        // given to the adapter, so no rows show until addSetp hands the list to it. Ingredients
        // below follow the same rule.
        if (recipeInfo.getSteps() != null) {
            recipeSteps = recipeInfo.getSteps();
            if (recipeSteps.size() > 0) {
                recycleAdapter.setList(recipeInfo.getSteps());
            }
        } else addSetp();

        if (recipeInfo.getIngredients() != null) {
            ingredientsEntities = recipeInfo.getIngredients();
            if (ingredientsEntities.size() > 0) {
                recycleIngredientsAdapter.setList(recipeInfo.getIngredients());
            }
        } else addIngredients();

    }

    /**
     * Appends a blank ingredient with "" name and amount, so checkingredientsInput rejects it
     * until both are filled. Both branches hand the whole shared list to the adapter again.
     */
    private void addIngredients() {
        currentOnclickContentPositon = -1;
        RecipeInfo.RecipeInfoEntity.IngredientsEntity entity = new RecipeInfo.RecipeInfoEntity.IngredientsEntity();
        entity.setNane("");
        entity.setNumber("");
        ingredientsEntities.add(entity);

        if (ingredientsEntities.size() == 1)
            recycleIngredientsAdapter.setList(ingredientsEntities);
        else recycleIngredientsAdapter.setList(ingredientsEntities);
    }

    /**
     * Dispatches clicks. Publishing checks the ingredients first, then the cover image, and only
     * then shows the loading dialog and requests an upload token. The token reply continues the
     * chain in onFinish.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                if (checkingredientsInput()) {
                    if (checkingFoodImg()) {
                        isUpdateRecipe = true;
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.show();
                        ApiManager.setFileUploadQiniu(this, HttpType.UPLOAD_QINIU);
                    }
                }

                break;
            // Both the record button and the replay label start a new recording session; they do
            // not play anything back.
            case R.id.iv_start_voice:
                if (voiceManager != null) {
                    voiceManager.sessionRecord(true);
                }
                break;
            case R.id.unit_voice_record_replay:
                if (voiceManager != null) {
                    voiceManager.sessionRecord(true);
                }
                break;
            case R.id.rl_setp_onclick_layout:
                addSetp();
                break;
            case R.id.rl_recipe_photo:
                intentPhoto(REQUEST_CAMERA_CODE);
                break;
            case R.id.rl_intent_photo:
                intentPhoto(REQUEST_CAMERA_CODE_FOOD);
                break;
            // A new ingredient row is added only when every existing row has a name and an amount.
            // For example, rows ("salt","5g") and ("","") block the add.
            case R.id.tv_ingredients:
                if (checkingredientsInput()) {
                    addIngredients();
                }
                break;

            case R.id.tv_ingredients_voice:

                playVoice(mRecPath);
                break;
            default:
                break;
        }
    }

    /**
     * Publishing needs a cover image, meaning a non-empty strFoodPicPath.
     */
    private boolean checkingFoodImg() {
        if (strFoodPicPath.equals("")) {
            showToast("必须设置一个食材封面哦");
            return false;
        }
        return true;
    }

    /**
     * Fails at the first row whose name or amount is "". The name check tolerates null, but the
     * amount is dereferenced and so must not be null; addIngredients always sets it to "". An
     * empty list passes.
     */
    private boolean checkingredientsInput() {
        for (int i = 0; i < ingredientsEntities.size(); i++) {
            if ("".equals(ingredientsEntities.get(i).getNane()) ||
                    ingredientsEntities.get(i).getNumber().equals("")) {
                showToast("食材名和数量不能为空");
                return false;
            } else
                Log.i("ingredientsEntities", ingredientsEntities.get(i).getNane() + "," + ingredientsEntities.get(i).getNumber());
        }
        return true;
    }

    /**
     * New steps are numbered size + 1, so with two existing steps the new one gets number 3. The
     * first entry hands the list to the adapter, because refreshRecipeInfo may have skipped that
     * for an empty list; later entries only refresh it.
     */
    private void addSetp() {
        currentOnclickContentPositon = -1;
        RecipeInfo.RecipeInfoEntity.StepsEntity entity = new RecipeInfo.RecipeInfoEntity.StepsEntity();
        entity.setStepNo(recipeSteps.size() + 1);
        recipeSteps.add(entity);

        if (recipeSteps.size() == 1)
            recycleAdapter.setList(recipeSteps);
        else
            recycleAdapter.notifyDataSetChanged();
    }


    private void downloadVoice(String uri) {
        OkHttpUtils.get()//
                .url(uri)//
                .build()//
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duallife/voice/", "myVoice.mp3")//
                {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        Log.i("okhttp", "getPath:" + response.getPath());
                        Log.i("okhttp", "getAbsolutePath:" + response.getAbsolutePath());

                        mRecPath = response.getPath();

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        int downloadProgress = (int) (100 * progress);
                        Log.i("okhttp", "progress:" + downloadProgress);
                    }
                });
    }

    /**
     * Downloads a step's voice to a fixed file, myVoice.mp3 under duallife/voice/ in external
     * storage, which each new download overwrites, and plays it once saved. A failed download
     * shows the exception message as a toast.
     */
    private void downloadSetpVoice(String uri) {
        OkHttpUtils.get()//
                .url(uri)//
                .build()//
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duallife/voice/", "myVoice.mp3")//
                {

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
                    public void inProgress(float progress, long total, int id) {
                        // progress runs from 0 to 1 and is turned into a whole percent: 0.427
                        // becomes 42.
                        int downloadProgress = (int) (100 * progress);
                        Log.i("okhttp", "progress:" + downloadProgress);
                    }
                });
    }


    /**
     * Releases any clip that is already playing before starting this one, so only one plays at a
     * time.
     */
    private void playVoice(String mRecPath) {
        MediaManager.release();
        MediaManager.playSound(mRecPath, mediaPlayer -> Log.i("ookhttp", mediaPlayer.getDuration() + ""));
    }

    @Override
    public void onCancel(String id) {

    }

    /**
     * Starts one publish round. It resets the queue and counter, caches the token, and queues each
     * file path that is neither "" nor the text "null", starting that file's upload right away.
     * Each completion calls loadRecipe. If nothing is queued, the recipe is sent at once. For
     * example, with only a cover picked the queue has one entry and that upload's success sends
     * the recipe.
     */
    private void uploadVoiceAndPics(String qiniuToken) {
        uploadList.clear();
        fileUploadSuccessCount = 0;
        mQiniuToken = qiniuToken;
        if (!"".equals(strFoodPicPath) && !"null".equals(strFoodPicPath)) {
            uploadList.add(strFoodPicPath);
            uploadImageToQiniu(strFoodPicPath, qiniuToken, HttpType.FILE_UPLOAD_FOOD_PIC);
        }
        if (!"".equals(strIngredientsPicPath) && !"null".equals(strIngredientsPicPath)) {
            uploadList.add(strIngredientsPicPath);
            uploadImageToQiniu(strIngredientsPicPath, qiniuToken, HttpType.FILE_UPLOAD_INGREDIENTS_PIC);

        }
        if (!"".equals(mRecPath) && !"null".equals(mRecPath)) {
            uploadList.add(mRecPath);
            uploadImageToQiniu(mRecPath, qiniuToken, HttpType.FILE_UPLOAD_INGREDIENTS_VOICE);
        }

        for (int i = 0; i < uploadList.size(); i++) {
            Log.i("okhttp", "respond = " + uploadList.get(i));

        }
        if (uploadList.size() <= 0)
            updateRecipe();
    }

    /**
     * Uploads one of the publish files under a fresh key built from "icon_", the current time as
     * yyyyMMddHHmmss, "_" and a random UUID. Both pictures are compressed before upload; the voice
     * is sent unchanged and without options. Each callback stores the URL, or "" on failure, in
     * its field and then checks whether the round is complete. Nothing is uploaded when
     * uploadManager is null.
     */
    private void uploadImageToQiniu(final String path, String qiniuToken, HttpType type) {

        String key = "icon_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + UUID.randomUUID();
        if (null != uploadManager) {
            if (type == HttpType.FILE_UPLOAD_FOOD_PIC) {

                File file = new File(path);
                file = CompressHelper.getDefault(this).compressToFile(file);

                uploadManager.put(file.getAbsolutePath(), key, qiniuToken,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                strFoodPicPath = loadUpload(info.isOK(), key);
                                Log.i("okhttp", key + "------" + info.path + "----" + response);
                                loadRecipe();

                            }
                        }, new UploadOptions(null, "test-type", true, null, null));
            } else if (type == HttpType.FILE_UPLOAD_INGREDIENTS_PIC) {
                File file = new File(path);
                file = CompressHelper.getDefault(this).compressToFile(file);

                uploadManager.put(file.getAbsolutePath(), key, qiniuToken,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                strIngredientsPicPath = loadUpload(info.isOK(), key);
                                loadRecipe();
                            }
                        }, new UploadOptions(null, "test-type", true, null, null));
            } else if (type == HttpType.FILE_UPLOAD_INGREDIENTS_VOICE) {
                uploadManager.put(path, key, qiniuToken,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {

                                mRecPath = loadUpload(info.isOK(), key);
                                loadRecipe();
                            }
                        }, null);
            }
        }
    }


    private ArrayList<String> compressImages(ArrayList<String> files) {
        ArrayList<String> compressList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {

            File file = new File(files.get(i));
            file = CompressHelper.getDefault(this).compressToFile(file);
            compressList.add(file.getAbsolutePath());
        }
        return compressList;
    }

    /**
     * Uploads a step file with the given token and caches the token for later step uploads. Type 2
     * compresses the picture first; type 1 sends the voice file unchanged. On completion the URL,
     * or "" on failure, goes to updateStep.
     */
    private void uploadImageToQiniu(final String path, String qiniuToken, final int type) {
        mQiniuToken = qiniuToken;
        String keyPath = path;
        if (type == 2) {
            File file = new File(path);
            file = CompressHelper.getDefault(this).compressToFile(file);
            keyPath = file.getAbsolutePath();
        }

        String key = "icon_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + UUID.randomUUID();
        if (null != uploadManager) {
            uploadManager.put(keyPath, key, qiniuToken,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String postKey, ResponseInfo info, JSONObject response) {
                            String postPath = loadUpload(info.isOK(), postKey);
                            updateStep(postPath, type);
                        }
                    }, new UploadOptions(null, "test-type", true, null, null));
        }
    }

    /**
     * Writes the uploaded URL into the step at currentSetpPositon, as its voice for type 1 or its
     * picture for type 2, then redraws the list. A "" URL from a failed upload hides that view in
     * the row.
     */
    private void updateStep(String postPath, int type) {
        if (type == 1) {

            recipeSteps.get(currentSetpPositon).setVoice(postPath);

        } else if (type == 2)
            recipeSteps.get(currentSetpPositon).setPic(postPath);
        recycleAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the form text and the uploaded URLs into the recipe. The cover is always overwritten,
     * but the ingredients voice and picture are overwritten only when non-empty, so values already
     * stored on the recipe survive. The recipe is marked shared and sent with both lists; the
     * reply arrives in onFinish as RECIPE_UPDATE.
     */
    private void updateRecipe() {
        recipeInfoEntity.setDesc(ediRecipeDesc.getText().toString());
        recipeInfoEntity.setPic(strFoodPicPath);
        recipeInfoEntity.setTips(ediTipDesc.getText().toString());
        recipeInfoEntity.setRecipeName(ediFoodName.getText().toString());
        if (!"".equals(mRecPath))
            recipeInfoEntity.setIngredientsVoice(mRecPath);
        if (!"".equals(strIngredientsPicPath))
            recipeInfoEntity.setIngredientsPic(strIngredientsPicPath);
        recipeInfoEntity.setIsShare("yes");
        ApiManager.updateRecipe(this, HttpType.RECIPE_UPDATE, recipeInfoEntity,
                recipeSteps, ingredientsEntities, "yes");

    }

    /**
     * Asks for storage and camera permissions. Only if both are granted does it open a
     * single-select picker that also offers the camera; the request code comes back in
     * onActivityResult. Otherwise a toast lists the denied permissions.
     */
    private void intentPhoto(final int code) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            PhotoPickerIntent intent = new PhotoPickerIntent(RecipeAddActivity.this);
                            intent.setSelectModel(SelectModel.SINGLE);
                            intent.setShowCarema(true);
                            startActivityForResult(intent, code);

                        } else {
                            Toast.makeText(RecipeAddActivity.this, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Only RESULT_OK is handled, and the first path in the picker's "select_result" list is used.
     * A cancelled pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_CAMERA_CODE) {

            } else if (requestCode == REQUEST_CAMERA_CODE_FOOD) {
                strFoodPicPath = result.get(0);
                ivFood.setVisibility(View.VISIBLE);
                loadBitMap(result.get(0), ivFood);
            } else if (requestCode == REQUEST_CAMERA_STEP_PHONE) {
                currentSetpFilePath = result.get(0);
                if (mQiniuToken.equals("")) {
                    ApiManager.setFileUploadQiniu(RecipeAddActivity.this, HttpType.UPLOAD_QINIU);
                } else {
                    uploadImageToQiniu(currentSetpFilePath, mQiniuToken, 2);
                }
            }
        }
    }

    private Bitmap bmpDefaultPic;

    /**
     * Decodes the chosen file on the calling thread and shows it. The bitmap is kept in
     * bmpDefaultPic.
     */
    private void loadBitMap(String path, ImageView imageView) {
        bmpDefaultPic = BitmapFactory.decodeFile(path, null);
        imageView.setImageBitmap(bmpDefaultPic);
    }

    /**
     * Handles server replies by type. The three file types only re-check whether the round is
     * complete. A token reply resumes either the publish chain or the pending step upload.
     * RECIPE_UPDATE ends the flow.
     */
    @Override
    public void onFinish(boolean success, HttpType httpType, String respond) {
        if (httpType == HttpType.FILE_UPLOAD_FOOD_PIC) {
            loadRecipe();
        } else if (httpType == HttpType.FILE_UPLOAD_INGREDIENTS_VOICE) {
            loadRecipe();
        } else if (httpType == HttpType.FILE_UPLOAD_INGREDIENTS_PIC) {
            loadRecipe();
        } else if (httpType == HttpType.UPLOAD_QINIU) {
            Request request1 = parse(respond, Request.class);
            // Success is recognised only by this exact message text; any other reply, or none,
            // stops the flow here as a failed upload.
            if (request1 != null && "成功".equals(request1.getMsg())) {
                if (isUpdateRecipe)
                    uploadVoiceAndPics(request1.getData());
                else {
                    uploadImageToQiniu(currentSetpFilePath, request1.getData(), setpType);
                }
            } else {
                loadUpload(false, null);
            }
            Log.i("okhttp", "respond = " + respond);
        } else if (httpType == HttpType.RECIPE_UPDATE) {
            Log.i("okhttp", "respond = " + respond);
            Request request1 = parse(respond, Request.class);
            if (loadingDialog != null) {
                loadingDialog.cancelAnim();
                loadingDialog.dismissDialog();
            }
            if (request1 != null) {
                if ("成功".equals(request1.getMsg())) {
                    showToast(R.string.upload_success);
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("refresh", "refresh");
                    startActivity(intent);
                    finish();
                } else showToast(request1.getMsg());
            }
        }
    }

    /**
     * Sends the recipe only once the success count equals the number of queued files. With three
     * files queued, only the third success sends it. A failed upload leaves the count below the
     * target, so that round never sends the recipe.
     */
    private void loadRecipe() {
        if (fileUploadSuccessCount == uploadList.size()) {
            updateRecipe();
        }

    }

    /**
     * On success it counts the upload and returns the fixed base URL followed by the key. On
     * failure it closes the loading dialog, shows the failure toast and returns "", which callers
     * store in place of the path.
     */
    private String loadUpload(boolean isOk, String key) {
        Log.i("okhttp", "respond = ");
        if (isOk) {
            fileUploadSuccessCount++;
            String path = "http://files.example/" + key;
            return path;
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancelAnim();
                loadingDialog.dismissDialog();
            }
            showToast(R.string.upload_fail);
            return "";
        }

    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recipe_add;
    }
}
