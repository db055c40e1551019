package com.fentanex.er.bean.evaluate;

/**
 * 车辆档案列表项，字段同车型实体类
 */
public class CarArchive extends VehicleInfoBean {
}
