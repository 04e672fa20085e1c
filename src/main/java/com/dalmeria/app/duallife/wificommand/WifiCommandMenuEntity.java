/*
 * Mutable holder for one menu command: a device type, a menu mode, a step number and six generic
 * integer parameters, all starting at 0. Setters store values without range checks, and toString
 * prints every field for logging.
 */
package com.dalmeria.app.duallife.wificommand;

public class WifiCommandMenuEntity {
    private int deviceType;
    private int menuMode;
    /**
     * The memuStep spelling is shared by the field, its accessors and the toString key, so
     * renaming it also changes the logged text.
     */
    private int memuStep;

    /**
     * The six parameters are plain numbered slots; this class gives them no names or units, so
     * their meaning is set by whatever code fills and reads the entity.
     */
    private int paraFirst;
    private int paraSecond;
    private int paraThird;
    private int paraFourth;
    private int paraFifth;
    private int paraSixth;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getMenuMode() {
        return menuMode;
    }

    public void setMenuMode(int menuMode) {
        this.menuMode = menuMode;
    }

    public int getMemuStep() {
        return memuStep;
    }

    public void setMemuStep(int memuStep) {
        this.memuStep = memuStep;
    }

    public int getParaFirst() {
        return paraFirst;
    }

    public void setParaFirst(int paraFirst) {
        this.paraFirst = paraFirst;
    }

    public int getParaSecond() {
        return paraSecond;
    }

    public void setParaSecond(int paraSecond) {
        this.paraSecond = paraSecond;
    }

    public int getParaThird() {
        return paraThird;
    }

    public void setParaThird(int paraThird) {
        this.paraThird = paraThird;
    }

    public int getParaFourth() {
        return paraFourth;
    }

    public void setParaFourth(int paraFourth) {
        this.paraFourth = paraFourth;
    }

    public int getParaFifth() {
        return paraFifth;
    }

    public void setParaFifth(int paraFifth) {
        this.paraFifth = paraFifth;
    }

    public int getParaSixth() {
        return paraSixth;
    }

    public void setParaSixth(int paraSixth) {
        this.paraSixth = paraSixth;
    }

    @Override
    public String toString() {
        // Prints one line with the nine fields in declaration order, e.g. a new entity gives
        // WifiCommandMenuEntity{deviceType=0, menuMode=0, memuStep=0, ...} with 0 for every value.
        return "WifiCommandMenuEntity{" +
                "deviceType=" + deviceType +
                ", menuMode=" + menuMode +
                ", memuStep=" + memuStep +
                ", paraFirst=" + paraFirst +
                ", paraSecond=" + paraSecond +
                ", paraThird=" + paraThird +
                ", paraFourth=" + paraFourth +
                ", paraFifth=" + paraFifth +
                ", paraSixth=" + paraSixth +
                '}';
    }
}
