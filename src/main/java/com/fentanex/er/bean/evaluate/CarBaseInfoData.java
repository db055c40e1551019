/*
 * A wheel selector option made by passing an id and a title to WheelItem.
 */
package com.fentanex.er.bean.evaluate;

import com.fentanex.er.view.evaluate.wheel_selector.WheelItem;

/**
 * 车辆属性选项（id, title）
 */
public class CarBaseInfoData extends WheelItem {

    public CarBaseInfoData(String id, String title) {
        super(id, title);
    }
}
