/*
 * Holds one year group heading for the model list, set once in the constructor.
 */
package com.fentanex.er.bean.fast_evaluate;

/**
 * 车型列表的年款标题
 */
public class CarModelTitle {
    private String titleName;

    public CarModelTitle(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleName() {
        return titleName;
    }
}
