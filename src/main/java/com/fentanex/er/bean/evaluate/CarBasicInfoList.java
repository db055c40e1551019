package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

/**
 * 车辆基本信息列表缓存
 */
public class CarBasicInfoList implements Serializable {
}
