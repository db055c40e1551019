/*
 * Groups the option types used when picking vehicle attributes. Brand, series, model, manufacturer
 * and use type each pass an id and a title to WheelItem, so they all fit the same wheel selector,
 * and CarBrand also keeps its first letter. CarSourceCity is different: it does not extend
 * WheelItem, it is Serializable, and it has a settable letter.
 */
package com.fentanex.er.bean.evaluate;

import com.fentanex.er.view.evaluate.wheel_selector.WheelItem;

import java.io.Serializable;

/**
 * 车辆信息：品牌、车系、车款、厂商、用途、地区
 */
public class CarInfo {

    /**
     * 品牌
     */
    public static class CarBrand extends WheelItem {

        // 首字母
        private String fletter;

        public CarBrand(String id, String title, String fletter) {
            super(id, title);
            this.fletter = fletter;
        }

        public String getFletter() {
            return fletter;
        }
    }

    /**
     * 车系
     */
    public static class CarSeries extends WheelItem {

        public CarSeries(String id, String title) {
            super(id, title);
        }
    }

    /**
     * 车款
     */
    public static class CarModel extends WheelItem {

        public CarModel(String id, String title) {
            super(id, title);
        }
    }

    /**
     * 厂商
     */
    public static class CarManufactory extends WheelItem {

        public CarManufactory(String id, String title) {
            super(id, title);
        }
    }

    /**
     * 车辆用途
     */
    public static class CarUseType extends WheelItem {

        public CarUseType(String id, String title) {
            super(id, title);
        }
    }

    /**
     * 地区
     */
    public static class CarSourceCity implements Serializable {

        /**
         * id and level are strings, so level codes are compared as text.
         */
        private String id;
        private String name;
        // 1省 2市 3区县
        private String level;
        // 首字母
        private String letter;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getLetter() {
            return letter;
        }

        /**
         * The only setter in CarSourceCity, so a caller can fill in the first letter after the
         * other fields are set.
         */
        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
