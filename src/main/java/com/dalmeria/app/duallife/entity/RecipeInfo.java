/*
 * Wraps the recipe-detail reply: code, msg and data, the full recipe. The same class doubles as
 * the reply type for calls that return only code and msg. isSuccess tests code against "0000", and
 * callers that accept other codes read getCode themselves. The recipe entity holds its
 * description, a command string, ingredients, steps, tips, media addresses and a device code, and
 * most of its fields have setters, so a recipe can be assembled in code as well as parsed. The
 * recipe and its nested step and ingredient types are Serializable, so a whole recipe fits in one
 * Intent or Bundle extra.
 */
package com.dalmeria.app.duallife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 菜谱详情应答（也用作只需 code/msg 的应答）；data 为菜谱
 */
public class RecipeInfo {
    private String code;
    private String msg;
    /**
     * The field is named data to match the JSON key, but its getter is getRecipeInfoEntity(), not
     * getData().
     */
    private RecipeInfoEntity data;

    /**
     * Success is the reply code "0000" (DeviceActivity also tests "0022" on the same reply).
     */
    public boolean isSuccess() {
        // Putting the constant first keeps a missing code from throwing, so a null code simply
        // reads as failure.
        return "0000".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RecipeInfoEntity getRecipeInfoEntity() {
        return data;
    }

    public static class RecipeInfoEntity implements Serializable {
        private int id;
        /**
         * userId is an int here, while CommunitySearchBean keeps userId as a String.
         */
        private int userId;
        private String recipeName;
        private String pic;
        private String desc;
        private String execCmd;
        /**
         * ingredients, steps, userId and createTime have no setters, while every other recipe
         * field does.
         */
        private List<IngredientsEntity> ingredients;
        private String ingredientsVoice;
        private String ingredientsPic;
        /**
         * isShare is a String flag, not a boolean.
         */
        private String isShare;
        private String tips;
        private List<StepsEntity> steps;
        private String deviceCode;
        private long createTime;
        private String collectRefId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public String getRecipeName() {
            return recipeName;
        }

        public void setRecipeName(String recipeName) {
            this.recipeName = recipeName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getExecCmd() {
            return execCmd;
        }

        public void setExecCmd(String execCmd) {
            this.execCmd = execCmd;
        }

        public List<IngredientsEntity> getIngredients() {
            return ingredients;
        }

        public String getIngredientsVoice() {
            return ingredientsVoice;
        }

        public void setIngredientsVoice(String ingredientsVoice) {
            this.ingredientsVoice = ingredientsVoice;
        }

        public String getIngredientsPic() {
            return ingredientsPic;
        }

        public void setIngredientsPic(String ingredientsPic) {
            this.ingredientsPic = ingredientsPic;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<StepsEntity> getSteps() {
            return steps;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCollectRefId() {
            return collectRefId;
        }

        public void setCollectRefId(String collectRefId) {
            this.collectRefId = collectRefId;
        }

        /**
         * One step: stepNo orders it, its text is in word, and it has a picture address and a
         * voice address. All four fields are settable.
         */
        public static class StepsEntity implements Serializable {
            private int stepNo;
            private String word;
            private String pic;
            private String voice;

            public int getStepNo() {
                return stepNo;
            }

            public void setStepNo(int stepNo) {
                this.stepNo = stepNo;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }
        }

        public static class IngredientsEntity implements Serializable {
            /**
             * The field nane and its accessors getNane and setNane keep that exact spelling. With
             * Gson's name-based binding, the JSON key has to be nane as well.
             */
            private String nane;
            /**
             * number is a String rather than a numeric type, so no numeric parsing happens here.
             */
            private String number;

            public String getNane() {
                return nane;
            }

            public void setNane(String nane) {
                this.nane = nane;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
