/*
 * Holds one page of a field's planting history: totalpage and pageno for paging, and resultlist
 * with one entry per planting. Each planting nests a list of growth records and, once its produce
 * is handled, a deal record. Flags throughout are the strings "yes" and "no" rather than booleans,
 * so compare them with equals.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 种植历程应答（farm/plantGrowList），按页返回一块土地的每次种植
 */
public class PlantGrow {
    private String code;
    private String msg;
    private int totalpage;
    private int pageno;
    private List<ResultlistBean> resultlist;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public int getPageno() {
        return pageno;
    }

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    /**
     * 一次种植：生长记录 grows，成果已处理（isDealed "yes"）时 deal 为处理结果
     */
    public static class ResultlistBean {
        private String isDealed;
        private List<GrowsBean> grows;
        private DealBean deal;

        /**
         * isDealed is a String, not a boolean. Compare it with "yes".equals(...) so that a null
         * value reads as not handled.
         */
        public String getIsDealed() {
            return isDealed;
        }

        public List<GrowsBean> getGrows() {
            return grows;
        }

        public DealBean getDeal() {
            return deal;
        }

        /**
         * 一条生长记录；isMature/isComplete 为 "yes"/"no"
         */
        public static class GrowsBean {
            private int id;
            /**
             * userPlantId links a record to its planting, while id identifies the record itself.
             */
            private int userPlantId;
            private String isMature;
            private String isComplete;
            private String descr;
            private String pic;
            private long createTime;

            public int getId() {
                return id;
            }

            public int getUserPlantId() {
                return userPlantId;
            }

            public String getIsMature() {
                return isMature;
            }

            public String getIsComplete() {
                return isComplete;
            }

            public String getDescr() {
                return descr;
            }

            public String getPic() {
                return pic;
            }

            public long getCreateTime() {
                return createTime;
            }
        }

        /**
         * 成果处理：result_type "get"/"send"/"receive"（寄到用户地址，发货后有物流单号）
         */
        public static class DealBean {
            /**
             * The deal fields keep snake_case names (result_type, create_time, logistics_no),
             * unlike the camelCase grows fields, because Gson binds each field to the JSON key of
             * the same name.
             */
            private String result_type;
            private long create_time;
            private String logistics_no;

            public String getResult_type() {
                return result_type;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getLogistics_no() {
                return logistics_no;
            }
        }
    }
}
