/*
 * Builds and sends the app's HTTP requests. Most public methods follow the same path: take a fresh
 * map from getBaseParams, put request fields into it as strings, sign it with checkParamsToMD5,
 * and pass it with the caller's OKHttpCallback and HttpType tag to a new ApiManagerService.
 * Signing hashes the map as it stands into a "check" entry and only then adds the stored token, so
 * a field must be put before that call to be covered by the check. getValidateCode signs inline
 * without a token, and setFileUpload passes a file path with no map at all. Nothing is kept
 * between calls, and results come back only through the callback.
 */
package com.dalmeria.app.duallife.net;

import android.util.Log;

import com.google.gson.Gson;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.SaleAfterInfo;
import com.dalmeria.app.duallife.util.DeviceUtils;
import com.dalmeria.app.duallife.util.MD5Util;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static methods and no fields. The only outside state a call reads is the token and
 * device code held by PreferenceUtil, each read at the moment the request is built.
 */
public class ApiManager {

    /**
     * The installed version is sent as decimal text, so 42 becomes "42". "type" is always the
     * literal "1", and both values are covered by the check.
     */
    public static void updateApp(OKHttpCallback okCallback, HttpType tag, int version) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("version", version + "");
        params.put("type", "1");
        checkParamsToMD5(params);

        apiManagerService.updateApp(okCallback, tag, params);
    }

    /**
     * The device code and the mobile number are signed together. delShareUserDevice sends the same
     * two keys to a separate service method.
     */
    public static void shareUserDevice(OKHttpCallback okCallback, HttpType tag, String code, String mobile) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("code", code);
        params.put("mobile", mobile);
        checkParamsToMD5(params);
        apiManagerService.shareUserDevice(okCallback, tag, params);
    }

    /**
     * Same shape as shareUserDevice, but the second value goes under "toAccount" instead of
     * "mobile".
     */
    public static void transferUserDevice(OKHttpCallback okCallback, HttpType tag, String code, String toAccount) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("code", code);
        params.put("toAccount", toAccount);
        checkParamsToMD5(params);
        apiManagerService.transferUserDevice(okCallback, tag, params);
    }

    /**
     * Only the device code is added before signing. The token is still appended afterwards by
     * checkParamsToMD5.
     */
    public static void getUserDeviceList(OKHttpCallback okCallback, HttpType tag, String code) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("code", code);
        checkParamsToMD5(params);

        apiManagerService.getUserDeviceList(okCallback, tag, params);
    }

    /**
     * Uses the same keys as shareUserDevice, so the two differ only in the service method that
     * sends them.
     */
    public static void delShareUserDevice(OKHttpCallback okCallback, HttpType tag, String code, String mobile) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("code", code);
        params.put("mobile", mobile);
        checkParamsToMD5(params);

        apiManagerService.delShareUserDevice(okCallback, tag, params);
    }

    /**
     * The password, mobile and jgRegisterId are placed exactly as given, then signed along with
     * every other entry in the map.
     */
    public static void login(OKHttpCallback okCallback, HttpType tag, String mobile, String password, String jgRegisterId) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("password", password);
        params.put("mobile", mobile);
        params.put("jgregisterid", jgRegisterId);
        checkParamsToMD5(params);

        apiManagerService.login(okCallback, tag, params);
    }

    /**
     * Sends six fields, the most of the account calls, and all of them are in place before
     * checkParamsToMD5 runs, so each is covered by the check.
     */
    public static void register(OKHttpCallback okCallback, HttpType tag, String mobile, String password, String validatecode) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("password", password);
        params.put("mobile", mobile);
        params.put("validatecode", validatecode);
        // Here both jgregisterid and jgalias are set to the mobile number, whereas login takes
        // jgregisterid from its caller.
        params.put("jgregisterid", mobile);
        params.put("jgalias", mobile);
        // The local IP is read from the device at call time and becomes one of the signed fields.
        params.put("ip",DeviceUtils.getLocalIpAddress());

        checkParamsToMD5(params);

        apiManagerService.register(okCallback, tag, params);
    }

    /**
     * Does not use checkParamsToMD5, so no token is appended and the check covers only "key" and
     * "mobile". Each value is set with a separate put, so the order of the puts does not affect
     * the map's contents.
     */
    public static void getValidateCode(OKHttpCallback okCallback, HttpType tag, String mobile) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        // Derived from the phone number alone. For mobile "13800000000", the string hashed is
        // "13800000000_check".
        params.put("key", MD5Util.toMD5(mobile + "_check"));
        params.put("mobile", mobile);
        // Computed after both "key" and "mobile" are in the map, so the check covers both. It uses
        // the same MD5-over-buildParams step as checkParamsToMD5, without adding a token
        // afterwards.
        params.put("check", MD5Util.toMD5(NetUtil.buildParams(params)));

        apiManagerService.getVadidateCode(okCallback, tag, params);
    }

    /**
     * The id int becomes text, e.g. 7 becomes "7". The request leaves through the service's
     * communnityForward method, like several other calls in this class.
     */
    public static void getShowLifeInfo(OKHttpCallback okCallback, HttpType tag, int id) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", id + "");
        checkParamsToMD5(params);

        apiManagerService.communnityForward(okCallback, tag, params);
    }

    /**
     * Signs an otherwise empty map, so the check covers no request fields. Like getShowLifeInfo,
     * it is sent through communnityForward.
     */
    public static void getPriceList(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);

        apiManagerService.communnityForward(okCallback, tag, params);
    }

    /**
     * Page size is fixed at 10. For pageNo 3, the map holds "pagesize"="10" and "pageno"="3"
     * before signing.
     */
    public static void getSysMessages(OKHttpCallback okCallback, HttpType tag, int pageNo) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pagesize", 10 + "");
        params.put("pageno", pageNo + "");
        checkParamsToMD5(params);

        apiManagerService.communnityForward(okCallback, tag, params);
    }

    /**
     * Builds exactly the same parameters as getSysMessages and uses the same service method. Only
     * the callback and tag passed in differ.
     */
    public static void getUserMessages(OKHttpCallback okCallback, HttpType tag, int pageNo) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pagesize", 10 + "");
        params.put("pageno", pageNo + "");
        checkParamsToMD5(params);

        apiManagerService.communnityForward(okCallback, tag, params);
    }


    /**
     * Only the check and token are sent. The service method is communnityForward.
     */
    public static void getUnReadMessages(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);

        apiManagerService.communnityForward(okCallback, tag, params);
    }

    /**
     * Behaves like the overload below when that one is called with text "". The device code is
     * included as well.
     */
    public static void communnitySearch(OKHttpCallback okCallback, HttpType tag, int pageNo) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("text", "");
        // Re-read from PreferenceUtil on every call, so a device change takes effect on the next
        // search without any reset here.
        params.put("devicecode", PreferenceUtil.getDeviceCode());
        params.put("pagesize", 10 + "");
        params.put("pageno", pageNo + "");
        checkParamsToMD5(params);
        apiManagerService.communnitySearch(okCallback, tag, params);
    }

    /**
     * Page size is fixed at 10, while text and pageNo come from the caller. A null text is stored
     * as a null map value, because HashMap accepts nulls.
     */
    public static void communnitySearch(OKHttpCallback okCallback, HttpType tag, String text, int pageNo) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("text", text);
        params.put("devicecode", PreferenceUtil.getDeviceCode());
        params.put("pagesize", 10 + "");
        params.put("pageno", pageNo + "");
        checkParamsToMD5(params);
        apiManagerService.communnitySearch(okCallback, tag, params);
    }

    /**
     * The int id is sent under "objectid", and the caller's type string is sent as given.
     */
    public static void communnityForward(OKHttpCallback okCallback, HttpType tag, int id, String type) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("objectid", id + "");
        params.put("type", type);
        checkParamsToMD5(params);

        apiManagerService.communnityForward(okCallback, tag, params);
    }

    /**
     * Same keys as communnityForward. It is routed to the service's communnityConllect method.
     */
    public static void communnityConllect(OKHttpCallback okCallback, HttpType tag, int objectid, String type) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("objectid", objectid + "");
        params.put("type", type);
        checkParamsToMD5(params);

        apiManagerService.communnityConllect(okCallback, tag, params);
    }

    /**
     * The question text is signed as given.
     */
    public static void addQuestion(OKHttpCallback okCallback, HttpType tag, String question) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("question", question);
        checkParamsToMD5(params);

        apiManagerService.addQuestion(okCallback, tag, params);
    }

    /**
     * Both page number and page size come from the caller and are sent as decimal text.
     */
    public static void getQuestionList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);

        apiManagerService.getQuestionList(okCallback, tag, params);
    }

    /**
     * Page size is pinned at one million, so any list shorter than that fits on page 1. It is sent
     * through the service's getQuestionList method.
     */
    public static void getRecipeListByUser(OKHttpCallback okCallback, HttpType tag,String userId,int pageno ) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("userid", userId);
        params.put("pageno", pageno + "");
        // Built with int-to-string concatenation, which gives "1000000".
        params.put("pagesize", 1000000 + "");
        checkParamsToMD5(params);
        apiManagerService.getQuestionList(okCallback, tag, params);
    }

    /**
     * Same parameters and service method as getQuestionList.
     */
    public static void getSaleAfterList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);

        apiManagerService.getQuestionList(okCallback, tag, params);
    }

    /**
     * Each field is read from the bean by its getter, and the media list is sent as one JSON
     * string.
     */
    public static void addSaleAfter(OKHttpCallback okCallback, HttpType tag, SaleAfterInfo.ResultlistBean bean) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("phone", bean.getPhone());
        params.put("address", bean.getAddress());
        params.put("contact", bean.getContact());
        params.put("remark", bean.getRemark());
        params.put("modelcode", bean.getModelCode());
        // Gson serializes the list to a JSON array string, such as "[]" for an empty list. A null
        // list serializes to "null".
        params.put("mediaList", new Gson().toJson(bean.getMediaList()));
        checkParamsToMD5(params);

        apiManagerService.getQuestionList(okCallback, tag, params);
    }

    /**
     * No parameter map, signature or token is built here. The file path goes straight to the
     * service.
     */
    public static void setFileUpload(OKHttpCallback okCallback, HttpType httpType, String filePath) {
        getApiManagerService().setFileUpload(okCallback, httpType, filePath);
    }


    /**
     * picUrls is sent as a single string. If several URLs are needed, the caller has to join them
     * before calling.
     */
    public static void addShowLife(OKHttpCallback okCallback, HttpType tag, String picUrls, String desc) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pics", picUrls);
        params.put("desc", desc);
        checkParamsToMD5(params);

        apiManagerService.addShowLife(okCallback, tag, params);
    }

    /**
     * The logo, nikename and sex strings are sent as given and covered by the check.
     */
    public static void updateUserInfo(OKHttpCallback okCallback, HttpType tag, String logo, String nikeName, String sex) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("logo", logo);
        params.put("nikename", nikeName);
        params.put("sex", sex);
        checkParamsToMD5(params);

        apiManagerService.updateUserInfo(okCallback, tag, params);
    }

    /**
     * Differs from updatePassword only by the extra validatecode field. Both send the new password
     * under "newpassword".
     */
    public static void findPassword(OKHttpCallback okCallback, HttpType tag, String mobile, String newpassword, String validatecode) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("newpassword", newpassword);
        params.put("mobile", mobile);
        params.put("validatecode", validatecode);
        checkParamsToMD5(params);

        apiManagerService.findPassword(okCallback, tag, params);
    }

    /**
     * Carries only the mobile number and new password, plus the appended token.
     */
    public static void updatePassword(OKHttpCallback okCallback, HttpType tag, String mobile, String newpassword) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("newpassword", newpassword);
        params.put("mobile", mobile);
        checkParamsToMD5(params);

        apiManagerService.updatePassword(okCallback, tag, params);
    }

    /**
     * Paging values come from the caller and are sent as decimal text.
     */
    public static void getCenterList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);

        apiManagerService.getCenterList(okCallback, tag, params);
    }

    /**
     * Builds the same map as getCenterList and sends it through the same getCenterList service
     * method.
     */
    public static void getUserList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);

        apiManagerService.getCenterList(okCallback, tag, params);
    }


    /**
     * Takes the followed id as a String here, while cancelFollowers takes an int. Both end up as
     * text under "concernedid".
     */
    public static void addFollowers(OKHttpCallback okCallback, HttpType tag, String concernedid) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("concernedid", concernedid);
        checkParamsToMD5(params);

        apiManagerService.addFollowers(okCallback, tag, params);
    }

    public static void getFollowersList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);

        apiManagerService.getFollowersList(okCallback, tag, params);
    }


    /**
     * The int id is converted with concatenation, so 15 becomes "15".
     */
    public static void cancelFollowers(OKHttpCallback okCallback, HttpType tag, int concernedid) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("concernedid", concernedid + "");
        checkParamsToMD5(params);

        apiManagerService.cancelFollowers(okCallback, tag, params);
    }

    /**
     * A standard paged request, with both page values supplied by the caller.
     */
    public static void getConllectList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);

        apiManagerService.getConllectList(okCallback, tag, params);
    }


    /**
     * The first argument goes under "objectid" and the second under "type", so the argument order
     * matters.
     */
    public static void cancelConllect(OKHttpCallback okCallback, HttpType tag, String str1, String str2) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("objectid", str1);
        params.put("type", str2);
        checkParamsToMD5(params);

        apiManagerService.cancelConllect(okCallback, tag, params);
    }

    /**
     * Same key layout as cancelConllect, with the object id already passed as a string.
     */
    public static void deletePublish(OKHttpCallback okCallback, HttpType tag, String id, String type) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("objectid", id);
        params.put("type", type);
        checkParamsToMD5(params);

        apiManagerService.deletePublish(okCallback, tag, params);

    }

    /**
     * Adds the caller's type to the usual page number and page size.
     */
    public static void getPublishList(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize, String type) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        params.put("type", type);
        checkParamsToMD5(params);

        apiManagerService.getPublishList(okCallback, tag, params);
    }

    /**
     * The article id is sent under "objectid", alongside the caller's type.
     */
    public static void getCommentList(OKHttpCallback okCallback, HttpType tag, int articleId, String type) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("objectid", articleId + "");
        params.put("type", type);
        checkParamsToMD5(params);

        apiManagerService.getCommentList(okCallback, tag, params);
    }

    /**
     * The content passes through concatenation with "", so a null reviewContent is sent as the
     * text "null".
     */
    public static void addComment(OKHttpCallback okCallback, HttpType tag, int articleId, String reviewContent, String type, String refid) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("objectid", articleId + "");
        params.put("content", reviewContent + "");
        params.put("type", type);
        // The value "-1" means no reference, and refid is then left out of the map, so the check
        // does not cover it. A null refid fails the equals test and is sent as "null".
        if (!"-1".equals(refid)) {
            params.put("refid", refid + "");
        }
        checkParamsToMD5(params);

        apiManagerService.addComment(okCallback, tag, params);
    }


    /**
     * The int id becomes decimal text.
     */
    public static void deleteComment(OKHttpCallback okCallback, HttpType tag, int id) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", id + "");
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Signs an otherwise empty map, then appends the token. It is sent through the service's
     * deleteComment method, like the farm and address calls below.
     */
    public static void getJoinFarmCount(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * amount goes through Double.toString: 12 becomes "12.0", and 0.1 + 0.2 becomes
     * "0.30000000000000004". The exact text is covered by the check, so it must not be reformatted
     * after signing.
     */
    public static void initPayOrder(OKHttpCallback okCallback, HttpType tag, int area, int term, double amount, String payType) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("area", area + "");
        params.put("term", term + "");
        params.put("amount", amount + "");
        params.put("paytype", payType);
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Has no request fields of its own.
     */
    public static void getLandList(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Sets a page size of "100000" and sends no page number.
     */
    public static void getPlantList(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("pagesize", "100000");
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Both ids are ints turned into decimal text.
     */
    public static void addUserPlant(OKHttpCallback okCallback, HttpType tag, int fieldsId, int plantId) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("fieldsid", fieldsId + "");
        params.put("plantid", plantId + "");
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Only userplantid, dealtype and addressid are put in the map.
     */
    public static void dealPlantResult(OKHttpCallback okCallback, HttpType tag, int flagid, int userplantid, String dealtype, String addressid) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("userplantid", userplantid + "");
        params.put("dealtype", dealtype);
        params.put("addressid", addressid);
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * The userplantid argument is sent under the "fieldsid" key. The name passes through
     * concatenation, so null becomes "null".
     */
    public static void updateFieldName(OKHttpCallback okCallback, HttpType tag, int userplantid, String name) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("fieldsid", userplantid + "");
        params.put("name", name + "");
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Sends only the check and token.
     */
    public static void getUserAddressList(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Each value is concatenated with "", so a null argument is sent as "null" rather than being
     * left out.
     */
    public static void addUserAddressList(OKHttpCallback okCallback, HttpType tag, String address, String name, String phone) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("address", address + "");
        params.put("name", name + "");
        params.put("phone", phone + "");
        checkParamsToMD5(params);

        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * Sends a page number but no page size.
     */
    public static void getPlantGrowList(OKHttpCallback okCallback, HttpType tag, int fieldsid, int pageno) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("fieldsid", fieldsid + "");
        params.put("pageno", pageno + "");
        checkParamsToMD5(params);
        apiManagerService.deleteComment(okCallback, tag, params);
    }

    /**
     * The producercode argument is sent under the "modelcode" key. It goes through the service's
     * getRecipeList method.
     */
    public static void getNoPublishRecipe(OKHttpCallback okCallback, HttpType tag, int pageno, int pagesize, String producercode) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("modelcode", producercode);
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);
        apiManagerService.getRecipeList(okCallback, tag, params);
    }

    /**
     * Carries only the recipe id, and uses the getRecipeList service method.
     */
    public static void deleteRecipe(OKHttpCallback okCallback, HttpType tag, int recipeid) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("recipeid", recipeid + "");
        checkParamsToMD5(params);
        apiManagerService.getRecipeList(okCallback, tag, params);
    }

    /**
     * Same keys as getNoPublishRecipe, but with modelcode first in the argument list.
     */
    public static void getPublishRecipe(OKHttpCallback okCallback, HttpType tag, String modelcode, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("modelcode", modelcode);
        params.put("pageno", pageno + "");
        params.put("pagesize", pagesize + "");
        checkParamsToMD5(params);
        apiManagerService.getRecipeList(okCallback, tag, params);
    }

    /**
     * "" + id turns a null id into the text "null".
     */
    public static void getRecipeInfo(OKHttpCallback okCallback, HttpType tag, String id) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", "" + id);
        checkParamsToMD5(params);
        apiManagerService.getRecipeInfo(okCallback, tag, params);
    }

    /**
     * Most getters are concatenated with "", so null values become "null" and other objects become
     * their toString text. Only the steps list is serialized with Gson. isExec is an int here,
     * while the overload below takes a String.
     */
    public static void updateRecipe(OKHttpCallback okCallback, HttpType tag, RecipeInfo.RecipeInfoEntity bean, int isExec) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", "" + bean.getId());
        params.put("pic", "" + bean.getPic());
        params.put("desc", "" + bean.getDesc());
        params.put("execcmd", "" + bean.getExecCmd());
        params.put("recipename", "" + bean.getRecipeName());
        params.put("ingredients", "" + bean.getIngredients());
        params.put("ingredientsvoice", "" + bean.getIngredientsVoice());
        params.put("ingredientspic", "" + bean.getIngredientsPic());
        params.put("isshare", "" + bean.getIsShare());
        params.put("tips", "" + bean.getTips());
        params.put("ownid", "" + bean.getUserId());
        // The steps list is turned into a JSON array string so that it fits into a single string
        // parameter.
        params.put("steps", new Gson().toJson(bean.getSteps()));
        params.put("isexec", "" + isExec);

        checkParamsToMD5(params);

        apiManagerService.updateRecipe(okCallback, tag, params);
    }


    /**
     * Puts the token before signing, so unlike other requests the check covers it.
     * checkParamsToMD5 then puts the token again, reading it once more from PreferenceUtil.
     */
    public static void setFileUploadQiniu(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("token", "" + PreferenceUtil.getToken());
        checkParamsToMD5(params);

        apiManagerService.setFileUploadQiniu(okCallback, tag, params);
    }

    /**
     * Ingredients and steps come from the two lists passed in and are both sent as JSON, while the
     * entity's own steps and ingredients are not read. isExec is stored as given, including null.
     */
    public static void updateRecipe(OKHttpCallback okCallback, HttpType tag, RecipeInfo.RecipeInfoEntity entity, List<RecipeInfo.RecipeInfoEntity.StepsEntity> stepsList, List<RecipeInfo.RecipeInfoEntity.IngredientsEntity> ingredientsList, String isExec) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", "" + entity.getId());
        params.put("pic", "" + entity.getPic());
        params.put("desc", "" + entity.getDesc());
        params.put("execcmd", "" + entity.getExecCmd());
        params.put("recipename", "" + entity.getRecipeName());
        params.put("ingredientsvoice", "" + entity.getIngredientsVoice());
        params.put("ingredientspic", "" + entity.getIngredientsPic());
        params.put("isshare", "" + entity.getIsShare());
        params.put("tips", "" + entity.getTips());
        params.put("ownid", "" + entity.getUserId());
        params.put("isexec", isExec);
        params.put("ingredients", new Gson().toJson(ingredientsList));
        params.put("steps", new Gson().toJson(stepsList));


        checkParamsToMD5(params);

        apiManagerService.updateRecipe(okCallback, tag, params);
    }

    /**
     * The producer code is sent under "modelcode", and the paging values go through concatenation.
     */
    public static void getRecipeList(OKHttpCallback okCallback, HttpType tag, String producercode, int pageno, int pagesize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("modelcode", "" + producercode);
        params.put("pageno", "" + pageno);
        params.put("pagesize", "" + pagesize);
        checkParamsToMD5(params);
        apiManagerService.getRecipeList(okCallback, tag, params);
    }

    /**
     * isexec is the only value stored without concatenating "", so a null stays a null map value.
     */
    public static void addRecipe(OKHttpCallback okCallback, HttpType tag, String modelcode, String recipename, String execcmd, String isexec) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("modelcode", "" + modelcode);
        params.put("recipename", "" + recipename);
        params.put("execcmd", "" + execcmd);
        params.put("isexec", isexec);
        checkParamsToMD5(params);
        apiManagerService.addRecipe(okCallback, tag, params);
    }

    /**
     * The search text and paging values are signed together.
     */
    public static void getNewComerAreaList(OKHttpCallback okCallback, HttpType tag, String text, int pageNo, int pageSize) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("text", text);
        params.put("pageno", "" + pageNo);
        params.put("pagesize", "" + pageSize);
        checkParamsToMD5(params);
        apiManagerService.getNewComerAreaList(okCallback, tag, params);
    }

    /**
     * Only the check and token are sent.
     */
    public static void getBanner(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);
        apiManagerService.getBanner(okCallback, tag, params);
    }


    /**
     * Only the check and token are sent.
     */
    public static void getDeviceList(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);
        apiManagerService.getDeviceList(okCallback, tag, params);
    }

    /**
     * A one-field overload. The one below also sends a device name.
     */
    public static void addDevice2Server(OKHttpCallback okCallback, HttpType tag, String code) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("code", code);
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }

    /**
     * Both the code and the name go through the same addDevice2Server service method as the
     * one-argument form.
     */
    public static void addDevice2Server(OKHttpCallback okCallback, HttpType tag, String code, String name) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("code", code);
        params.put("name", name);
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }

    /**
     * The int id becomes text. The request is sent through addDevice2Server, as are the remaining
     * device calls.
     */
    public static void updateDeviceName(OKHttpCallback okCallback, HttpType tag, int id, String deviceName) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", "" + id);
        params.put("devicename", deviceName);
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }

    public static void deleteDevice(OKHttpCallback okCallback, HttpType tag, int id) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("id", "" + id);
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }

    /**
     * The old and new passwords are signed together with the device code.
     */
    public static void updateDevicePwd(OKHttpCallback okCallback, HttpType tag, String deviceCode, String oldPwd, String newPwd) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("devicecode", "" + deviceCode);
        params.put("oldpassword", oldPwd);
        params.put("newpassword", newPwd);
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }

    /**
     * Same device code key as updateDevicePwd, with a single "password" field.
     */
    public static void checkDevicePwd(OKHttpCallback okCallback, HttpType tag, String deviceCode, String pwd) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("devicecode", "" + deviceCode);
        params.put("password", pwd);
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }


    /**
     * Has no request fields of its own.
     */
    public static void getCommonQuestionList(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);
        apiManagerService.addDevice2Server(okCallback, tag, params);
    }

    /**
     * Sends only the check and the token currently stored.
     */
    public static void setLogout(OKHttpCallback okCallback, HttpType tag) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        checkParamsToMD5(params);
        apiManagerService.setLogout(okCallback, tag, params);
    }

    /**
     * version is always "0.1". Unlike the other calls, the keys here are camelCase ("modelCode",
     * "producerCode"), and since map keys are case-sensitive, that spelling is what gets sent and
     * signed.
     */
    public static void firmwareUpdate(OKHttpCallback okCallback, HttpType tag,String modelcode,String producerCode) {
        ApiManagerService apiManagerService = getApiManagerService();
        Map<String, String> params = getBaseParams();
        params.put("version", "0.1");
        params.put("modelCode", modelcode);
        params.put("producerCode", producerCode);

        checkParamsToMD5(params);
        apiManagerService.firmwareUpdate(okCallback, tag, params);
    }

    /**
     * 获取执行操作service对象
     */
    private static ApiManagerService getApiManagerService() {
        // A new instance is created for every request, so no service state is shared between calls
        // made through this class.
        return new ApiManagerService();
    }

    // Signs the params with an MD5 "check" value, then appends the session token.
    private static void checkParamsToMD5(Map<String, String> params) {
        // Logs the same value that the next line stores, because the map has not changed in
        // between.
        Log.i("okhttpcallback", MD5Util.toMD5(NetUtil.buildParams(params)));
        // Hashes the map before "check" and "token" exist. Calling this twice on one map would
        // fold the earlier check and token into the new hash.
        params.put("check", MD5Util.toMD5(NetUtil.buildParams(params)));
        // Added after hashing, so the token is not covered by the check. If getToken returns null,
        // HashMap stores the null as the value.
        params.put("token", PreferenceUtil.getToken());
    }

    private static Map<String, String> getBaseParams() {
        // A new mutable map for each request, so fields from one call never leak into another.
        // HashMap allows null values.
        return new HashMap<>();
    }
}
