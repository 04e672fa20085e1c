/*
 * Lets the user write a text post, attach up to nine photos and publish it. Photos are chosen in a
 * grid whose last cell is the INTENT_PHOTO marker: tapping it opens the multi-select picker,
 * tapping a photo opens a preview, and both results come back through onActivityResult into
 * loadAdpater, which rebuilds photoInfos and the grid. Publishing needs non-empty text; with
 * photos it first asks the server for an upload token (UPLOAD_QINIU), then onFinish passes the
 * token to upLoadImages, and once every upload has succeeded the post is sent with the
 * comma-joined URLs (SHOW_LIFE_ADD). Without photos the post is sent at once with an empty picture
 * string. A successful post opens MainActivity with a "refresh" extra and closes this screen;
 * failures show a toast and close the loading dialog.
 */
package com.dalmeria.app.duallife.activity.found;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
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
import com.dalmeria.app.duallife.adapter.ShowLifePhotoListAdapter;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.LoadingDialog;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.entity.ShowLife;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 *   晒生活
 */
public class ShowLifeActivity extends BaseActivity implements OKHttpCallback, View.OnClickListener {

    private GridView showLifePhotoGridView;

    /** 被选中的图片路径 */
    private ArrayList<String> photoInfos = new ArrayList<>();
    private ShowLifePhotoListAdapter showLifePhotoListAdapter;
    private EditText ediShowLifeContent;
    /** 点击发表按钮时 加载框的显示 */
    private LoadingDialog loadingDialog;
    /** 图片最终保存的地址 */
    private String strFileUploadPics = "";

    public static final int IMAGE_PICKER = 1;
    private static final int REQUEST_CODE_GALLERY = 1;

    /**
     * Marker entry stored among the paths to stand for the add-photo grid cell; clicks and uploads
     * tell it apart from real photos by comparing against this value.
     */
    public static final String INTENT_PHOTO = "000000";

    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Shared upload manager taken from CustomApplication in initBase; upLoadImages needs it to be
     * set.
     */
    private UploadManager uploadManager;
    /** 已上传成功的图片张数 */
    private int fileUploadSuccessCount;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_life;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initBase() {

        uploadManager = CustomApplication.uploadManager;

        setLeftBtn(0, R.mipmap.back_nomal);
        setRightBtnVisibility(true);
        setRightBtn(R.string.publish, 0);
        setTitleText(R.string.edit);

        showLifePhotoGridView = (GridView) findViewById(R.id.gv_show_life_photo);
        ediShowLifeContent = (EditText) findViewById(R.id.edi_show_life_content);

        showLifePhotoListAdapter = new ShowLifePhotoListAdapter(ShowLifeActivity.this);

        showLifePhotoGridView.setAdapter(showLifePhotoListAdapter);

        // Seeds the grid with the marker cell, so a new screen shows a single add-photo cell.
        intentPhoto();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            case R.id.btn_right:

                if("".equals(ediShowLifeContent.getText().toString())){
                    showToast(R.string.show_life_not_null);
                }else{
                    // A new loading dialog is made for each publish attempt; showUploadFail and
                    // the success path close it.
                    loadingDialog = new LoadingDialog(ShowLifeActivity.this);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();

                    // The marker is always appended last, so a real photo at index 0 means at
                    // least one photo was chosen; an empty list or a lone marker posts text only.
                    if (photoInfos.size() > 0 && !photoInfos.get(0).equals(INTENT_PHOTO)){
                        ApiManager.setFileUploadQiniu(this, HttpType.UPLOAD_QINIU);
                    }else{
                        ApiManager.addShowLife(this, HttpType.SHOW_LIFE_ADD,
                                "", ediShowLifeContent.getText().toString());
                    }

                }

                break;
        }

    }

    @Override
    public void onCancel(String msg) {

    }

    private void showUploadFail() {
        showToast(R.string.upload_fail);
        if (loadingDialog != null) {
            loadingDialog.cancelAnim();
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 将用户选择的图片上传到 七牛云
     */
    private void upLoadImages(final String token) {

        // Counter and URL string are cleared here so a second publish attempt does not reuse the
        // previous run's totals.
        fileUploadSuccessCount = 0;
        strFileUploadPics = "";

        if (photoInfos.contains(INTENT_PHOTO)) {
            photoInfos.remove(INTENT_PHOTO);
        }

        for (int i = 0; i < photoInfos.size(); i++) {

            // The second-resolution timestamp alone would repeat for uploads started in the same
            // second, so a random UUID is appended to keep each remote name distinct.
            final String fileName = "icon_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + UUID.randomUUID();
            uploadManager.put(photoInfos.get(i), fileName, token, new UpCompletionHandler() {
                @Override
                public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                    // This runs once per finished upload. Only successful uploads are counted, so
                    // after a failure the total is never reached and the record is not posted.
                    if (!responseInfo.isOK()) {
                        showUploadFail();
                        return;
                    }
                    fileUploadSuccessCount++;
                    Log.i("okhttp", "上传后返回的地址:" + s + "------------" + String.valueOf(jsonObject));
                    // URLs are appended in the order the uploads finish, which need not match the
                    // order the photos were chosen in.
                    strFileUploadPics = strFileUploadPics + "http://file.example/" + s + ",";
                    // Example: three photos give three callbacks; on the third success the count
                    // is 3, equal to the size, and "a,b,c," is posted as "a,b,c".
                    if (fileUploadSuccessCount == photoInfos.size()){
                        Log.i("okhttp", "已经全部上传成功 " + strFileUploadPics);
                        if (!"".equals(strFileUploadPics)){

                            ApiManager.addShowLife(ShowLifeActivity.this, HttpType.SHOW_LIFE_ADD,
                                    strFileUploadPics.substring(0, strFileUploadPics.length() - 1), ediShowLifeContent.getText().toString());

                        }
                    }
                }
            }, new UploadOptions(null, "test-type", true, null, null));

        }

    }

    /**
     * 主要实现  多选图片
     */
    private void intentPhoto() {

        showLifePhotoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String imgs = (String) parent.getItemAtPosition(position);
                Log.i("okhttp", "imgs=" + imgs);

                // Tapping the marker cell needs both storage and camera permission before the
                // picker opens; tapping any other cell previews the chosen photos instead.
                if (INTENT_PHOTO.equals(imgs)) {

                    // 启动相机与相册权限
                    PermissionX.init(ShowLifeActivity.this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    if (allGranted) {

                                        PhotoPickerIntent intent = new PhotoPickerIntent(ShowLifeActivity.this);
                                        intent.setSelectModel(SelectModel.MULTI); // 设置为多选模式
                                        intent.setShowCarema(true); // 是否显示拍照
                                        intent.setMaxTotal(9); // 最多选择照片数量
                                        // Passes the current selection so photos already chosen
                                        // appear ticked when the picker opens.
                                        intent.setSelectedPaths(photoInfos); // 已选中的照片地址
                                        ShowLifeActivity.this.startActivityForResult(intent, REQUEST_CAMERA_CODE);

                                    } else {
                                        Toast.makeText(ShowLifeActivity.this, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                } else {

                    // The marker is taken out so the preview receives only real photos, and it is
                    // put back right after the preview is started so the grid list keeps its
                    // add-photo cell.
                    if (photoInfos.contains(INTENT_PHOTO)){
                        photoInfos.remove(INTENT_PHOTO);
                    }

                    // 预览图片
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ShowLifeActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(photoInfos);
                    ShowLifeActivity.this.startActivityForResult(intent, REQUEST_PREVIEW_CODE);

                    if(!photoInfos.contains(INTENT_PHOTO)){
                        photoInfos.add(INTENT_PHOTO);
                    }

                }
            }
        });

        photoInfos.add(INTENT_PHOTO);
        showLifePhotoListAdapter.setList(photoInfos);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview returns without touching the current selection.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                loadAdpater(list, REQUEST_CAMERA_CODE);
                break;
            case REQUEST_PREVIEW_CODE:

                if (resultCode == RESULT_OK) {
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra, REQUEST_PREVIEW_CODE);
                }

                break;
        }

    }

    /**
     * Replaces the selection with the returned paths and refreshes the grid, always ending the
     * displayed list with exactly one marker.
     */
    private void loadAdpater(ArrayList<String> paths, int case_){
        if (photoInfos != null && photoInfos.size() > 0) {
            // Drops the old entries before the field is pointed at the returned list.
            photoInfos.clear();
        }

        ArrayList<String> compressList = new ArrayList<>();

        if (case_ == REQUEST_CAMERA_CODE) {
            // After a picker result, photoInfos keeps the returned paths while the grid is given
            // the compressed copies, held in a separate list without the marker.
            photoInfos = paths;

            compressList = compressImages(paths);

        }else if(case_ == REQUEST_PREVIEW_CODE){
            // After a preview both names point to the same list, so the marker added below also
            // ends up in photoInfos.
            photoInfos = paths;
            compressList = paths;
        }

        if (compressList.contains(INTENT_PHOTO)) {
            compressList.remove(INTENT_PHOTO);
        }
        compressList.add(INTENT_PHOTO);

        showLifePhotoListAdapter.setList(compressList);
    }

    /**
     * 压缩图片
     */
    private ArrayList<String> compressImages(ArrayList<String> compressList) {
        // Compresses each path into a new file and returns the new absolute paths in the same
        // order; an empty input gives an empty list.
        ArrayList<String> compressImages = new ArrayList<>();

        for (int i = 0; i < compressList.size(); i++) {
            File thumb = new File(compressList.get(i));

            File outfile = CompressHelper.getDefault(this).compressToFile(thumb);

            String compressPath = outfile.getAbsolutePath();

            compressImages.add(compressPath);
        }

        return compressImages;
    }


    @Override
    public void onFinish(boolean isSuccess, HttpType httpType, String result) {
        Log.i("okhttp", "httpType = " + httpType + "     respond = " + result);

        // Handles a server file-upload reply: a "0000" code adds the returned file URL and counts
        // it just as the token-based upload path does, and the post is sent once the count
        // matches.
        if (httpType == HttpType.FILE_UPLOAD) {   //图片上传

            if (isSuccess) {

                ShowLife showLife = (ShowLife) parse(result, ShowLife.class);

                if (showLife != null && "0000".equals(showLife.getCode())) {

                    fileUploadSuccessCount++;
                    strFileUploadPics = strFileUploadPics + showLife.getFileurl() + ",";
                    if (fileUploadSuccessCount == photoInfos.size()){  // 已经全部上传成功
                        Log.i("okhttp", "已经全部上传成功 " + strFileUploadPics);
                        if (!"".equals(strFileUploadPics))
                            ApiManager.addShowLife(ShowLifeActivity.this, HttpType.SHOW_LIFE_ADD,
                                    strFileUploadPics.substring(0, strFileUploadPics.length() - 1), ediShowLifeContent.getText().toString());
                    }
                } else {
                    showToast(R.string.upload_fail);
                }

            }
        } else if (httpType == HttpType.SHOW_LIFE_ADD) {

            Request request = (Request) parse(result, Request.class);
            // Success is detected by comparing the message text, not a code. Any other reply
            // shows a failure message and closes the loading dialog.
            if (request != null && "成功".equals(request.getMsg())) {

                if (loadingDialog != null) {
                    loadingDialog.cancelAnim();
                    loadingDialog.dismissDialog();
                }

                showToast(R.string.upload_success);

                Intent goIntent = new Intent(ShowLifeActivity.this, MainActivity.class);
                goIntent.putExtra("refresh", "refresh");
                startActivity(goIntent);
                finish();
            } else {
                showUploadFail();
            }
        } else if (httpType == HttpType.UPLOAD_QINIU) {

            // A success reply carries the upload token in its data field, which starts the
            // per-photo uploads.
            Request request = (Request) parse(result, Request.class);
            if (request != null && "成功".equals(request.getMsg())) {
                upLoadImages(request.getData());
            } else {
                showUploadFail();
            }

            Log.i("okhttp", "respond = " + result);

        }
    }

}
