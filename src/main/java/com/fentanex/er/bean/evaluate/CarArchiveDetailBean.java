/*
 * Holds one vehicle archive record as a flat set of String properties, plus nested objects for the
 * customer, photo references, detection data and detection counts. Each property has a plain
 * getter and setter that read or overwrite one field. None of them checks, converts or links the
 * value to any other field, so the record can be filled and read in any order. Coded values and
 * their display names sit in separate paired fields that are set independently. No constructor is
 * declared, so every field starts as null, and no serialVersionUID is declared, so Java computes
 * one from the class structure; adding or removing a field therefore makes earlier serialized
 * copies fail to deserialize.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

/**
 * 车辆档案数据
 */
public class CarArchiveDetailBean implements Serializable {

    /**
     * 所处于通道的编码
     */
    private String channel;
    /**
     * The identifier fields from aid through engineno are plain Strings. Nothing here checks their
     * format, length or uniqueness, and each stays null until its setter is called.
     */
    private String aid;
    private String bid;
    private String pid;
    private String vid;
    private String afid;
    /**
     * vin and engineno are stored exactly as passed in. Any upper-casing, trimming or length check
     * has to happen before setVin or setEngineno.
     */
    private String vin;
    private String engineno;

    /**
     * 车牌号码
     */
    private String plate;

    /**
     * 厂牌车型
     */
    private String brand;
    /**
     * Each code/_name pair is stored independently, as with brand and brand_name, or series and
     * series_name. Setting the code neither fills nor clears the name, so a caller that changes
     * one must also set the other, or the two can disagree.
     */
    private String brand_name;//品牌名称
    private String series;
    private String series_name;
    private String spec;
    private String spec_name;
    /**
     * ibrand, iseries and ispec, with their _name partners, form a second brand/series/spec group.
     * It is parallel to the one above and uses the same independent storage, and nothing copies
     * values between the two groups.
     */
    private String ibrand;
    private String ibrand_name;
    private String iseries;
    private String iseries_name;
    private String ispec;
    private String ispec_name;

    /**
     * 车身型式
     */
    private String cyear;
    /**
     * bodystyle and cyear each have a _name partner declared a few lines away. Field order has no
     * effect on behaviour, because Java resolves fields by name.
     */
    private String bodystyle;
    private String bodystyle_name;
    private String cyear_name;

    /**
     * 制造日期
     */
    private String mfgdate;
    /**
     * 出厂日期
     */
    private String exwdate;
    /**
     * 里程表读数
     */
    private String mileage;
    /**
     * 登记日期
     */
    private String licdate;
    /**
     * 检验有效期
     */
    private String vaidate;
    /**
     * mfgdate, licdate, tcidate, vavtdate and the other dates are held as raw text, and nothing
     * here parses them. Comparing or sorting dates needs parsing first, and a malformed value is
     * stored as given.
     */
    private String tcidate;
    private String vavtdate;
    /**
     * 过户次数
     */
    private String transfers;
    /**
     * 使用性质
     */
    private String isuse;
    /**
     * 外观颜色
     */
    private String exteriorcolor;
    private String exteriorcolor_name;
    /**
     * 内饰颜色
     */
    private String interiorcolor;
    private String interiorcolor_name;
    /**
     * 功率(KW)
     */
    private String epower;
    /**
     * 排量(L)
     */
    private String displace;
    /**
     * dispunit is kept apart from displace, so a display string combining them must read both
     * getters. Neither setter touches the other field.
     */
    private String dispunit;
    private String emission;
    private String emission_name;
    /**
     * 燃油形式=/FUELTYPE
     */
    private String fueltype;
    /**
     * fueltype_name, drivetrain_name and cylinders_name follow the same pattern as the other
     * code/_name pairs: two independent fields with two independent setters.
     */
    private String fueltype_name;
    /**
     * 驱动形式=/DRIVETRAIN
     */
    private String drivetrain;
    private String drivetrain_name;
    /**
     * 气缸数量
     */
    private String cylinders;
    private String cylinders_name;
    /**
     * 座位数
     */
    private String seats;
    /**
     * seats and seats_name are both text. A seat count comes back as, for example, the String "5"
     * and must be parsed before arithmetic.
     */
    private String seats_name;
    /**
     * 变速器=/TRANSIMISSION
     */
    private String trans;
    private String trans_name;
    /**
     * speed and speed_name sit beside trans and trans_name but are separate fields, so calling
     * setTrans leaves speed and speed_name unchanged.
     */
    private String speed;
    private String speed_name;
    /**
     * 车门数量
     */
    private String door;
    private String door_name;
    /**
     * 手动天窗
     */
    private String sunroof;

    /**
     * 真皮坐椅
     */
    private String leatherchair;

    /**
     * ABS防抱死
     */
    private String abs;
    /**
     * 电动座椅
     */
    private String autochair;
    /**
     * 电动后视镜
     */
    private String pdmirrors;
    /**
     * 合金轮毂
     */
    private String alloywheel;

    /**
     * 防盗系统
     */
    private String caralarm;
    /**
     * 动力转向
     */
    private String pps;
    /**
     * 钢制轮毂
     */
    private String steelwheels;
    /**
     * 泊车雷达
     */
    private String pdc;
    /**
     * 倒车影像
     */
    private String pav;
    /**
     * 反向仪
     */
    private String reverseimg;
    /**
     * 定速巡航
     */
    private String ccs;
    /**
     * GPS导航
     */
    private String avigation;
    /**
     * 智能钥匙
     */
    private String smartkey;
    /**
     * 电动车门
     */
    private String autodoor;
    /**
     * 汽车空调
     */
    private String acnum;
    /**
     * 汽车音响
     */
    private String emblem;
    /**
     * 扬声器数量
     */
    private String speker;
    /**
     * CD/VCD
     */
    private String cd;
    /**
     * DVD
     */
    private String dvd;
    /**
     * MP3/MP4
     */
    private String mp3;
    /**
     * 车载TV
     */
    private String cmtv;
    /**
     * 车载DVR
     */
    private String cardvr;
    /**
     * 汽车安全气囊
     */
    private String airbag;

    /**
     * LCD/LED
     */
    private String lcdnum;

    /**
     * 车船税发票联
     */
    private String vpt;
    /**
     * 发票
     */
    private String invoice;
    /**
     * 机动车登记证书
     */
    private String velic;
    /**
     * 机动车行驶证
     */
    private String vrlic;
    /**
     * 环保信息公开表
     */
    private String tcilic;
    /**
     * The fields from vpt through insurer are Strings rather than booleans, and nothing here maps
     * their values to true or false. A check must compare text, and null only means the setter was
     * never called.
     */
    private String vavtlic;
    /**
     * 备用钥匙
     */
    private String sparekey;
    /**
     * 无风险登记
     */
    private String norecord;
    /**
     * 无抵押
     */
    private String mortgage;
    /**
     * 可携带的车牌
     */
    private String carryplate;
    /**
     * 车船使用税缴讫证明
     */
    private String vci;
    /**
     * 商业保险单
     */
    private String insurer;
    private String insurer_name;
    /**
     * cover is a single String with no link to the image bean; setting either one leaves the other
     * unchanged.
     */
    private String cover;

    /**
     * image is null until setImage is called. Code that reads photo slots through getImage() must
     * check for null first, or it throws NullPointerException.
     */
    private ImageBean image;


    /**
     * 检测数据
     */
    private EvaluateDetailResult2.DetectionBean detection;

    /**
     * The declared return type is Object, although the field and setter use
     * EvaluateDetailResult2.DetectionBean. A caller that needs the bean's members casts the
     * result. The returned reference is the stored instance itself, not a copy.
     */
    public Object getDetection() {
        return detection;
    }

    /**
     * Stores the reference as given. Passing null clears the detection data, and later mutations
     * of the passed bean remain visible through this record.
     */
    public void setDetection(EvaluateDetailResult2.DetectionBean detection) {
        this.detection = detection;
    }

    /**
     * 是否有事故
     * 1-有  0-无
     */
    private String isacc;
    /**
     * 是否火烧车
     * 1-有  0-无
     */

    private String isburn;
    /**
     * 是否泡水车
     * 1-有  0-无
     */
    private String isws;

    /**
     * refprice and gdprice are Strings, and nothing here parses them. Any arithmetic needs a parse
     * step first, and that step throws on null or non-numeric text.
     */
    private String refprice;
    private String verdict;
    private String cphone;
    /**
     * Any text passed to setState is stored, because no fixed set of state values is enforced in
     * this class.
     */
    private String state;
    private String ownercid;
    /**
     * adduid, apuid and lastuid are three separate String fields. None is derived from another,
     * and each must be set on its own.
     */
    private String adduid;
    private String apuid;
    private String lastuid;
    private String lastpost;
    private String sysmsg;
    /**
     * dateline and uptime are stored as text with no conversion, so their format is whatever the
     * setter received.
     */
    private String dateline;
    private String uptime;
    /**
     * pgfs, khxq, khqwsj, sczcdate and ccsp are returned exactly as stored, like every other
     * String property.
     */
    private String pgfs;
    private String khxq;
    private String khqwsj;
    private String sczcdate;
    private String ccsp;
    /**
     * conname and conphone are separate from cphone and from the customer bean's phone. Updating
     * one leaves the others as they were.
     */
    private String conname;
    private String conphone;
    /**
     * province, city and facturer have _name partners declared after the nested classes. As with
     * the other pairs, the code and the name are set separately.
     */
    private String province;
    private String city;
    private String verank;
    private String facturer;
    private String gdprice;
    /**
     * 用车地址
     */
    private String useage;
    /**
     * customer holds a nested CustomerBean by reference and is null until setCustomer is called.
     */
    private CustomerBean customer;

    /**
     * Every accessor from here on returns or overwrites its field directly, with no null check,
     * trimming or validation. Strings are immutable, so a returned String cannot change this
     * record, but the nested beans are returned as the same instances.
     */
    public String getTrans_name() {
        return trans_name;
    }

    public void setTrans_name(String trans_name) {
        this.trans_name = trans_name;
    }

    public String getEmission_name() {
        return emission_name;
    }

    public void setEmission_name(String emission_name) {
        this.emission_name = emission_name;
    }

    public String getFueltype_name() {
        return fueltype_name;
    }

    public void setFueltype_name(String fueltype_name) {
        this.fueltype_name = fueltype_name;
    }

    public String getDrivetrain_name() {
        return drivetrain_name;
    }

    public void setDrivetrain_name(String drivetrain_name) {
        this.drivetrain_name = drivetrain_name;
    }

    public String getCylinders_name() {
        return cylinders_name;
    }

    public void setCylinders_name(String cylinders_name) {
        this.cylinders_name = cylinders_name;
    }

    public String getSeats_name() {
        return seats_name;
    }

    public void setSeats_name(String seats_name) {
        this.seats_name = seats_name;
    }

    public String getSpeed_name() {
        return speed_name;
    }

    public void setSpeed_name(String speed_name) {
        this.speed_name = speed_name;
    }

    public String getDoor_name() {
        return door_name;
    }

    public void setDoor_name(String door_name) {
        this.door_name = door_name;
    }

    public String getExteriorcolor_name() {
        return exteriorcolor_name;
    }

    public void setExteriorcolor_name(String exteriorcolor_name) {
        this.exteriorcolor_name = exteriorcolor_name;
    }

    public String getInteriorcolor_name() {
        return interiorcolor_name;
    }

    public void setInteriorcolor_name(String interiorcolor_name) {
        this.interiorcolor_name = interiorcolor_name;
    }

    public String getInsurer_name() {
        return insurer_name;
    }

    public void setInsurer_name(String insurer_name) {
        this.insurer_name = insurer_name;
    }

    public String getBodystyle_name() {
        return bodystyle_name;
    }

    public void setBodystyle_name(String bodystyle_name) {
        this.bodystyle_name = bodystyle_name;
    }

    public String getCyear_name() {
        return cyear_name;
    }

    public void setCyear_name(String cyear_name) {
        this.cyear_name = cyear_name;
    }

    /**
     * aid is stored and returned unchanged; two records with equal aid values are still separate
     * objects, because no equals or hashCode is declared here.
     */
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAfid() {
        return afid;
    }

    public void setAfid(String afid) {
        this.afid = afid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getIbrand() {
        return ibrand;
    }

    public void setIbrand(String ibrand) {
        this.ibrand = ibrand;
    }

    public String getIseries() {
        return iseries;
    }

    public void setIseries(String iseries) {
        this.iseries = iseries;
    }

    public String getIspec() {
        return ispec;
    }

    public void setIspec(String ispec) {
        this.ispec = ispec;
    }

    public String getCyear() {
        return cyear;
    }

    public void setCyear(String cyear) {
        this.cyear = cyear;
    }

    public String getBodystyle() {
        return bodystyle;
    }

    public void setBodystyle(String bodystyle) {
        this.bodystyle = bodystyle;
    }

    public String getMfgdate() {
        return mfgdate;
    }

    public void setMfgdate(String mfgdate) {
        this.mfgdate = mfgdate;
    }

    public String getExwdate() {
        return exwdate;
    }

    public void setExwdate(String exwdate) {
        this.exwdate = exwdate;
    }

    /**
     * Mileage comes back as text, so two readings compared as Strings order by characters. For
     * example, "9000" sorts after "12000" because '9' > '1', so parse before comparing.
     */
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

    public String getVaidate() {
        return vaidate;
    }

    public void setVaidate(String vaidate) {
        this.vaidate = vaidate;
    }

    public String getTcidate() {
        return tcidate;
    }

    public void setTcidate(String tcidate) {
        this.tcidate = tcidate;
    }

    public String getVavtdate() {
        return vavtdate;
    }

    public void setVavtdate(String vavtdate) {
        this.vavtdate = vavtdate;
    }

    /**
     * The transfer count is text, so a "more than one transfer" check parses first. For example,
     * Integer.parseInt("2") gives 2, which is greater than 1.
     */
    public String getTransfers() {
        return transfers;
    }

    public void setTransfers(String transfers) {
        this.transfers = transfers;
    }

    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }

    public String getExteriorcolor() {
        return exteriorcolor;
    }

    public void setExteriorcolor(String exteriorcolor) {
        this.exteriorcolor = exteriorcolor;
    }

    public String getInteriorcolor() {
        return interiorcolor;
    }

    public void setInteriorcolor(String interiorcolor) {
        this.interiorcolor = interiorcolor;
    }

    public String getEpower() {
        return epower;
    }

    public void setEpower(String epower) {
        this.epower = epower;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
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

    public String getFueltype() {
        return fueltype;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getDrivetrain() {
        return drivetrain;
    }

    public void setDrivetrain(String drivetrain) {
        this.drivetrain = drivetrain;
    }

    public String getCylinders() {
        return cylinders;
    }

    public void setCylinders(String cylinders) {
        this.cylinders = cylinders;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    /**
     * sunroof and the equipment properties after it are Strings; nothing here defines which text
     * means the item is present.
     */
    public String getSunroof() {
        return sunroof;
    }

    public void setSunroof(String sunroof) {
        this.sunroof = sunroof;
    }

    public String getLeatherchair() {
        return leatherchair;
    }

    public void setLeatherchair(String leatherchair) {
        this.leatherchair = leatherchair;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getAutochair() {
        return autochair;
    }

    public void setAutochair(String autochair) {
        this.autochair = autochair;
    }

    public String getPdmirrors() {
        return pdmirrors;
    }

    public void setPdmirrors(String pdmirrors) {
        this.pdmirrors = pdmirrors;
    }

    public String getAlloywheel() {
        return alloywheel;
    }

    public void setAlloywheel(String alloywheel) {
        this.alloywheel = alloywheel;
    }

    public String getCaralarm() {
        return caralarm;
    }

    public void setCaralarm(String caralarm) {
        this.caralarm = caralarm;
    }

    public String getPps() {
        return pps;
    }

    public void setPps(String pps) {
        this.pps = pps;
    }

    public String getSteelwheels() {
        return steelwheels;
    }

    public void setSteelwheels(String steelwheels) {
        this.steelwheels = steelwheels;
    }

    public String getPdc() {
        return pdc;
    }

    public void setPdc(String pdc) {
        this.pdc = pdc;
    }

    public String getPav() {
        return pav;
    }

    public void setPav(String pav) {
        this.pav = pav;
    }

    public String getReverseimg() {
        return reverseimg;
    }

    public void setReverseimg(String reverseimg) {
        this.reverseimg = reverseimg;
    }

    public String getCcs() {
        return ccs;
    }

    public void setCcs(String ccs) {
        this.ccs = ccs;
    }

    public String getAvigation() {
        return avigation;
    }

    public void setAvigation(String avigation) {
        this.avigation = avigation;
    }

    public String getSmartkey() {
        return smartkey;
    }

    public void setSmartkey(String smartkey) {
        this.smartkey = smartkey;
    }

    public String getEmblem() {
        return emblem;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }

    public String getSpeker() {
        return speker;
    }

    public void setSpeker(String speker) {
        this.speker = speker;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public String getDvd() {
        return dvd;
    }

    public void setDvd(String dvd) {
        this.dvd = dvd;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getCmtv() {
        return cmtv;
    }

    public void setCmtv(String cmtv) {
        this.cmtv = cmtv;
    }

    public String getCardvr() {
        return cardvr;
    }

    public void setCardvr(String cardvr) {
        this.cardvr = cardvr;
    }

    public String getAirbag() {
        return airbag;
    }

    public void setAirbag(String airbag) {
        this.airbag = airbag;
    }

    public String getAcnum() {
        return acnum;
    }

    public void setAcnum(String acnum) {
        this.acnum = acnum;
    }

    public String getAutodoor() {
        return autodoor;
    }

    public void setAutodoor(String autodoor) {
        this.autodoor = autodoor;
    }

    public String getLcdnum() {
        return lcdnum;
    }

    public void setLcdnum(String lcdnum) {
        this.lcdnum = lcdnum;
    }

    public String getVpt() {
        return vpt;
    }

    public void setVpt(String vpt) {
        this.vpt = vpt;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getVelic() {
        return velic;
    }

    public void setVelic(String velic) {
        this.velic = velic;
    }

    public String getVrlic() {
        return vrlic;
    }

    public void setVrlic(String vrlic) {
        this.vrlic = vrlic;
    }

    public String getTcilic() {
        return tcilic;
    }

    public void setTcilic(String tcilic) {
        this.tcilic = tcilic;
    }

    public String getVavtlic() {
        return vavtlic;
    }

    public void setVavtlic(String vavtlic) {
        this.vavtlic = vavtlic;
    }

    public String getSparekey() {
        return sparekey;
    }

    public void setSparekey(String sparekey) {
        this.sparekey = sparekey;
    }

    public String getNorecord() {
        return norecord;
    }

    public void setNorecord(String norecord) {
        this.norecord = norecord;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getCarryplate() {
        return carryplate;
    }

    public void setCarryplate(String carryplate) {
        this.carryplate = carryplate;
    }

    public String getVci() {
        return vci;
    }

    public void setVci(String vci) {
        this.vci = vci;
    }

    public String getInsurer() {
        return insurer;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Returns the stored ImageBean itself, so setting a photo slot on the result changes this
     * record's image data.
     */
    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    /**
     * isacc, isburn and isws hold text, so a flag check compares with "1" using equals. ==
     * compares references and can fail even when the text matches.
     */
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

    public String getRefprice() {
        return refprice;
    }

    public void setRefprice(String refprice) {
        this.refprice = refprice;
    }

    public String getVerdict() {
        return verdict;
    }

    public void setVerdict(String verdict) {
        this.verdict = verdict;
    }

    /**
     * cphone is returned as stored, with no formatting or masking applied here.
     */
    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOwnercid() {
        return ownercid;
    }

    public void setOwnercid(String ownercid) {
        this.ownercid = ownercid;
    }

    public String getAdduid() {
        return adduid;
    }

    public void setAdduid(String adduid) {
        this.adduid = adduid;
    }

    public String getApuid() {
        return apuid;
    }

    public void setApuid(String apuid) {
        this.apuid = apuid;
    }

    public String getLastuid() {
        return lastuid;
    }

    public void setLastuid(String lastuid) {
        this.lastuid = lastuid;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getSysmsg() {
        return sysmsg;
    }

    public void setSysmsg(String sysmsg) {
        this.sysmsg = sysmsg;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getPgfs() {
        return pgfs;
    }

    public void setPgfs(String pgfs) {
        this.pgfs = pgfs;
    }

    public String getKhxq() {
        return khxq;
    }

    public void setKhxq(String khxq) {
        this.khxq = khxq;
    }

    public String getKhqwsj() {
        return khqwsj;
    }

    public void setKhqwsj(String khqwsj) {
        this.khqwsj = khqwsj;
    }

    public String getSczcdate() {
        return sczcdate;
    }

    public void setSczcdate(String sczcdate) {
        this.sczcdate = sczcdate;
    }

    public String getCcsp() {
        return ccsp;
    }

    public void setCcsp(String ccsp) {
        this.ccsp = ccsp;
    }

    public String getConname() {
        return conname;
    }

    public void setConname(String conname) {
        this.conname = conname;
    }

    public String getConphone() {
        return conphone;
    }

    public void setConphone(String conphone) {
        this.conphone = conphone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVerank() {
        return verank;
    }

    public void setVerank(String verank) {
        this.verank = verank;
    }

    public String getFacturer() {
        return facturer;
    }

    public void setFacturer(String facturer) {
        this.facturer = facturer;
    }

    /**
     * The stored text is returned unchanged; a value set as "8.5" comes back as "8.5", not as a
     * number.
     */
    public String getGdprice() {
        return gdprice;
    }

    public void setGdprice(String gdprice) {
        this.gdprice = gdprice;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    /**
     * Returns the CustomerBean itself, so edits made through the result change this record's
     * customer data.
     */
    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Underscore names carry into the accessor names, so bean introspection reports the property
     * as brand_name. Renaming either the field or its methods changes that name.
     */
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

    public String getIbrand_name() {
        return ibrand_name;
    }

    public void setIbrand_name(String ibrand_name) {
        this.ibrand_name = ibrand_name;
    }

    public String getIseries_name() {
        return iseries_name;
    }

    public void setIseries_name(String iseries_name) {
        this.iseries_name = iseries_name;
    }

    public String getIspec_name() {
        return ispec_name;
    }

    public void setIspec_name(String ispec_name) {
        this.ispec_name = ispec_name;
    }

    /**
     * facturer_name, province_name and city_name are declared after the nested classes. These
     * accessors can still use them, because a class's fields are in scope throughout its body.
     */
    public String getFacturer_name() {
        return facturer_name;
    }

    public void setFacturer_name(String facturer_name) {
        this.facturer_name = facturer_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    /**
     * detection_count's type is nested in EvaluateDetailResult, while detection's type is nested
     * in EvaluateDetailResult2. The two fields have distinct declared types and are set
     * independently.
     */
    public EvaluateDetailResult.DetectionCountBean getDetection_count() {
        return detection_count;
    }

    public void setDetection_count(EvaluateDetailResult.DetectionCountBean detection_count) {
        this.detection_count = detection_count;
    }

    /**
     * Static, so it carries no hidden reference to an enclosing record and can be created as new
     * CarArchiveDetailBean.CustomerBean() on its own. It implements Serializable so a record
     * holding it can be serialized.
     */
    public static class CustomerBean implements Serializable {
        private String cid;
        private String category;
        private String realname;
        private String phone;
        private String sex;
        /**
         * Every customer field is a String set one by one. None is required, and the implicit
         * constructor leaves all of them null.
         */
        private String address;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Keeps one String per photo slot, each with its own getter and setter, and has no collection.
     * Code that walks all slots must call each getter in turn, and a new slot needs its own field,
     * getter and setter. Being static, it can exist without an enclosing record.
     */
    public static class ImageBean implements Serializable {
        /**
         * 车辆照片
         */
        private String cpzp;
        //行驶证正页
        private String xszzp;
        /**
         * 车架号照片
         */
        private String vinzp;
        /**
         * 车里全景（前面对驾侧）
         */
        private String clzqb;
        /**
         * 车里全景（前面副侧）
         */
        private String clzqf;
        /**
         * 车里全景（驾侧后面）
         */
        private String clyhb;
        /**
         * 车里全景（副侧后方）
         */
        private String clzhf;
        /**
         * 异常凹陷和修复痕迹
         */
        private String ybtczg;
        /**
         * 全屏景
         */
        private String qpzy;
        /**
         * 后排座椅
         */
        private String hpzy;
        /**
         * 仪表台
         */
        private String zkt;
        /**
         * 钥匙证件
         */
        private String yb;
        /**
         * 发动机舱
         */
        private String fdjc;
        /**
         * 仪表名牌示图
         */
        private String clmp;
        /**
         * 车架（前方）
         */
        private String clzp1;
        /**
         * 车架（左前方）
         */
        private String clzp2;
        /**
         * 车架（左后方）
         */
        private String clzp3;
        /**
         * 车架（后方）
         */
        private String clzp4;
        /**
         * 车架（右后方）
         */
        private String clzp5;
        /**
         * 车架（右前方）
         */
        private String clzp6;
        /**
         * 车架（左侧）
         */
        private String clzp7;
        /**
         * 车架（右侧）
         */
        private String clzp8;

        /**
         * 外观照片
         */
        private String wgzp1;
        /**
         * wgzp2 through wgzp10 continue the numbered series begun by wgzp1. The numbers are only
         * part of the names, so there is no index-based access, and unset slots stay null.
         */
        private String wgzp2;
        private String wgzp3;
        private String wgzp4;
        private String wgzp5;
        private String wgzp6;
        private String wgzp7;
        private String wgzp8;
        private String wgzp9;
        private String wgzp10;

        /**
         * Like the outer class, these accessors store and return values unchanged, without null
         * checks.
         */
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
         * clzp1 to clzp8 are eight separate fields, and reading slot n means calling the matching
         * getter; for example, getClzp3 returns the third.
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

        /**
         * wgzp1 has no link to cpzp or the clzp slots. Setting one photo reference never fills or
         * clears another.
         */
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

        /**
         * getWgzp10 is the last numbered exterior slot. Counting filled photos means checking all
         * ten wgzp getters, plus the named slots, for non-null values.
         */
        public String getWgzp10() {
            return wgzp10;
        }

        public void setWgzp10(String wgzp10) {
            this.wgzp10 = wgzp10;
        }
    }


    /**
     * These three are the _name partners of facturer, province and city. Declaring them after the
     * nested classes changes nothing at runtime.
     */
    private String facturer_name;
    private String province_name;
    private String city_name;

    /**
     * detection_count is null until setDetection_count is called, independently of detection;
     * setting either one leaves the other unchanged.
     */
    private EvaluateDetailResult.DetectionCountBean detection_count;
}
