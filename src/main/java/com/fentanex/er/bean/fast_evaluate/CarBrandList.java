/*
 * Wraps the Serializable CarBrand type used for the quick evaluation brand list.
 */
package com.fentanex.er.bean.fast_evaluate;

import java.io.Serializable;

/**
 * 快速评估品牌列表
 */
public class CarBrandList {

    public static class CarBrand implements Serializable {
        private String id;
        private String name;
        private String initial;
        private int is_default;

        /**
         * Leaves every field null or 0.
         */
        public CarBrand() {
        }

        /**
         * Builds a brand directly from its id, name, initial and int is_default, without any
         * parsing.
         */
        public CarBrand(String id, String name, String initial, int is_default) {
            this.id = id;
            this.name = name;
            this.initial = initial;
            this.is_default = is_default;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getInitial() {
            return initial;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
