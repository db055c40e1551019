/*
 * Wraps the vehicle_info object of a car archive detail. VehicleInfo keeps every field of
 * VehicleInfoBean and adds the owner's name, phone, address, sex and category. All of these are
 * strings, so codes such as sex are compared as text.
 */
package com.fentanex.er.bean.evaluate;

/**
 * 车辆档案详情。属性字段的值为 "名称,id"
 */
public class CarArchiveDetail {

    private VehicleInfo vehicle_info;

    public VehicleInfo getVehicle_info() {
        return vehicle_info;
    }

    /**
     * 车辆信息与车主信息
     */
    public static class VehicleInfo extends VehicleInfoBean {

        private String realname;
        private String phone;
        private String address;
        // 1男 2女
        private String sex;
        // 1个人 2公司
        private String category;

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getSex() {
            return sex;
        }

        public String getCategory() {
            return category;
        }
    }
}
