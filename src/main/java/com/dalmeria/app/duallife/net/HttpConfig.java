/*
 * Maps each HttpType to a full request URL on HOST. url() uses reflection to read the static
 * String field whose name matches the enum constant's name. It then prepends HOST and, for types
 * listed in its branches, a group prefix such as user/, recipe/, farm/, qiniu/, saleManage/ or
 * community/. Constants whose value already carries a path, such as community/search, appear in no
 * branch and get only HOST. Several constants share a value (update, list, add) and are told apart
 * only by their group prefix.
 */
package com.dalmeria.app.duallife.net;

/**
 * 服务器接口url，path以及协议规则
 */
public final class HttpConfig {
    /**
     * Base of every URL built by url(). It ends with a slash, so prefixes and path constants start
     * without one.
     */
    public static final String HOST = "http://api.host.example:8185/";
    public static final String QINIU_HOST = "http://files.host.example/";

    /**
     * Group prefixes, each ending in a slash so an endpoint value can be joined straight after it.
     */
    protected static final String INC = "user/";
    protected static final String COMMUNITY = "community/";
    protected static final String RECIPE = "recipe/";
    protected static final String FARM = "farm/";
    protected static final String QINIU ="qiniu/";
    protected static final String SALE_MANAGE ="saleManage/";

    // 常量名须与HttpType的枚举名一致，url()按名称反射取值
    protected static final String GET_LOGIN = "login";
    protected static final String REGISTER = "register";
    protected static final String GET_VADIDATE_CODE = "vadidatecode";
    protected static final String COMMUNITY_SEARCH = "community/search";
    protected static final String COMMUNITY_FORWARD = "community/forward";
    protected static final String COMMUNITY_ADD_CONLLECT = "community/addConllect";
    protected static final String COMMON_QUESTION = "commonQuestion/list";
    protected static final String QUESTION_ADD = "question/add";
    protected static final String QUESTION_LIST = "question/list";
    /**
     * All four upload types resolve to the same endpoint, HOST + file/upload, because none of them
     * is in a group branch.
     */
    protected static final String FILE_UPLOAD = "file/upload";
    protected static final String FILE_UPLOAD_FOOD_PIC = "file/upload";
    protected static final String FILE_UPLOAD_INGREDIENTS_PIC = "file/upload";
    protected static final String FILE_UPLOAD_INGREDIENTS_VOICE = "file/upload";
    protected static final String SHOW_LIFE_ADD = "showLife/add";
    protected static final String GET_NEW_COMER_AREA = "newHand/list";
    protected static final String ADD_CONCERN = "addConcern";
    protected static final String GET_CONCERN_LIST = "concernList";
    protected static final String DELETE_CONCERN = "deleteConcern";
    protected static final String GET_CONLLECT_LIST = "conllectList";
    protected static final String DELETE_CONLLECT = "deleteConllect";
    protected static final String GET_PUBLISH_LIST = "publishList";
    protected static final String GET_COMMENT_LIST = "commentList";
    protected static final String ADD_COMMENT = "addComment";
    protected static final String DELETE_COMMENT = "deleteComment";
    protected static final String BANNER = "bannerPic/list";
    protected static final String DELETE_PUBLISH = "deletePublish";
    protected static final String CANCEL_FORWARD = "deleteForward";
    protected static final String DELETE_RECIPE = "delete";

    /**
     * Shares the value update with UPDATE_LOGO and RECIPE_UPDATE. The first two resolve to
     * user/update and the last to recipe/update.
     */
    protected static final String UPDATE_USER_INFO = "update";
    protected static final String FIND_PASSWORD = "findPassword";
    protected static final String UPDATE_PASSWORD = "updatePassword";
    protected static final String CENTER_LIST = "centerList";
    protected static final String UPDATE_LOGO = "update";

    protected static final String GET_RECIPE_INFO = "info";
    protected static final String RECIPE_UPDATE = "update";
    protected static final String GET_RECIPE_LIST = "list";
    protected static final String GET_RECIPE_ALL = "all";
    protected static final String RECIPE_ADD = "add";
    protected static final String NO_PUBLISH_LIST = "noPublishList";
    protected static final String PRICE_LIST = "priceList";
    protected static final String LIST_BY_USER = "listByUser";

    protected static final String DEVICE_LIST = "device/list";
    /**
     * Falls to the default branch, giving HOST + 2.0/userDevice/add.
     */
    protected static final String DEVICE_ADD_SERVER = "2.0/userDevice/add";
    protected static final String DEVICE_UPDATE_NAME = "device/update";
    protected static final String DEVICE_DELETE = "device/delete";
    protected static final String DEVICE_UPDATEPWD = "device/updatePassword";
    protected static final String DEVICE_CHECKPWD = "device/checkPassword";

    protected static final String SHAREUSERDEVICE = "userDevice/share";
    protected static final String GETUSERDEVICELIST = "userDevice/shareList";
    protected static final String DELSHAREUSERDEVICE = "userDevice/delShare";
    protected static final String TRANSFERUSERDEVICE = "userDevice/transfer";

    protected static final String LOGOUT = "logout";
    protected static final String GET_SYS_MESSAGE_LIST = "sysmessage/list";
    protected static final String GET_USER_MESSAGE_LIST = "usermessage/list";
    protected static final String GET_UNREAD_MESSAGE_LIST = "message/noReadMassageCount";

    /**
     * The only type in the qiniu/ group, giving HOST + qiniu/upToken.
     */
    protected static final String UPLOAD_QINIU= "upToken";

    protected static final String GET_PLANT_GROW_LIST = "plantGrowList";//种植历程
    protected static final String GET_FARM_COUNT = "getAddFarmCount";
    protected static final String INIT_PAY_ORDER = "initPayOrder";
    protected static final String GET_USER_LAND = "userFieldsList";
    protected static final String UPDATE_LAND_NAME = "updateFieldName";
    protected static final String GET_PLANT_LIST = "getPlantList";//获取农作物类型
    protected static final String ADD_USER_PLANT = "addUserPlant";//农作物入库
    protected static final String GET_USER_ADDRESS_LIST = "userAddressList";//地址列表
    protected static final String ADD_USER_ADDRESS = "addUserAddress";
    protected static final String GET_SHOWLIFE_INFO = "showLife/info";
    protected static final String DEAL_PLANT_RESULT = "dealPlantResult";//种植成果处理

    /**
     * These resolve to saleManage/list and saleManage/add; the same values under the recipe group
     * give recipe/list and recipe/add.
     */
    protected static final String GET_SALE_LIST = "list";
    protected static final String SALE_ADD = "add";

    /**
     * url() joins these two to HOST by constant, not through the reflected name.
     */
    protected static final String APP_UPDATE ="app/update";//App 升级接口
    protected static final String FIRMWARE_UPDATE ="firmware/update";//设备固件升级接口

    /**
     * No branch names PUBLISH_LIST, so a matching enum constant would resolve to HOST + list.
     */
    protected static final String PUBLISH_LIST ="list";

    /**
     * get(type) ignores its argument because the field is static. Any lookup failure is swallowed
     * and leaves apiType empty, so the URL becomes just HOST plus any prefix. This includes a
     * constant with no field of the same name, and a null type, whose name() call throws inside
     * the try.
     */
    public static String url(HttpType type) {
        String apiType = "";
        try {
            apiType = HttpConfig.class.getDeclaredField(type.name()).get(type)
                    .toString();
        } catch (Exception e) {
        }

        // Example: RECIPE_UPDATE reads the field value update and returns HOST + recipe/update.
        if (type == HttpType.GET_RECIPE_INFO || type == HttpType.RECIPE_UPDATE
                || type == HttpType.GET_RECIPE_LIST
                || type == HttpType.RECIPE_ADD
                || type == HttpType.NO_PUBLISH_LIST
                || type == HttpType.DELETE_RECIPE
                || type == HttpType.LIST_BY_USER
                || type == HttpType.GET_RECIPE_ALL) {
            return HOST + RECIPE + apiType;
        } else if (type == HttpType.GET_LOGIN
                || type == HttpType.REGISTER
                || type == HttpType.GET_VADIDATE_CODE
                || type == HttpType.ADD_CONCERN
                || type == HttpType.GET_CONCERN_LIST
                || type == HttpType.DELETE_CONCERN
                || type == HttpType.GET_CONLLECT_LIST
                || type == HttpType.GET_PUBLISH_LIST
                || type == HttpType.DELETE_PUBLISH
                || type == HttpType.UPDATE_USER_INFO
                || type == HttpType.UPDATE_PASSWORD
                || type == HttpType.FIND_PASSWORD
                || type == HttpType.CENTER_LIST
                || type == HttpType.UPDATE_LOGO
                || type == HttpType.LOGOUT
                ) {
            // Example: GET_LOGIN reads login and returns HOST + user/login.
            return HOST + INC + apiType;
        } else if(type==HttpType.UPLOAD_QINIU){
            return HOST + QINIU + apiType;
        } else if (type == HttpType.GET_SALE_LIST || type == HttpType.SALE_ADD) {
            return HOST + SALE_MANAGE + apiType;
        } else if (type == HttpType.DELETE_CONLLECT
                || type == HttpType.CANCEL_FORWARD) {
            return HOST + COMMUNITY + apiType;
        } else if (type == HttpType.GET_FARM_COUNT
                || type == HttpType.INIT_PAY_ORDER
                || type == HttpType.GET_USER_LAND
                || type == HttpType.UPDATE_LAND_NAME
                || type == HttpType.GET_PLANT_LIST
                || type == HttpType.ADD_USER_PLANT
                || type == HttpType.GET_PLANT_GROW_LIST
                || type == HttpType.GET_USER_ADDRESS_LIST
                || type == HttpType.ADD_USER_ADDRESS
                || type == HttpType.DEAL_PLANT_RESULT
                || type == HttpType.PRICE_LIST) {
            // Example: GET_PLANT_LIST reads getPlantList and returns HOST + farm/getPlantList.
            return HOST + FARM + apiType;
        }else if(type == HttpType.UPDATE_APP){
            // No field is named UPDATE_APP, so apiType is empty here. The path comes from the
            // APP_UPDATE constant instead, giving HOST + app/update.
            return HOST + APP_UPDATE;
        }
        else if(type == HttpType.FIRMWARE_UPDATE){
            // Joins FIRMWARE_UPDATE's constant directly, giving HOST + firmware/update.
            return HOST + FIRMWARE_UPDATE;
        }
        // Any type in no branch, such as COMMUNITY_SEARCH, gives HOST + community/search. When
        // apiType is empty, this returns HOST alone.
        return HOST + apiType;
    }
}
