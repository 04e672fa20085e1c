/*
 * Shows and edits the signed-in user's avatar and sex, re-reading them and the nickname from
 * PreferenceUtil whenever the screen resumes. Tapping a sex radio button records the choice in
 * strSex and sends a profile update, and the UPDATE_USER_INFO reply saves the matching sex
 * locally. Tapping the avatar asks for permissions, opens a single-image picker, compresses the
 * pick and requests an upload token. The UPLOAD_QINIU reply uploads the file to Qiniu, and the
 * upload's completion sends an UPDATE_LOGO request whose reply saves the new logo URL. Every
 * server reply comes back through onFinish, which branches on HttpType.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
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
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.WrapImageLoader;
import com.dalmeria.app.duallife.widget.GlideCircleTransform;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {

    private ImageView ivInfoLogo;
    private TextView tvInfoNickName;
    private RadioButton radMale;
    private RadioButton radFemale;
    /**
     * Request code passed to the picker; onActivityResult only handles results that carry this
     * code.
     */
    public final static int REQUEST_CAMERA_CODE = 1;
    protected static WrapImageLoader imageLoader;
    private static DisplayImageOptions options;
    private UploadManager uploadManager;
    /**
     * Marks the sex most recently sent to the server ("male" or "remale") so the UPDATE_USER_INFO
     * reply knows which value to save. It stays empty until a radio button is tapped.
     */
    private String strSex = "";
    private TextView tvInfoSex;
    /**
     * Compressed copies of the picked images, in pick order; the token reply uploads only the
     * entry at index 0.
     */
    private ArrayList<String> compressPaths = new ArrayList<>();
    /**
     * Set only after a Qiniu upload succeeds. The UPDATE_LOGO reply checks that it is non-empty
     * before saving it as the user's logo.
     */
    private String logoUrl = "";

    @Override
    protected void initBase() {
        // The upload manager is shared from the application object rather than built per screen.
        uploadManager = CustomApplication.uploadManager;
        imageLoader = WrapImageLoader.getInstance(this);
        options = WrapImageLoader.buildDisplayImageOptions(R.mipmap.ic_head);
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_messages);
        setLeftBtn(0, R.mipmap.back_nomal);
        findViewById(R.id.rl_info_logo).setOnClickListener(this);
        findViewById(R.id.rl_info_nickName).setOnClickListener(this);
        findViewById(R.id.rl_info_sex).setOnClickListener(this);
        ivInfoLogo = (ImageView) findViewById(R.id.iv_info_logo);
        tvInfoNickName = (TextView) findViewById(R.id.tv_info_nickname);
        tvInfoSex = (TextView) findViewById(R.id.tv_info_sex);
        radMale = (RadioButton) findViewById(R.id.rad_male);
        radFemale = (RadioButton) findViewById(R.id.rad_female);
        radMale.setOnClickListener(this);
        radFemale.setOnClickListener(this);
    }

    private void setUserShow() {
        tvInfoNickName.setText(PreferenceUtil.getIntance(this).getNickName());
        Glide.with(this).load(PreferenceUtil.getUserLogo())
                .placeholder(R.mipmap.ic_head)
                .transform(new GlideCircleTransform(this))
                .into(ivInfoLogo);
        // When the stored sex equals the literal checked here, the male button is checked. Any
        // other stored value, including an empty one, checks the female button.
        if (PreferenceUtil.getUserSex().equals("男")) {
            radMale.setChecked(true);
        } else {
            radFemale.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the displayed profile each time the activity comes to the front, so values
        // saved while it was in the background show up.
        setUserShow();
    }

    private void updateMale() {
        // strSex is set before the request goes out because the reply handler reads it. The
        // request itself carries the localized male string, the current logo and the nickname.
        strSex = "male";
        ApiManager.updateUserInfo(MyInfoActivity.this, HttpType.UPDATE_USER_INFO, PreferenceUtil.getUserLogo(), PreferenceUtil.getNickName(), MyInfoActivity.this.getResources().getString(R.string.male));
    }

    private void updateRemale() {
        // Same as updateMale, but with the "remale" marker and the R.string.remale text.
        strSex = "remale";
        ApiManager.updateUserInfo(MyInfoActivity.this, HttpType.UPDATE_USER_INFO, PreferenceUtil.getUserLogo(), PreferenceUtil.getNickName(), MyInfoActivity.this.getResources().getString(R.string.remale));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_info_logo:
                intentPhoto();
                break;
            case R.id.rl_info_nickName:
                startActivity(MyUpdateNickNameActivity.class);
                break;
            case R.id.rad_male:
                updateMale();
                break;
            case R.id.rad_female:
                updateRemale();
                break;
            default:
                break;
        }
    }

    /**
     * 申请权限后打开图片选择
     */
    private void intentPhoto() {
        // The picker opens only when both storage read and camera permission are granted. If
        // either is denied, a toast lists the denied ones and nothing else happens.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            PhotoPickerIntent intent = new PhotoPickerIntent(MyInfoActivity.this);
                            intent.setSelectModel(SelectModel.SINGLE);//单选模式
                            intent.setShowCarema(true);
                            // The picked paths come back in onActivityResult under
                            // REQUEST_CAMERA_CODE.
                            startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        }else {
                            Toast.makeText(MyInfoActivity.this,"您拒绝了如下权限："+deniedList,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // 刷新适配器以及更新上传本地七牛多图路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择返回图片数据
        if (resultCode == RESULT_OK
                && requestCode == REQUEST_CAMERA_CODE) {
            // The picker returns the chosen file paths under the "select_result" extra.
            ArrayList<String> mlist = data.getStringArrayListExtra("select_result");
            refreshAdapter(mlist);
        }

    }

    private void refreshAdapter(ArrayList<String> list) {
        // An empty selection skips compression, the toast and the upload.
        if (list.size() > 0) {
            compressPaths = compressImages(list);
            showToast(R.string.uploading_logo);
            // Sends one token request per selected path. Each token reply uploads
            // compressPaths.get(0), so the first compressed image is the one that gets uploaded.
            for (int i = 0; i < list.size(); i++) {
                setFileUploadQiniu();
            }
        }
    }

    private void setFileUploadQiniu() {
        ApiManager.setFileUploadQiniu(this, HttpType.UPLOAD_QINIU);
    }

    /**
     * 图片压缩
     *
     * @param list 需要压缩集合
     * @return 压缩集合
     */
    private ArrayList<String> compressImages(ArrayList<String> list) {
        ArrayList<String> pathlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LogUtils.e(list.get(i));
            // Compresses with the library's default settings and keeps the absolute path of the
            // output file, so the result list lines up index for index with the input.
            File file = CompressHelper.getDefault(this).compressToFile(new File(list.get(i)));
            pathlist.add(file.getAbsolutePath());
        }

        return pathlist;
    }

    @Override
    public void onCancel(String respond) {

    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.UPDATE_USER_INFO) {
            Request request = parse(respond, Request.class);
            // Success is judged by the reply's message text, not by the success flag. When the
            // code is "1100" the server's message is shown instead; other failures are silent.
            if (request != null && "成功".equals(request.getMsg())) {
                if ("male".equals(strSex)) {
                    PreferenceUtil.saveUserSex(MyInfoActivity.this.getResources().getString(R.string.male));
                } else if ("remale".equals(strSex)) {
                    PreferenceUtil.saveUserSex(MyInfoActivity.this.getResources().getString(R.string.remale));
                }
                setUserShow();
            } else if (request != null && "1100".equals(request.getCode())) {
                showToast(request.getMsg());
            }
        } else if (type == HttpType.UPDATE_LOGO) {
            Log.i("okhttp", "respond = " + respond);
            Request request = parse(respond, Request.class);
            // The logo is saved only when the server confirms the update and an upload has already
            // produced logoUrl.
            if (request != null && "成功".equals(request.getMsg()) && !"".equals(logoUrl)) {
                showToast(R.string.upload_success);
                PreferenceUtil.saveUserLogo(logoUrl);
                setUserShow();
            }
        } else if (type == HttpType.UPLOAD_QINIU) {
            Request request = parse(respond, Request.class);
            if (request != null && "成功".equals(request.getMsg())) {
                // The object key is "icon_", then the current time as yyyyMMddHHmmss, then a
                // random UUID. The UUID keeps two uploads in the same second from sharing a key.
                String key = "icon_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_"
                        + UUID.randomUUID();
                if (compressPaths != null) {
                    // The token reply's data field is used as the Qiniu upload token for the first
                    // compressed file.
                    uploadManager.put(compressPaths.get(0), key, request.getData(), new UpCompletionHandler() {

                        @Override
                        public void complete(String key, ResponseInfo info,
                                             JSONObject response) {
                            // A failed upload shows a toast and leaves logoUrl and the stored logo
                            // unchanged.
                            if (!info.isOK()) {
                                showToast(R.string.upload_fail);
                                return;
                            }
                            //response包含hash、key等信息，具体字段取决于上传策略的设置
                            logoUrl = "http://file.cdn.example/" + key;
                            // The new logo is sent along with the stored nickname and sex, so
                            // those fields go to the server unchanged.
                            ApiManager.updateUserInfo(MyInfoActivity.this, HttpType.UPDATE_LOGO, logoUrl, PreferenceUtil.getNickName(), PreferenceUtil.getUserSex());
                        }
                    }, new UploadOptions(null, "test-type", true,
                            null, null));
                }
            }
            Log.i("okhttp", "respond = " + respond);
        }
    }

    /**
     * Dispatches a sex update from a message. msg.obj must be a non-null Integer: 0 runs
     * updateMale, 1 runs updateRemale, and any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int num = (int) msg.obj;
            switch (num) {
                //男
                case 0:
                    updateMale();
                    break;
                //女
                case 1:
                    updateRemale();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_info;
    }

}
