package com.fentanex.er.bean.evaluate;

import com.fentanex.er.view.evaluate.wheel_selector.WheelItem;
import com.fentanex.er.view.evaluate.wheel_selector.WheelOption;

import java.io.Serializable;

/**
 * 车辆信息：品牌、车系、车款、厂商、用途、地区
 */
public class CarInfo {

    /**
     * 品牌
     */
    public static class CarBrand implements WheelOption, Serializable {

        private String id;
        private String title;
        // 首字母
        private String fletter;

        public CarBrand(String id, String title, String fletter) {
            this.id = id;
            this.title = title;
            this.fletter = fletter;
        }

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFletter() {
            return fletter;
        }
    }

    /**
     * 车系
     */
    public static class CarSeries implements WheelOption, Serializable {

        private String id;
        private String title;

        public CarSeries(String id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 车款
     */
    public static class CarModel implements WheelOption, Serializable {

        private String id;
        private String title;

        public CarModel(String id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 厂商
     */
    public static class CarManufactory implements WheelOption, Serializable {

        private String id;
        private String title;

        public CarManufactory(String id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
