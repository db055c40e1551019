/*
 * Holds the full detail of one vehicle in an auction: ids and display names, cover image,
 * countdown and end time, the offered price, registration and engine data, VIN, inspection counts
 * and details, auction id and result, and condition flags. Every field starts null or 0 and
 * changes only through its setter, with no validation or derived value. The fields image and
 * detection reuse bean types from EvaluateDetailResult2, while detection_count uses
 * DetectionCount. The nested static ImageBean separately groups photo references as strings.
 */
package com.fentanex.er.bean.auction;

import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;

import java.io.Serializable;

/**
 * An instance can be written with Java serialization only if detection_count, image and detection
 * each hold null or a serializable object; DetectionCount is Serializable, and the two
 * EvaluateDetailResult2 types have to be as well.
 */
public class XunJiaResultDetail implements Serializable {

    /**
     * rid, bid and vid are separate string ids; nothing here ties them together or checks that
     * they belong to the same vehicle.
     */
    private String rid;//车辆ID
    /**
     * The *_name fields hold display text beside coded counterparts, such as verank with
     * verank_name and emission with emission_name; each pair is set independently, so the two can
     * disagree.
     */
    private String brand_name;
    private String series_name;
    private String spec_name;
    private String channel_name;
    private String verank_name;
    private String emission_name;
    private String cover;//封面图
    /**
     * etime and eddate are both kept as strings; any parsing into numbers or dates, and any
     * countdown arithmetic, happens outside this class.
     */
    private String etime;//倒计时时间戳
    private String eddate;//拍卖结束时间
    /**
     * callprice is a float, while BaojiaRecordItem keeps callprice as an int. A float carries
     * about seven significant digits, so 123456.78 is stored as 123456.78125, and an int cast
     * drops the fraction, turning 1999.9 into 1999.
     */
    private float callprice;//出价
    /**
     * Mileage and displacement are strings, so units travel separately, as dispunit does beside
     * displace.
     */
    private String mileage;//里程 km
    private String licdate;//上牌日期
    private String displace;//排量
    private String dispunit;//排量单位
    private String emission;//排放标准
    private String vin;//车架号

    /**
     * Starts null, since nothing creates a default DetectionCount; readers must check it before
     * reading any count.
     */
    private DetectionCount detection_count;//检测项数量
    /**
     * Typed as the ImageBean nested in EvaluateDetailResult2, not the ImageBean declared at the
     * end of this class. Inside this file an unqualified ImageBean resolves to the nested one
     * below, so this qualifier decides which type is stored.
     */
    private EvaluateDetailResult2.ImageBean image;//图片详细信息
    private EvaluateDetailResult2.DetectionBean detection;//状态信息

    private String bid;//竞拍id
    private String state;//拍卖结果
    //车况信息
    private String isacc;//是否有过重大事故
    private String isburn;//是否有过火烧浸泡
    private String isws;//水泡车机率
    private String verank;//检测结果
    private String vid;//检测id

    public String getVerank_name() {
        return verank_name;
    }

    public void setVerank_name(String verank_name) {
        this.verank_name = verank_name;
    }

    public String getEmission_name() {
        return emission_name;
    }

    public void setEmission_name(String emission_name) {
        this.emission_name = emission_name;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned bean are visible
     * through this object.
     */
    public EvaluateDetailResult2.ImageBean getImage() {
        return image;
    }

    public void setImage(EvaluateDetailResult2.ImageBean image) {
        this.image = image;
    }

    public EvaluateDetailResult2.DetectionBean getDetection() {
        return detection;
    }

    public void setDetection(EvaluateDetailResult2.DetectionBean detection) {
        this.detection = detection;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public float getCallprice() {
        return callprice;
    }

    public void setCallprice(float callprice) {
        this.callprice = callprice;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getLicdate() {
        return licdate;
    }

    public void setLicdate(String licdate) {
        this.licdate = licdate;
    }

    public String getDisplace() {
        return displace;
    }

    public void setDisplace(String displace) {
        this.displace = displace;
    }

    public String getDispunit() {
        return dispunit;
    }

    public void setDispunit(String dispunit) {
        this.dispunit = dispunit;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getIsacc() {
        return isacc;
    }

    public void setIsacc(String isacc) {
        this.isacc = isacc;
    }

    public String getIsburn() {
        return isburn;
    }

    public void setIsburn(String isburn) {
        this.isburn = isburn;
    }

    public String getIsws() {
        return isws;
    }

    public void setIsws(String isws) {
        this.isws = isws;
    }

    public String getVerank() {
        return verank;
    }

    public void setVerank(String verank) {
        this.verank = verank;
    }

    public DetectionCount getDetection_count() {
        return detection_count;
    }

    public void setDetection_count(DetectionCount detection_count) {
        this.detection_count = detection_count;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEddate() {
        return eddate;
    }

    public void setEddate(String eddate) {
        this.eddate = eddate;
    }


    /**
     * A static nested class, so instances exist without any XunJiaResultDetail; it is Serializable
     * on its own and holds only String fields, each null until set. Besides numbered slots it has
     * single named photos, and its accessors follow a different order from its field declarations.
     */
    public static class ImageBean implements Serializable {
        private String clmp;//车辆铭牌
        private String clzp1;//车辆照片1
        /**
         * clzp2 to clzp9 follow the pattern of clzp1 as separate fields, not an array, so code
         * that walks the whole series must call each getter by name.
         */
        private String clzp2;
        private String clzp3;
        private String clzp4;
        private String clzp5;
        private String clzp6;
        private String clzp7;
        private String clzp8;
        private String clzp9;
        /**
         * wgzp1 to wgzp10 form a second numbered series of ten slots, one more than the clzp
         * series.
         */
        private String wgzp1;
        private String wgzp2;
        private String wgzp3;
        private String wgzp4;
        private String wgzp5;
        private String wgzp6;
        private String wgzp7;
        private String wgzp8;
        private String wgzp9;
        private String wgzp10;
        private String clzqb;//车辆左前45图(行驶证认证人员拍摄)
        private String clzqf;//车辆左前45(客户提供)
        private String clyhb;//车辆右后45
        private String clzhf;//车辆左后45
        private String ybtczg;//160点上报图(用于比较二手车降4个点纹理
        private String qpzy;//全景照片
        private String hpzy;//环拍照片
        private String zkt;//诊断图
        private String yb;//仪表(用于识别公里数)
        private String fdjc;//发动机舱
        private String cpzp;//产品照片
        private String xszzp;//行驶证照片
        private String vinzp;//车架号照片

        public String getCpzp() {
            return cpzp;
        }

        public void setCpzp(String cpzp) {
            this.cpzp = cpzp;
        }

        public String getXszzp() {
            return xszzp;
        }

        public void setXszzp(String xszzp) {
            this.xszzp = xszzp;
        }

        public String getVinzp() {
            return vinzp;
        }

        public void setVinzp(String vinzp) {
            this.vinzp = vinzp;
        }

        public String getClzqb() {
            return clzqb;
        }

        public void setClzqb(String clzqb) {
            this.clzqb = clzqb;
        }

        public String getClzqf() {
            return clzqf;
        }

        public void setClzqf(String clzqf) {
            this.clzqf = clzqf;
        }

        public String getClyhb() {
            return clyhb;
        }

        public void setClyhb(String clyhb) {
            this.clyhb = clyhb;
        }

        public String getClzhf() {
            return clzhf;
        }

        public void setClzhf(String clzhf) {
            this.clzhf = clzhf;
        }

        public String getYbtczg() {
            return ybtczg;
        }

        public void setYbtczg(String ybtczg) {
            this.ybtczg = ybtczg;
        }

        public String getQpzy() {
            return qpzy;
        }

        public void setQpzy(String qpzy) {
            this.qpzy = qpzy;
        }

        public String getHpzy() {
            return hpzy;
        }

        public void setHpzy(String hpzy) {
            this.hpzy = hpzy;
        }

        public String getZkt() {
            return zkt;
        }

        public void setZkt(String zkt) {
            this.zkt = zkt;
        }

        public String getYb() {
            return yb;
        }

        public void setYb(String yb) {
            this.yb = yb;
        }

        public String getFdjc() {
            return fdjc;
        }

        public void setFdjc(String fdjc) {
            this.fdjc = fdjc;
        }

        public String getClmp() {
            return clmp;
        }

        public void setClmp(String clmp) {
            this.clmp = clmp;
        }

        /**
         * Each numbered getter returns only its own field; with clzp1 set and clzp2 unset,
         * getClzp2 returns null rather than a neighbour's value.
         */
        public String getClzp1() {
            return clzp1;
        }

        public void setClzp1(String clzp1) {
            this.clzp1 = clzp1;
        }

        public String getClzp2() {
            return clzp2;
        }

        public void setClzp2(String clzp2) {
            this.clzp2 = clzp2;
        }

        public String getClzp3() {
            return clzp3;
        }

        public void setClzp3(String clzp3) {
            this.clzp3 = clzp3;
        }

        public String getClzp4() {
            return clzp4;
        }

        public void setClzp4(String clzp4) {
            this.clzp4 = clzp4;
        }

        public String getClzp5() {
            return clzp5;
        }

        public void setClzp5(String clzp5) {
            this.clzp5 = clzp5;
        }

        public String getClzp6() {
            return clzp6;
        }

        public void setClzp6(String clzp6) {
            this.clzp6 = clzp6;
        }

        public String getClzp7() {
            return clzp7;
        }

        public void setClzp7(String clzp7) {
            this.clzp7 = clzp7;
        }

        public String getClzp8() {
            return clzp8;
        }

        public void setClzp8(String clzp8) {
            this.clzp8 = clzp8;
        }

        public String getWgzp1() {
            return wgzp1;
        }

        public void setWgzp1(String wgzp1) {
            this.wgzp1 = wgzp1;
        }

        public String getWgzp2() {
            return wgzp2;
        }

        public void setWgzp2(String wgzp2) {
            this.wgzp2 = wgzp2;
        }

        public String getWgzp3() {
            return wgzp3;
        }

        public void setWgzp3(String wgzp3) {
            this.wgzp3 = wgzp3;
        }

        public String getWgzp4() {
            return wgzp4;
        }

        public void setWgzp4(String wgzp4) {
            this.wgzp4 = wgzp4;
        }

        public String getWgzp5() {
            return wgzp5;
        }

        public void setWgzp5(String wgzp5) {
            this.wgzp5 = wgzp5;
        }

        public String getWgzp6() {
            return wgzp6;
        }

        public void setWgzp6(String wgzp6) {
            this.wgzp6 = wgzp6;
        }

        public String getWgzp7() {
            return wgzp7;
        }

        public void setWgzp7(String wgzp7) {
            this.wgzp7 = wgzp7;
        }

        public String getWgzp8() {
            return wgzp8;
        }

        public void setWgzp8(String wgzp8) {
            this.wgzp8 = wgzp8;
        }

        public String getWgzp9() {
            return wgzp9;
        }

        public void setWgzp9(String wgzp9) {
            this.wgzp9 = wgzp9;
        }

        public String getWgzp10() {
            return wgzp10;
        }

        public void setWgzp10(String wgzp10) {
            this.wgzp10 = wgzp10;
        }

        /**
         * The clzp9 accessors come after the wgzp series rather than after clzp8, so find
         * accessors by name, not by position, when adding or changing a slot.
         */
        public String getClzp9() {
            return clzp9;
        }

        public void setClzp9(String clzp9) {
            this.clzp9 = clzp9;
        }
    }
}
