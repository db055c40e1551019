/*
 * Carries the full result of one auction for a vehicle. It holds pricing fields, timing and state,
 * and vehicle facts such as brand, series, spec, licence date, mileage, displacement and emission.
 * It also holds condition flags, detection data and images kept in EvaluateDetailResult2's nested
 * types, and a DetectionCount. Every method only reads or writes its own field. The class is
 * Serializable, and so is its nested ImageBean, a set of string photo fields. Prices mix types:
 * sprice and increase are ints, while rprice and the callprice fields are floats.
 */
package com.fentanex.er.bean.auction;

import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so the types of detection, detection_count
 * and image must be serializable too, or writing an instance throws NotSerializableException. With
 * no serialVersionUID declared, the runtime derives one from the class shape. Adding or removing a
 * field therefore changes that id, and copies serialized before the change can no longer be read.
 */
public class AuctionResultDetail implements Serializable {
    //是否竞拍成功
    private int is_winner;
    /**
     * sprice is an int while the other prices are floats. A float keeps only about seven
     * significant digits, so 1234567.8 stored in one of them reads back as 1234567.75.
     */
    private int sprice;
    private float rprice;
    private float callprice;
    //最高出价
    private float max_callprice;
    private float winner_callprice;
    //竞拍结束时间
    private String etime;
    //拍卖结束时间
    private String eddate;
    //排放标准
    private String emission;
    //品牌
    private String brand_name;
    //车型
    private String spec_name;
    //车系
    private String series_name;
    //渠道
    private String channel_name;
    //上牌日期
    private String licdate;
    //里程
    private String mileage;
    private String dispunit;
    private String displace;
    private String emission_name;
    private String vin;
    private String verank;
    private String vid;
    private String isacc;
    //是否水泡车
    private String isws;
    //是否火烧车
    private String isburn;
    //检测结果
    private EvaluateDetailResult2.DetectionBean detection;// 车况检测
    /**
     * The counts are a separate DetectionCount object and are not derived here from detection.
     */
    private DetectionCount detection_count;
    //拍卖状态
    private String state;
    private String tid;
    //加价幅度
    private int increase;
    private String stime;
    private String buyerbear;
    // 封面图片
    private String cover;
    private String bid;
    //车况图片
    private EvaluateDetailResult2.ImageBean image;

    /**
     * The verank_name accessors come before the field, which is declared below; Java lets a method
     * body use a field declared later in the class.
     */
    public String getVerank_name() {
        return verank_name;
    }

    public void setVerank_name(String verank_name) {
        this.verank_name = verank_name;
    }

    private String verank_name;

    public String getEmission_name() {
        return emission_name;
    }

    public void setEmission_name(String emission_name) {
        this.emission_name = emission_name;
    }

    /**
     * The image field uses EvaluateDetailResult2.ImageBean. The nested
     * AuctionResultDetail.ImageBean below is a distinct type, and neither can be assigned to the
     * other.
     */
    public EvaluateDetailResult2.ImageBean getImage() {
        return image;
    }

    public void setImage(EvaluateDetailResult2.ImageBean image) {
        this.image = image;
    }

    /**
     * Returns the same DetectionBean instance that was set, not a copy, so changes made through
     * the returned object show up in this bean.
     */
    public EvaluateDetailResult2.DetectionBean getDetection() {
        return detection;
    }

    public void setDetection(EvaluateDetailResult2.DetectionBean detection) {
        this.detection = detection;
    }


    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * Float getters return the stored value as is, with no rounding or formatting.
     */
    public float getCallprice() {
        return callprice;
    }

    public void setCallprice(float callprice) {
        this.callprice = callprice;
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

    public DetectionCount getDetection_count() {
        return detection_count;
    }

    public void setDetection_count(DetectionCount detection_count) {
        this.detection_count = detection_count;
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

    /**
     * etime and eddate are separate strings, described above as the bidding end and the auction
     * end; neither is parsed or compared here.
     */
    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * Returns the int step as stored; nothing here adds it to a price.
     */
    public int getIncrease() {
        return increase;
    }

    public void setIncrease(int increase) {
        this.increase = increase;
    }

    /**
     * Returns 0 if never set, since int fields default to zero.
     */
    public int getIs_winner() {
        return is_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public String getIsacc() {
        return isacc;
    }

    public void setIsacc(String isacc) {
        this.isacc = isacc;
    }

    /**
     * isburn and isws, like isacc, are strings rather than booleans, so a check on them compares
     * text, and an unset one is null rather than false.
     */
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

    public String getLicdate() {
        return licdate;
    }

    public void setLicdate(String licdate) {
        this.licdate = licdate;
    }

    /**
     * max_callprice and winner_callprice are independent fields; nothing here keeps them
     * consistent with callprice.
     */
    public float getMax_callprice() {
        return max_callprice;
    }

    public void setMax_callprice(float max_callprice) {
        this.max_callprice = max_callprice;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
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

    /**
     * Returns the int as stored; unlike the other prices, it is not a float.
     */
    public int getSprice() {
        return sprice;
    }

    public void setSprice(int sprice) {
        this.sprice = sprice;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getVerank() {
        return verank;
    }

    public void setVerank(String verank) {
        this.verank = verank;
    }

    public float getWinner_callprice() {
        return winner_callprice;
    }

    public void setWinner_callprice(float winner_callprice) {
        this.winner_callprice = winner_callprice;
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

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEddate() {
        return eddate;
    }

    public void setEddate(String eddate) {
        this.eddate = eddate;
    }

    /**
     * Returns null if buyerbear was never set; no default is applied.
     */
    public String getBuyerbear() {
        return buyerbear;
    }

    public void setBuyerbear(String buyerbear) {
        this.buyerbear = buyerbear;
    }

    public float getRprice() {
        return rprice;
    }

    public void setRprice(float rprice) {
        this.rprice = rprice;
    }

    /**
     * Each photo slot is a String field with its own getter and setter, and a slot that was never
     * set reads back as null.
     */
    public static class ImageBean implements Serializable {
        private String cpzp;// 车牌照片
        private String xszzp;// 行驶证照片
        private String vinzp;// 唯一码/VIN照片
        private String clzqb;
        private String clzqf;
        private String clyhb;
        private String clzhf;
        private String ybtczg;
        private String qpzy;
        private String hpzy;
        private String zkt;// 中控图
        private String yb;
        private String fdjc;// 发动机舱
        private String clmp;// 车辆铭牌
        /**
         * clzp1 to clzp9 and wgzp1 to wgzp10 are numbered slots of one kind each. There is no
         * array or list over them, so code that walks them must call each getter by name.
         */
        private String clzp1;// 车辆照片
        private String clzp2;// 车辆照片
        private String clzp3;// 车辆照片
        private String clzp4;// 车辆照片
        private String clzp5;// 车辆照片
        private String clzp6;// 车辆照片
        private String clzp7;// 车辆照片
        private String clzp8;// 车辆照片
        private String clzp9;// 车辆照片
        private String wgzp1;// 外观描述图
        private String wgzp2;// 外观描述图
        private String wgzp3;// 外观描述图
        private String wgzp4;// 外观描述图
        private String wgzp5;// 外观描述图
        private String wgzp6;// 外观描述图
        private String wgzp7;// 外观描述图
        private String wgzp8;// 外观描述图
        private String wgzp9;// 外观描述图
        private String wgzp10;// 外观描述图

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
         * The clzp9 accessors sit after wgzp10 rather than with the other clzp pairs; the order of
         * members has no effect on behavior.
         */
        public String getClzp9() {
            return clzp9;
        }

        public void setClzp9(String clzp9) {
            this.clzp9 = clzp9;
        }
    }
}
