/*
 * Lets a user file an after-sales request, or view an existing one read-only, depending on the
 * "flag" extra. In "add" mode it enables photo picking, voice recording and the commit button. In
 * "select" mode it fills the fields from a passed SaleAfterInfo.ResultlistBean and loads that
 * record's media. Submitting runs a fixed chain: checkInput, then a token request tagged
 * UPLOAD_QINIU, then upLoadImages sends the voice file and each selected photo through the Qiniu
 * UploadManager and counts completions, then addSaleAfterApi posts the form tagged SALE_ADD. Both
 * server replies arrive in onFinish, which either starts the next step or closes the loading
 * dialog.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.nanchen.compresshelper.CompressHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.SimpleRecycleGridviewAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.LoadingDialog;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.entity.SaleAfterInfo;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.MediaManager;
import com.dalmeria.app.duallife.util.PermissionHelper;
import com.dalmeria.app.duallife.view.VoiceCallBack;
import com.dalmeria.app.duallife.view.VoiceManager;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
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

/**
 * Implements OKHttpCallback so that replies to ApiManager calls return to onFinish, where the
 * HttpType tells the token reply from the form reply.
 */
public class AfterSalesAddActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    private PermissionHelper mHelper;
    /**
     * Mode chosen by the launching intent, either "add" or "select"; initUI and the adapter
     * callbacks call equals on it, so the intent must supply a non-null value.
     */
    private String flag;
    private VoiceManager mVoiceMan;
    /**
     * Path of the voice file to play and upload; the empty string means there is none, and
     * upLoadImages uses that to decide whether one extra upload is expected.
     */
    private String mRecPath = "";
    private UploadManager uploadManager;
    /**
     * Directory handed to VoiceManager when it is created.
     */
    public static final String FILE_PATH = "/com.dalmeria.app.duallife/cache/";
    /**
     * Request codes that let onActivityResult tell a picker result from a preview result.
     */
    public static final int REQUEST_CAMERA_CODE = 1;
    private static final int REQUEST_PREVIEW_CODE = 2;
    /**
     * Entries shown in the grid: local file paths in "add" mode, media URLs in "select" mode; in
     * "add" mode these paths are the ones upLoadImages sends.
     */
    private ArrayList<String> photoInfos = new ArrayList<>();
    /**
     * Compressed copies of picked photos, or the preview's list as is, rebuilt by refreshAdapter.
     */
    private ArrayList<String> compressPaths = new ArrayList<>();
    private LinearLayout llSound;
    private LinearLayout llVoicePhoto;
    private RecyclerView gvPhoto;
    private SimpleRecycleGridviewAdapter simpleRecycleAdapter;
    private View layoutRecord;
    private String strFileUploadPics = "";
    /**
     * Counts finished uploads, successful or not, so that the last callback to finish can trigger
     * the form post.
     */
    private int fileUploadSuccessCount;
    /**
     * Reassigned with a new bean in each upload callback before it is added to mediaListBeen.
     */
    private SaleAfterInfo.ResultlistBean.MediaListBean mediaBean;
    private ImageView ivSound;
    private LoadingDialog loadingDialog;
    private EditText ediPhone;
    private EditText ediAddress;
    private EditText ediRemark;
    private EditText ediContact;
    /**
     * Starts as an empty bean so "add" mode has something to fill; in "select" mode it is replaced
     * by the intent's bean, which may be null.
     */
    private SaleAfterInfo.ResultlistBean saleAfterInfo = new SaleAfterInfo.ResultlistBean();
    private AnimationDrawable animationDrawable;
    /**
     * Every animation drawable played so far, so that a new playback can first stop all of them.
     */
    List<AnimationDrawable> mAnimationDrawables;
    /**
     * Media entries whose upload succeeded, rebuilt on each submit.
     */
    private List<SaleAfterInfo.ResultlistBean.MediaListBean> mediaListBeen = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_add;
    }

    @Override
    protected void initBase() {
        mAnimationDrawables = new ArrayList<>();
        // getExtras() is dereferenced directly, so the activity must be started with extras,
        // although the flag itself may be absent at this point.
        flag = getIntent().getExtras().getString("flag"); //flag为判断是否查看售后单后台详情
        if (flag != null && flag.equals("select")) {
            // Replaces the default bean; a missing extra leaves saleAfterInfo null, and refreshUI
            // then skips filling the form.
            saleAfterInfo = (SaleAfterInfo.ResultlistBean) getIntent().getExtras().getSerializable("saleAfterInfoBean");
        }
        // A denial only shows a toast, so the screen stays usable without recording.
        mHelper = new PermissionHelper(AfterSalesAddActivity.this);
        //申请录音和读写权限
        mHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音", new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permission) {
            }

            @Override
            public void doAfterDenied(String... permission) {
                Toast.makeText(AfterSalesAddActivity.this, "请授权,否则无法录音", Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        uploadManager = CustomApplication.uploadManager;

        // VoiceManager reports the recorded file's path and the end of a recording through the
        // listener set below.
        mVoiceMan = new VoiceManager(this, FILE_PATH);
        mVoiceMan.setVoiceListener(new VoiceCallBack() {
            @Override
            public void voicePath(String path) {
                Log.i("okhttp", "path=" + path);
                // Setting mRecPath is what makes submit upload the voice and lets the sound row
                // play it.
                mRecPath = path;
            }

            @Override
            public void recFinish() {
                // The playback row appears only after a recording has finished.
                llSound.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded so that PermissionHelper can call the listener registered in
        // initBase.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //permissions权限数组，里面储存着权限名称 grantResults权限结果数组，里面储存这权限结果（是否允许）
        mHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.text_sale_after_table);
        // Photo and voice controls and the commit button are wired only in "add" mode, so in
        // "select" mode the screen is read-only.
        if (flag.equals("add")) {
            setRightBtnVisibility(true);
            setRightBtn(R.string.commit, 0);

            findViewById(R.id.rl_photo).setOnClickListener(this);     //拍照
            findViewById(R.id.rl_voice).setOnClickListener(this);
            findViewById(R.id.iv_start_voice).setOnClickListener(this);
            findViewById(R.id.unit_voice_record_replay).setOnClickListener(this);
            llVoicePhoto = (LinearLayout) findViewById(R.id.ll_voice_photo);
            llVoicePhoto.setVisibility(View.VISIBLE);
        }

        // These views are bound in both modes because refreshUI and playback use them.
        ivSound = (ImageView) findViewById(R.id.iv_sound);
        llSound = (LinearLayout) findViewById(R.id.ll_sound);
        gvPhoto = (RecyclerView) findViewById(R.id.recycler);
        layoutRecord = findViewById(R.id.unit_voice_record_root);

        ediPhone = (EditText) findViewById(R.id.edi_phone);
        ediAddress = (EditText) findViewById(R.id.edi_address);
        ediContact = (EditText) findViewById(R.id.edi_content_person);
        ediRemark = (EditText) findViewById(R.id.edi_desc);
        ivSound.setOnClickListener(this);
        llSound.setOnClickListener(this);

        simpleRecycleAdapter = new SimpleRecycleGridviewAdapter(this, R.layout.layout_images);
        gvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));

        gvPhoto.setNestedScrollingEnabled(false);


        gvPhoto.setAdapter(simpleRecycleAdapter);
        simpleRecycleAdapter.setOnItemClickListner(new SimpleRecycleGridviewAdapter.
                OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Tapping a photo opens the preview only while editing; its result comes back
                // under REQUEST_PREVIEW_CODE.
                if (flag.equals("add")) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(AfterSalesAddActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(photoInfos);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        simpleRecycleAdapter.setCallBack(new SimpleRecycleGridviewAdapter.CallBack() {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                // The same list holds local paths or remote URLs depending on the mode, so the
                // loader is chosen to match.
                if (flag.equals("add")) {
                    holder.setLocalImages(R.id.iv_images, photoInfos.get(position));
                } else {
                    Log.i("okhttp", photoInfos.get(position));
                    holder.setURLImage(R.id.iv_images, photoInfos.get(position));
                }

            }
        });
        // Must run after the views and the adapter are bound, because it writes into them.
        refreshUI();
    }

    private void refreshUI() {
        // Only possible in "select" mode when the intent carried no bean.
        if (saleAfterInfo == null) {
            return;
        }

        // In "add" mode nothing is prefilled and the grid starts empty.
        if (flag.equals("select")) {
            ediPhone.setEnabled(false);
            ediRemark.setEnabled(false);
            ediAddress.setEnabled(false);
            ediContact.setEnabled(false);
            ediPhone.setText(saleAfterInfo.getPhone());
            ediRemark.setText(saleAfterInfo.getRemark());
            ediAddress.setText(saleAfterInfo.getAddress());
            ediContact.setText(saleAfterInfo.getContact());
            if (saleAfterInfo.getMediaList() != null) {
                for (int i = 0; i < saleAfterInfo.getMediaList().size(); i++) {
                    // Media type 2 is voice and type 1 is a photo, the same codes upLoadImages
                    // assigns on submit. Example: a list of [photo, voice, photo] shows two
                    // thumbnails and downloads one voice file.
                    if (saleAfterInfo.getMediaList().get(i).getType() == 2) {
                        downloadVoice(saleAfterInfo.getMediaList().get(i).getUrl());
                    } else if (saleAfterInfo.getMediaList().get(i).getType() == 1) {
                        photoInfos.add(saleAfterInfo.getMediaList().get(i).getUrl());
                    }
                }
            }
            // Hands the collected URLs to the grid in one call after the loop.
            simpleRecycleAdapter.setList(photoInfos);
        }
    }

    private void downloadVoice(String url) {
        // Every voice entry is saved under the same name, myVoice.mp3, in the duallife/voice
        // folder of external storage, so a later download replaces an earlier one.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duallife/voice/", "myVoice.mp3") {
            public int progress;

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(File response, int id) {
                Log.i("okhttp", "getPath:" + response.getPath());
                Log.i("okhttp", "getAbsolutePath:" + response.getAbsolutePath());
                // The playback row is shown only once the file exists locally, and mRecPath then
                // points at it for playVoice.
                llSound.setVisibility(View.VISIBLE);
                mRecPath = response.getPath();
            }

            @Override
            public void inProgress(float fraction, long total, int id) {
                // A fraction of 0.42 gives a progress of 42; the value is only logged.
                progress = (int) (100 * fraction);
                Log.i("okhttp", "progress:" + progress);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first, before this switch runs.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // Nothing is sent unless all four text fields are filled.
                if (checkInput()) {
                    // The dialog stays up across the token request, every upload and the form
                    // post; onFinish and showFailure close it.
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();
                    //先获取上传凭证，再上传文件
                    ApiManager.setFileUploadQiniu(this, HttpType.UPLOAD_QINIU);
                }
                break;

            case R.id.rl_photo:
                intentPhoto();
                break;
            case R.id.rl_voice:
                // Shows the recorder panel; recording starts from the iv_start_voice button.
                layoutRecord.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_start_voice:
                if (mVoiceMan != null) {
                    mVoiceMan.sessionRecord(true);
                }
                break;

            case R.id.unit_voice_record_replay:
                if (mVoiceMan != null) {
                    // The start and replay buttons make the same sessionRecord(true) call.
                    mVoiceMan.sessionRecord(true);
                }
                break;

            case R.id.iv_sound:
            case R.id.ll_sound:
                // Plays whatever mRecPath holds: a new recording in "add" mode or the downloaded
                // file in "select" mode.
                playVoice(mRecPath);
                break;
        }
    }

    private boolean checkInput() {
        // Fields are checked in the order phone, contact, address, remark, and only the first
        // empty one is reported; text made only of spaces counts as filled.
        if (ediPhone.getText().toString().equals("")) {
            showToast("手机号不能为空");
            return false;
        } else if (ediContact.getText().toString().equals("")) {
            showToast("联系人不能为空");
            return false;
        } else if (ediAddress.getText().toString().equals("")) {
            showToast("地址不能为空");
            return false;
        } else if (ediRemark.getText().toString().equals("")) {
            showToast("备注不能为空");
            return false;
        }
        return true;
    }


    private void playVoice(String path) {
        // The sound icon's background must be an AnimationDrawable, or this cast fails.
        animationDrawable = (AnimationDrawable) ivSound.getBackground();
        // Stops every tracked animation on its first frame before this one starts.
        resetAnim(animationDrawable);
        animationDrawable.start();
        // Releases the previous player before a new one is started.
        MediaManager.release();
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("okhttp", "" + mp.getDuration());
                // When playback completes, the icon returns to its first frame.
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();
            }
        });
    }

    private void resetAnim(AnimationDrawable animationDrawable) {
        // Each distinct drawable is added once, so repeated plays of the same icon do not grow the
        // list.
        if (!mAnimationDrawables.contains(animationDrawable)) {
            mAnimationDrawables.add(animationDrawable);
        }
        for (AnimationDrawable a : mAnimationDrawables) {
            a.selectDrawable(0);
            a.stop();
        }
    }

    /**
     * 调用PhotoPickerIntent
     */
    private void intentPhoto() {
        // Reading storage and the camera must both be granted; if either is denied, the picker is
        // not opened and the denied names are shown instead.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            PhotoPickerIntent intent = new PhotoPickerIntent(AfterSalesAddActivity
                                    .this);
                            intent.setSelectModel(SelectModel.MULTI);    //多选或单选
                            intent.setShowCarema(true);     //是否显示照相机
                            intent.setMaxTotal(9);     //最多选择照片数量
                            // Passing the current selection lets the picker show those photos as
                            // already checked.
                            intent.setSelectedPaths(photoInfos);     //已选中的照片地址， 用于回显选中状态
                            startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        } else {
                            Toast.makeText(AfterSalesAddActivity.this, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for RESULT_OK, so a cancelled picker or preview leaves the selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            // The picker and the preview both return their paths under "select_result".
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    if (list != null && list.size() > 0) {
                        refreshAdapter(list, 1);
                    }
                    break;
                case REQUEST_PREVIEW_CODE:
                    if (list != null && list.size() > 0) {
                        refreshAdapter(list, 2);
                    }
                    break;
            }
        }
    }


    /**
     * The returned list replaces the selection instead of being added to it. The parameter flag
     * shadows the field: 1 marks a picker result, whose images are compressed, and 2 marks a
     * preview result, which is used as is.
     */
    private void refreshAdapter(ArrayList<String> list, int flag) {
        if (photoInfos != null && photoInfos.size() > 0) {
            photoInfos.clear();
            compressPaths.clear();
        }

        if (flag == 1) {
            compressPaths = compressImages(list);     //压缩图片，压缩的图片在compressPaths中
        } else if (flag == 2) {
            compressPaths = list;
        }

        if (photoInfos != null) {
            // Example: with photos A and B selected, a picker result of [A, B, C] leaves
            // photoInfos as [A, B, C], not five entries.
            photoInfos.addAll(list);
        }
        simpleRecycleAdapter.setList(photoInfos);
    }


    /**
     * Compresses each path in order with CompressHelper's default settings and returns the new
     * file paths in the same order.
     */
    private ArrayList<String> compressImages(ArrayList<String> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = CompressHelper.getDefault(this).compressToFile(new File(list.get(i)));
            String path = file.getAbsolutePath();
            paths.add(path);
        }
        return paths;
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // Only a response whose message equals "成功" continues; any other result closes the loading
        // dialog and shows a message.
        if (type == HttpType.UPLOAD_QINIU) {
            Request request = (Request) parse(respond, Request.class);
            if (request != null && "成功".equals(request.getMsg())) {
                // The data field of the token reply carries the upload token used for every file
                // in this submit.
                upLoadImages(request.getData());
            } else {
                showFailure(request);
            }
        } else if (type == HttpType.SALE_ADD) {
            Log.i("okhttp", "respond = " + respond);
            Request request = (Request) parse(respond, Request.class);
            // Success ends the flow: the dialog closes and the screen finishes.
            if (request != null && "成功".equals(request.getMsg())) {
                if (loadingDialog != null) {
                    loadingDialog.cancelAnim();
                    loadingDialog.dismissDialog();
                }
                showToast("申请成功");
                finish();
            } else {
                showFailure(request);
            }
        }
    }

    /**
     * Closes the loading dialog and shows the server's message, falling back to "提交失败" when there
     * is no parsed response or no message.
     */
    private void showFailure(Request request) {
        if (loadingDialog != null) {
            loadingDialog.cancelAnim();
            loadingDialog.dismissDialog();
        }
        String msg = request != null ? request.getMsg() : null;
        showToast(msg != null ? msg : "提交失败");
    }


    private void upLoadImages(String upToken) {
        // The counter and the result list are reset so that a second submit after a failure starts
        // from zero.
        fileUploadSuccessCount = 0;
        mediaListBeen.clear();
        // The handlers do not rely on which upload finishes first; each one compares the running
        // count with the expected total.
        if (!mRecPath.equals("")) {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            // Keys are icon_ followed by a 14-digit timestamp and a random UUID, so two files sent
            // in the same second still get distinct keys.
            uploadManager.put(mRecPath, "icon_" + df.format(new Date()) + "_" + UUID.randomUUID(),
                    upToken, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // The count rises even when an upload fails, so the form is still
                            // posted; only successful files enter the media list.
                            fileUploadSuccessCount++;
                            Log.i("okhttp", "上传后返回的地址:" + key + "------------" + res);
                            mediaBean = new SaleAfterInfo.ResultlistBean.MediaListBean();
                            // The stored URL is a fixed host prefix joined with the returned key,
                            // and type 2 marks the entry as voice.
                            mediaBean.setUrl("http://files.media-host.example/" + key);
                            mediaBean.setType(2);     //上传语音
                            if (info.isOK()) mediaListBeen.add(mediaBean);
                            // With a voice file the total is the photo count plus one: with three
                            // photos the post fires on the fourth completion, and with no photos
                            // on the first.
                            if (fileUploadSuccessCount == photoInfos.size() + 1) {
                                addSaleAfterApi(mediaListBeen);
                            }
                        }
                    }, null);
        }
        if (photoInfos.size() > 0) {
            for (int i = 0; i < photoInfos.size(); i++) {
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                uploadManager.put(photoInfos.get(i), "icon_" + df.format(new Date()) + "_" +
                        UUID.randomUUID(), upToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        fileUploadSuccessCount++;
                        mediaBean = new SaleAfterInfo.ResultlistBean.MediaListBean();
                        Log.i("okhttp", "上传后返回的地址:" + key + "------------" +
                                res);
                        mediaBean.setUrl("http://files.media-host.example/" + key);
                        mediaBean.setType(1);     //上传图片
                        if (info.isOK()) mediaListBeen.add(mediaBean);
                        // The expected total depends on whether a voice upload was also started:
                        // two photos with voice wait for three completions, two photos alone wait
                        // for two.
                        if (!mRecPath.equals("")) {
                            if (fileUploadSuccessCount == photoInfos.size() + 1) {
                                addSaleAfterApi(mediaListBeen);
                            }
                        } else {     //没有语音文件要上传
                            if (fileUploadSuccessCount == photoInfos.size()) {
                                addSaleAfterApi(mediaListBeen);
                            }
                        }
                    }
                }, null);
            }
        } else if (mRecPath.equals("")) {     //没有语音文件也没有图片要上传
            // With nothing to upload, the form is posted at once with an empty media list.
            addSaleAfterApi(mediaListBeen);
        }
    }

    /**
     * Copies the four text fields into saleAfterInfo, adds the device model from
     * WifiCommandManager and posts the bean; the reply returns to onFinish as SALE_ADD.
     */
    private void addSaleAfterApi(List<SaleAfterInfo.ResultlistBean.MediaListBean> mediaList) {
        saleAfterInfo.setPhone(ediPhone.getText().toString());
        saleAfterInfo.setAddress(ediAddress.getText().toString());
        saleAfterInfo.setContact(ediContact.getText().toString());
        saleAfterInfo.setRemark(ediRemark.getText().toString());
        saleAfterInfo.setModelCode(WifiCommandManager.getInstance(this).getDeviceTypeString());
        // The caller here passes mediaListBeen, which is never null, so the uploaded entries
        // replace any list the bean already had.
        if (mediaList != null) {
            saleAfterInfo.setMediaList(mediaList);
        }
        ApiManager.addSaleAfter(this, HttpType.SALE_ADD, saleAfterInfo);
    }

    @Override
    public void onCancel(String errorMsg) {

    }
}
