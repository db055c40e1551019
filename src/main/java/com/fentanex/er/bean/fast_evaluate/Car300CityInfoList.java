/*
 * Holds CityListBean, which exposes only a city's initial as a string.
 */
package com.fentanex.er.bean.fast_evaluate;

/**
 * 城市列表
 */
public class Car300CityInfoList {

    public static class CityListBean {
        private String initial;

        public String getInitial() {
            return initial;
        }
    }
}
