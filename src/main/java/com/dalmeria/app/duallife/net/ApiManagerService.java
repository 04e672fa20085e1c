/*
 * Sends HTTP requests for the app's server endpoints through the OkHttpUtils library and reports
 * each result to one OKHttpCallback. Every request method first stores the caller's callback and
 * HttpType in shared fields. It then resolves the URL with HttpConfig.url and runs the request
 * with the single stringCallback, which passes success or failure, together with the stored type,
 * to OKHttpCallback.onFinish. These fields are overwritten on every call, so onFinish sees the
 * type and callback from the most recent request method call at the moment the result is
 * delivered. The named endpoint methods are thin wrappers that only pick a transport: JSON POST
 * for most of them, GET for updateApp and firmwareUpdate, and multipart for setFileUpload.
 */
package com.dalmeria.app.duallife.net;

import android.util.Log;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 服务器接口管理
 * 
 */
public class ApiManagerService {
	/**
	 * Type of the latest request. stringCallback reads it when a response or error arrives; it is
	 * not captured separately for each request.
	 */
	private HttpType httpType;
	/**
	 * Set by every request method through setHttpCallback. stringCallback calls it directly with
	 * no null check, so it has to be non-null whenever a result is delivered, including after
	 * removeHttpCallback.
	 */
	private OKHttpCallback okHttpCallback = null;
	/**
	 * Connect timeout in milliseconds, 1000*5 = 5000. Only the JSON POST in OKHttpPostJsonMethod
	 * applies it.
	 */
	private int TIME_OUT=1000*5;
	/**
	 * Shared by every request method, so all results go to this one handler, which tags them with
	 * the current httpType.
	 */
	private StringCallback stringCallback = new StringCallback()
	{
		// On failure the callback gets success false and the literal four-character string "null"
		// as the body, not a Java null. The int argument is only logged, labelled as the id.
		@Override
		public void onError(Call call, Exception e,int arg2) {
			okHttpCallback.onFinish(false, httpType, "null");
			Log.i("okhttp", "ApiManagerService success=falsee="+e.getMessage()+"id"+arg2);
		}

		// On success the raw response body string is passed unchanged to onFinish with success
		// true.
		@Override
		public void onResponse(String response,int arg2) {
			okHttpCallback.onFinish(true, httpType, response);
			Log.i("okhttp", "ApiManagerService success=true"+"type="+httpType+"respone"+response);
		}
	};

	public void setHttpCallback(OKHttpCallback callback) {
		okHttpCallback = callback;
	}

	/**
	 * Clears the receiver; the next request method call sets it again through setHttpCallback.
	 */
	public void removeHttpCallback() {
		okHttpCallback = null;
	}

	/**
	 * get方式请求http数据 method:请求方法 params:请求参数
	 */
	public void OKHttpGetMethod(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		// GetBuilder appends params to the URL as query parameters. TIME_OUT is not applied to
		// this request.
		setHttpCallback(callback);
		httpType = type;
		GetBuilder getBuilder = OkHttpUtils.get().url(HttpConfig.url(type));
		getBuilder.params(params).build().execute(stringCallback);
	}

	public void OKHttpPostMethod(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		// Sends params as a form-encoded POST body to the URL resolved for type.
		setHttpCallback(callback);
		httpType = type;
		PostFormBuilder PostBuilder = OkHttpUtils.post()
				.url(HttpConfig.url(type));
		PostBuilder.params(params).build().execute(stringCallback);
	}

	public void OKHttpPostFormMethod(OKHttpCallback callback, HttpType type,
			File file) {
		// Builds a multipart POST with one file part named "filename", whose file name is
		// "imagefile:" followed by the full path; for example /sdcard/a.jpg becomes
		// imagefile:/sdcard/a.jpg. The Content-Type header is also set explicitly to
		// multipart/form-data.
		setHttpCallback(callback);
		httpType = type;
		OkHttpUtils.post()
		.addHeader("Content-Type","multipart/form-data")
		.addFile("filename", "imagefile:" + file.getPath(), file)
				.url(HttpConfig.url(type)).build().execute(stringCallback);
	}

	public void OKHttpPostFileMethod(OKHttpCallback callback,
			HttpType type, File file) {
		// Posts the file's bytes as the raw request body, with no form fields or parameters.
		setHttpCallback(callback);
		httpType = type;
		OkHttpUtils.postFile().file(file).url(HttpConfig.url(type)).build()
				.execute(stringCallback);
	}

	public void OKHttpPostJsonMethod(OKHttpCallback callback,  HttpType type,
			Map<String, String> params) {
		// Gson turns the map into a flat JSON object of string values; for example a map holding
		// phone -> "138" becomes {"phone":"138"}. It is posted as application/json UTF-8 with the
		// 5000 ms connect timeout.
		setHttpCallback(callback);
		httpType = type;
		OkHttpUtils.postString().url(HttpConfig.url(type))
				.content(new Gson().toJson(params))
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.build()
				.connTimeOut(TIME_OUT)
				.execute(stringCallback);
	}

	/**
	 * Sent as a GET, so params travel in the query string. The URL depends only on the type the
	 * caller passes.
	 */
	public void updateApp(OKHttpCallback callback, HttpType type,Map<String, String> params)
	{
		OKHttpGetMethod(callback, type, params);
	}
	/**
	 * Like the other endpoint wrappers below, this one only picks the JSON POST transport. The
	 * endpoint comes entirely from the type argument, so the method name does not fix the URL.
	 */
	public void shareUserDevice(OKHttpCallback callback, HttpType type,Map<String, String> params){
		OKHttpPostJsonMethod(callback, type, params);
	};
	public void transferUserDevice(OKHttpCallback callback, HttpType type,Map<String, String> params){
		OKHttpPostJsonMethod(callback, type, params);
	};
	/**查询用户共享信息列表*/
	public void getUserDeviceList(OKHttpCallback callback, HttpType type,Map<String, String> params){
		OKHttpPostJsonMethod(callback, type, params);
	};
	/**取消共享*/
	public void delShareUserDevice(OKHttpCallback callback, HttpType type,Map<String, String> params){
		OKHttpPostJsonMethod(callback, type, params);
	};
	public void login(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void register(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getVadidateCode(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	/**
	 * 社区首页
	 */
	public void communnitySearch(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	/**
	 * 转发说说
	 */
	public void communnityForward(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void communnityConllect(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	/**
	 * q&a 新增问题
	 * */
	public void addQuestion(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	/**
	 * q&a 问题列表
	 * */
	public void getQuestionList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void addShowLife(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void updateUserInfo(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void findPassword(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void updatePassword(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getCenterList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getNewComerAreaList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void addFollowers(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getFollowersList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void cancelFollowers(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getConllectList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void cancelConllect(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void deletePublish(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getPublishList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getCommentList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void addComment(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void deleteComment(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	// next is the recipe api
	public void getRecipeInfo(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void updateRecipe(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getRecipeList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void addRecipe(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getBanner(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getNoPublishRecipe(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void getDeviceList(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void addDevice2Server(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}

	public void setLogout(OKHttpCallback callback, HttpType type,
			Map<String, String> params) {
		OKHttpPostJsonMethod(callback, type, params);
	}
	
	/**
	 * Wraps filePath in a File and sends it as multipart form data; the path is not checked for
	 * existence before the request is built.
	 */
	public void setFileUpload(OKHttpCallback callback, HttpType type,
			String filePath) {
		OKHttpPostFormMethod(callback, type, new File(filePath));
	}

    /**
     * 上传图片到七牛
	 */
	public void setFileUploadQiniu(OKHttpCallback callback, HttpType type,Map<String, String> params) {
		// Sends only params as JSON with no file attached; the endpoint again comes from type.
		OKHttpPostJsonMethod(callback, type, params);
	}

    /**
     * 设备固件更新
     */
    public void firmwareUpdate(OKHttpCallback callback, HttpType type,Map<String, String> params) {
        // Uses GET like updateApp, so params are appended to the query string rather than sent in
        // a body.
        OKHttpGetMethod(callback, type,params);
    }
}
