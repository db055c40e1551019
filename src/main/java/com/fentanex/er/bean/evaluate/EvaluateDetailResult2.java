/*
 * Holds one evaluation record as a tree of plain mutable beans. The outer class keeps vehicle,
 * owner, price and workflow fields, mostly as text, plus three nested holders: a customer,
 * detection results and image references. Every type in the tree implements Serializable, so the
 * whole graph can pass through Java object serialization together. No method computes anything:
 * data goes in through setters or all-argument constructors and comes out through getters that
 * hand back the stored reference. Fields never set stay null, or 0 for int fields, and nothing
 * here checks values, keeps paired fields in step or stops two records from sharing a list.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts at its
 * default. There is also no serialVersionUID, so the JVM derives one from the class shape; adding,
 * removing or retyping a field or non-private method changes that id, and reading bytes written
 * under the earlier shape fails with InvalidClassException.
 */
public class EvaluateDetailResult2 implements Serializable {
    /**
     * aid, bid, pid and afid are plain strings that nothing here parses, so any numeric or key
     * meaning belongs to the code that reads them, and an empty string and null are both accepted.
     */
    private String aid;
    /**
     * Separate from CustomerBean's own channel field; setting one leaves the other unchanged, so
     * code that needs both must set both.
     */
    private String channel;
    private String bid;
    private String pid;
    private String afid;
    /**
     * vin, engineno and plate are stored exactly as given, with no length, case or character
     * check, so trimming or normalising has to happen before the setter is called.
     */
    private String vin;
    private String engineno;
    private String plate;
    /**
     * Pairs with brand_name further down, and likewise series with series_name and spec with
     * spec_name. The setters are independent, so changing brand leaves brand_name holding its old
     * text until it is set as well.
     */
    private String brand;
    private String series;
    private String spec;
    /**
     * A second brand, series and spec triple with its own *_name fields; nothing in this class
     * relates it to the first triple or copies values between them.
     */
    private String ibrand;
    private String iseries;
    private String ispec;
    /**
     * cyear and bodystyle each have a *_name partner below that is stored separately and must be
     * updated on its own.
     */
    private String cyear;
    private String bodystyle;
    /**
     * Date-like values kept as strings with no enforced format, so comparing or sorting them as
     * text only works if every writer uses the same layout.
     */
    private String mfgdate;
    private String exwdate;
    /**
     * Starts null and stays so until setImage runs, so readers must check it before calling any
     * ImageBean getter or they get a NullPointerException.
     */
    private ImageBean image;
    /**
     * Numeric-looking value held as text; code that does arithmetic with it must parse it and deal
     * with null, empty or malformed strings itself.
     */
    private String mileage;
    /**
     * licdate, vaidate, tcidate and vavtdate are four independent date strings; no ordering
     * between them is checked here.
     */
    private String licdate;
    private String vaidate;
    private String tcidate;
    private String vavtdate;
    /**
     * transfers and isuse are strings even though they may hold counts or flags, so the allowed
     * values are set by whoever fills them, not by this class.
     */
    private String transfers;
    private String isuse;
    /**
     * Each colour field has a *_name partner (exteriorcolor_name, interiorcolor_name) that is
     * stored independently.
     */
    private String exteriorcolor;
    private String interiorcolor;
    /**
     * Among the engine fields, emission, fueltype, drivetrain and cylinders have *_name partners,
     * while epower, displace and dispunit have none.
     */
    private String epower;
    private String emission;
    /**
     * displace and dispunit are two independent strings, so a value and its unit can drift apart
     * if only one is set.
     */
    private String displace;
    private String dispunit;
    private String fueltype;
    private String drivetrain;
    private String cylinders;
    /**
     * seats, trans, speed and door each have a *_name partner below; the pair stays consistent
     * only if callers set both.
     */
    private String seats;
    private String trans;
    private String speed;
    private String door;
    /**
     * The equipment entries from here down to lcdnum are strings rather than booleans, so presence
     * is encoded in text whose values this class does not define. An unset entry is null, which is
     * different from any text value, including an empty one.
     */
    private String sunroof;
    private String leatherchair;
    private String abs;
    private String autochair;
    private String pdmirrors;
    private String alloywheel;
    private String caralarm;
    private String pps;
    private String steelwheels;
    private String pdc;
    private String pav;
    private String reverseimg;
    private String ccs;
    private String avigation;
    private String smartkey;
    private String emblem;
    private String speker;
    private String cd;
    private String dvd;
    private String mp3;
    private String cmtv;
    private String cardvr;
    private String airbag;
    /**
     * acnum and lcdnum are held as strings despite their names, so code that counts with them must
     * parse them first.
     */
    private String acnum;
    private String autodoor;
    private String lcdnum;
    /**
     * Document entries from vpt to carryplate are plain strings with no shared type or validation,
     * each set and read on its own.
     */
    private String vpt;
    private String invoice;
    private String velic;
    private String vrlic;
    private String tcilic;
    private String vavtlic;
    private String sparekey;
    private String norecord;
    private String mortgage;
    private String carryplate;
    /**
     * vci and cover are plain strings; insurer has an insurer_name partner kept separately.
     */
    private String vci;
    private String insurer;
    private String cover;
    /**
     * isacc, isburn and isws are the only int fields in the outer class. Left unset they read 0
     * rather than null, so a missing value cannot be told apart from an explicit 0.
     */
    private int isacc;
    private int isburn;
    private int isws;
    /**
     * Price and verdict are text, so refprice and gdprice are never compared or summed here; any
     * numeric use needs parsing by the caller.
     */
    private String refprice;
    private String verdict;
    /**
     * cphone and state are strings; the set of valid state values is not defined in this class.
     */
    private String cphone;
    private String state;
    /**
     * ownercid, adduid, apuid and lastuid hold reference strings with no link enforced to the
     * customer bean or any other object.
     */
    private String ownercid;
    private String adduid;
    private String apuid;
    private String lastuid;
    private String lastpost;
    private String sysmsg;
    /**
     * dateline and uptime are strings, not numbers or date types, so their unit and format come
     * from whoever sets them.
     */
    private String dateline;
    private String uptime;

    /**
     * pgfs, khxq, khqwsj and sczcdate form a block of plain strings with no *_name partners.
     */
    private String pgfs;
    private String khxq;
    private String khqwsj;
    private String sczcdate;

    /**
     * ccsp, conname and conphone are independent of the customer bean's realname and phone;
     * province and city each have a *_name partner.
     */
    private String ccsp;
    private String conname;
    private String conphone;
    private String province;
    private String city;

    /**
     * facturer pairs with facturer_name; verank has no partner.
     */
    private String verank;
    private String facturer;

    /**
     * gdprice and useage are strings with no partners and no checks.
     */
    private String gdprice;
    private String useage;

    /**
     * A list of Integer rather than int, so elements may be null and unboxing a null element
     * throws NullPointerException. The list itself is null until setIroute is called.
     */
    private List<Integer> iroute;

    /**
     * Null until set. CustomerBean has its own channel, lastpost and dateline fields, which do not
     * mirror the outer fields of the same names.
     */
    private CustomerBean customer;
    /**
     * Null until set; when present, its lists may each still be null independently.
     */
    private DetectionBean detection;

    /**
     * Every *_name field from here on shares a stem with a field above (brand_name with brand,
     * city_name with city, 22 pairs in all), but each is stored independently, so updating a code
     * without its name leaves the two out of step.
     */
    private String brand_name;
    private String series_name;
    private String spec_name;
    private String ibrand_name;
    private String iseries_name;
    private String ispec_name;
    private String cyear_name;
    private String bodystyle_name;
    private String fueltype_name;
    private String drivetrain_name;
    private String facturer_name;
    private String trans_name;
    private String city_name;
    private String province_name;
    private String insurer_name;
    private String emission_name;
    private String cylinders_name;
    private String interiorcolor_name;
    private String door_name;
    private String exteriorcolor_name;
    private String seats_name;
    private String speed_name;

    /**
     * Accessor names keep the field's underscore, so the bean property read through this getter is
     * cyear_name, not cyearName. Renaming the field means renaming both the getter and the setter
     * to keep that property name.
     */
    public String getCyear_name() {
        return cyear_name;
    }

    /**
     * Sets only cyear_name; cyear is untouched, so calling setCyear("x") without this setter
     * leaves the old name text in place.
     */
    public void setCyear_name(String cyear_name) {
        this.cyear_name = cyear_name;
    }

    public String getBodystyle_name() {
        return bodystyle_name;
    }

    public void setBodystyle_name(String bodystyle_name) {
        this.bodystyle_name = bodystyle_name;
    }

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

    /**
     * Reads fueltype_name only; fueltype is returned by its own getter and may hold a value that
     * does not match this one.
     */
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

    /**
     * Returns insurer_name as stored, null if it was never set, whether or not insurer itself has
     * a value.
     */
    public String getInsurer_name() {
        return insurer_name;
    }

    public void setInsurer_name(String insurer_name) {
        this.insurer_name = insurer_name;
    }

    /**
     * Returns the same DetectionBean object that was set, not a copy, so changes made through it
     * are seen by every holder of this record.
     */
    public DetectionBean getDetection() {
        return detection;
    }

    /**
     * Keeps the reference as given. Passing null drops all detection data, and later changes to
     * the passed object show up through getDetection.
     */
    public void setDetection(DetectionBean detection) {
        this.detection = detection;
    }

    /**
     * Returns the stored CustomerBean itself, or null when none was set.
     */
    public CustomerBean getCustomer() {
        return customer;
    }

    /**
     * Stores the caller's object directly; two records given the same CustomerBean share it, so
     * editing one record's customer edits the other's too.
     */
    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Returns aid unchanged; with no checks on set, this may be null, empty or any text.
     */
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * Returns the outer channel only, never the customer's channel.
     */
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

    public String getAfid() {
        return afid;
    }

    public void setAfid(String afid) {
        this.afid = afid;
    }

    /**
     * Returns vin exactly as stored, with no trimming or case change.
     */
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

    /**
     * Returns the brand field; its readable companion comes from getBrand_name.
     */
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
     * Returns the stored ImageBean or null; no empty ImageBean is created on demand.
     */
    public ImageBean getImage() {
        return image;
    }

    /**
     * Stores the reference with no copy, so later edits to the passed ImageBean are visible here.
     */
    public void setImage(ImageBean image) {
        this.image = image;
    }

    /**
     * Returns mileage as text; to compare two values numerically a caller must parse both first.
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

    /**
     * Returns displace without its unit; getDispunit supplies that separately.
     */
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

    /**
     * Returns the text in abs; this class gives no meaning to particular values, and null means it
     * was never set.
     */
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

    /**
     * Returns acnum as a string; parsing to a number is left to the caller.
     */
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
     * Returns 0 when setIsacc was never called, exactly as after setIsacc(0).
     */
    public int getIsacc() {
        return isacc;
    }

    /**
     * Accepts any int, negative values included; no range is enforced.
     */
    public void setIsacc(int isacc) {
        this.isacc = isacc;
    }

    public int getIsburn() {
        return isburn;
    }

    public void setIsburn(int isburn) {
        this.isburn = isburn;
    }

    /**
     * Like getIsacc and getIsburn, a primitive read that cannot return null.
     */
    public int getIsws() {
        return isws;
    }

    public void setIsws(int isws) {
        this.isws = isws;
    }

    /**
     * Returns the price text as stored; for example "12.5" and "12.50" are different strings even
     * when equal as numbers.
     */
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

    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    /**
     * Returns state as text; comparing it with a number requires parsing, and null is possible.
     */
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

    /**
     * Returns uptime as stored text; this class never updates it, even when other setters run.
     */
    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    /**
     * pgfs comes back unchanged; like the other fields in its block it has no *_name partner.
     */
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

    /**
     * Returns the province field only; getProvince_name supplies the matching name, and the two
     * can differ.
     */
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

    /**
     * Returns verank as given, null until set.
     */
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
     * Returns gdprice as text, which is separate from refprice and never derived from it.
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
     * Returns brand_name only; the class never fills it from brand.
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

    public String getFacturer_name() {
        return facturer_name;
    }

    public void setFacturer_name(String facturer_name) {
        this.facturer_name = facturer_name;
    }

    /**
     * Returns province_name; setting province earlier does not change this value.
     */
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
     * Returns the stored list itself, so a caller adding to it changes this record; null comes
     * back until setIroute runs.
     */
    public List<Integer> getIroute() {
        return iroute;
    }

    /**
     * Keeps the caller's list without copying: after setIroute(list) and then list.add(7),
     * getIroute() also shows 7. For Java serialization the list's runtime class must itself be
     * serializable, or writeObject throws NotSerializableException.
     */
    public void setIroute(List<Integer> iroute) {
        this.iroute = iroute;
    }

    //客户信息
    public static class CustomerBean implements Serializable {

        /**
         * Static nested, so it holds no reference to an outer record and can be built or
         * serialized on its own. It declares no constructor and gets the implicit public
         * no-argument one, with every field starting at null.
         */
        private String cid;
        /**
         * Independent of the outer record's channel; the two are never synchronised.
         */
        private String channel;
        private String pcid;
        private String category;
        /**
         * realname, phone, phoneaddr, sex and sparephone are plain strings with no format check;
         * phone and sparephone are separate fields with nothing enforcing that they differ.
         */
        private String realname;
        private String phone;
        private String phoneaddr;
        private String sex;
        private String sparephone;
        /**
         * address is a single free-text string, not split into parts.
         */
        private String address;
        /**
         * isowner is a string, not a boolean, so its accepted values are set by whoever writes it.
         */
        private String isowner;
        /**
         * lastpost and dateline shadow the outer fields of the same names by name only; they hold
         * their own values.
         */
        private String lastpost;
        private String dateline;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getPcid() {
            return pcid;
        }

        public void setPcid(String pcid) {
            this.pcid = pcid;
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

        /**
         * Returns phone as stored, with no formatting applied.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneaddr() {
            return phoneaddr;
        }

        public void setPhoneaddr(String phoneaddr) {
            this.phoneaddr = phoneaddr;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSparephone() {
            return sparephone;
        }

        public void setSparephone(String sparephone) {
            this.sparephone = sparephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the isowner text; null means unset, which differs from any explicit text value.
         */
        public String getIsowner() {
            return isowner;
        }

        public void setIsowner(String isowner) {
            this.isowner = isowner;
        }

        public String getLastpost() {
            return lastpost;
        }

        public void setLastpost(String lastpost) {
            this.lastpost = lastpost;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }

    //检测信息
    public static class DetectionBean implements Serializable {

        /**
         * Every list here starts null. A section with no entries is null unless a caller set an
         * empty list, so readers must handle both null and empty. Static nested with no declared
         * constructor, so it is built empty and filled by setters.
         */
        private List<BodyframeBean> bodyframe;
        /**
         * Apshell items carry x and y floats with size and image and have no id, unlike the other
         * item types in the first ten lists.
         */
        private List<ApshellBean> apshell;
        /**
         * Paint and tire items carry only id and status, with no mark or image; these two sections
         * also have no *_mark list.
         */
        private List<PaintBean> paint;
        private List<TireBean> tire;
        /**
         * encomp, cockpit, ignition, racing, chassis and parts use item classes with the same four
         * fields (id, status, mark, image), but each list is typed to its own class.
         */
        private List<EncompBean> encomp;
        private List<CockpitBean> cockpit;
        private List<IgnitionBean> ignition;
        private List<RacingBean> racing;
        private List<ChassisBean> chassis;
        private List<PartsBean> parts;
        /**
         * Eight sections have a second list of *MarkBean items holding only id and status. Nothing
         * here links a mark list to its item list; any pairing by id is left to callers.
         */
        private List<BodyframeMarkBean> bodyframe_mark;
        private List<ApshellMarkBean> apshell_mark;
        private List<EncompMarkBean> encomp_mark;
        private List<CockpitMarkBean> cockpit_mark;
        private List<IgnitionMarkBean> ignition_mark;
        private List<RacingMarkBean> racing_mark;
        private List<ChassisMarkBean> chassis_mark;
        private List<PartsMarkBean> parts_mark;

        /**
         * Returns the live list, so edits through it change this DetectionBean; null until set.
         */
        public List<BodyframeBean> getBodyframe() {
            return bodyframe;
        }

        /**
         * Stores the given list reference directly, with no copy and no null check.
         */
        public void setBodyframe(List<BodyframeBean> bodyframe) {
            this.bodyframe = bodyframe;
        }

        public List<ApshellBean> getApshell() {
            return apshell;
        }

        public void setApshell(List<ApshellBean> apshell) {
            this.apshell = apshell;
        }

        /**
         * Returns the paint list or null; there is no matching paint mark list to consult.
         */
        public List<PaintBean> getPaint() {
            return paint;
        }

        public void setPaint(List<PaintBean> paint) {
            this.paint = paint;
        }

        public List<TireBean> getTire() {
            return tire;
        }

        public void setTire(List<TireBean> tire) {
            this.tire = tire;
        }

        public List<EncompBean> getEncomp() {
            return encomp;
        }

        public void setEncomp(List<EncompBean> encomp) {
            this.encomp = encomp;
        }

        public List<CockpitBean> getCockpit() {
            return cockpit;
        }

        public void setCockpit(List<CockpitBean> cockpit) {
            this.cockpit = cockpit;
        }

        public List<IgnitionBean> getIgnition() {
            return ignition;
        }

        public void setIgnition(List<IgnitionBean> ignition) {
            this.ignition = ignition;
        }

        public List<RacingBean> getRacing() {
            return racing;
        }

        public void setRacing(List<RacingBean> racing) {
            this.racing = racing;
        }

        public List<ChassisBean> getChassis() {
            return chassis;
        }

        public void setChassis(List<ChassisBean> chassis) {
            this.chassis = chassis;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        /**
         * Returns the mark list for bodyframe, which is set separately from getBodyframe's list
         * and may be null while that one is not.
         */
        public List<BodyframeMarkBean> getBodyframe_mark() {
            return bodyframe_mark;
        }

        public void setBodyframe_mark(List<BodyframeMarkBean> bodyframe_mark) {
            this.bodyframe_mark = bodyframe_mark;
        }

        public List<ApshellMarkBean> getApshell_mark() {
            return apshell_mark;
        }

        public void setApshell_mark(List<ApshellMarkBean> apshell_mark) {
            this.apshell_mark = apshell_mark;
        }

        public List<EncompMarkBean> getEncomp_mark() {
            return encomp_mark;
        }

        public void setEncomp_mark(List<EncompMarkBean> encomp_mark) {
            this.encomp_mark = encomp_mark;
        }

        public List<CockpitMarkBean> getCockpit_mark() {
            return cockpit_mark;
        }

        public void setCockpit_mark(List<CockpitMarkBean> cockpit_mark) {
            this.cockpit_mark = cockpit_mark;
        }

        public List<IgnitionMarkBean> getIgnition_mark() {
            return ignition_mark;
        }

        public void setIgnition_mark(List<IgnitionMarkBean> ignition_mark) {
            this.ignition_mark = ignition_mark;
        }

        public List<RacingMarkBean> getRacing_mark() {
            return racing_mark;
        }

        public void setRacing_mark(List<RacingMarkBean> racing_mark) {
            this.racing_mark = racing_mark;
        }

        public List<ChassisMarkBean> getChassis_mark() {
            return chassis_mark;
        }

        public void setChassis_mark(List<ChassisMarkBean> chassis_mark) {
            this.chassis_mark = chassis_mark;
        }

        public List<PartsMarkBean> getParts_mark() {
            return parts_mark;
        }

        public void setParts_mark(List<PartsMarkBean> parts_mark) {
            this.parts_mark = parts_mark;
        }

        /**
         * Declares only an all-argument constructor, so Java adds no no-argument one; creating an
         * instance needs id, status and mark together.
         */
        public static class BodyframeBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             */

            private int id;
            /**
             * status is an int, so 0 is both its default and a possible explicit value; this class
             * does not define its codes.
             */
            private int status;
            private String mark;

            /**
             * Copies the three arguments straight into fields with no checks, so mark may be null
             * or empty.
             */
            public BodyframeBean(int id, int status, String mark) {
                this.id = id;
                this.status = status;
                this.mark = mark;
            }

            /**
             * Builds a one-line text form: new BodyframeBean(3, 2, "a") yields BodyframeBean{id=3,
             * status=2, mark='a'}. A null mark prints as mark='null' because string concatenation
             * turns null into that text.
             */
            @Override
            public String toString() {
                return "BodyframeBean{" +
                        "id=" + id +
                        ", status=" + status +
                        ", mark='" + mark + '\'' +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }
        }

        /**
         * Only an all-argument constructor is declared, so instances cannot be made without
         * supplying all five values.
         */
        public static class ApshellBean implements Serializable {
            /**
             * x : 1.0
             * y : 4.0
             * size : 5
             * image :
             * status : 0
             */

            private float x;
            /**
             * x and y are floats, so fractional values such as 2.5 are kept; size is an int and
             * image a string.
             */
            private float y;
            private int size;
            private String image;
            private int status;

            /**
             * The argument order is x, y, size, image, status; x and y share a type, so swapping
             * them still compiles and goes unnoticed.
             */
            public ApshellBean(float x, float y, int size, String image, int status) {
                this.x = x;
                this.y = y;
                this.size = size;
                this.image = image;
                this.status = status;
            }

            /**
             * new ApshellBean(2.5f, 4f, 5, "p", 1) gives ApshellBean{x=2.5, y=4.0, size=5,
             * image='p', status=1}; float concatenation prints 4f as 4.0, and a null image prints
             * as 'null'.
             */
            @Override
            public String toString() {
                return "ApshellBean{" +
                        "x=" + x +
                        ", y=" + y +
                        ", size=" + size +
                        ", image='" + image + '\'' +
                        ", status=" + status +
                        '}';
            }

            /**
             * Returns status, which is 0 if the constructor was given 0; no other default applies,
             * since there is no no-argument constructor.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public float getX() {
                return x;
            }

            public void setX(float x) {
                this.x = x;
            }

            public float getY() {
                return y;
            }

            public void setY(float y) {
                this.y = y;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Does not override toString, so printing one falls back to Object's class-name-and-hash
         * form, unlike BodyframeBean and ApshellBean.
         */
        public static class PaintBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            /**
             * Both arguments are ints, so passing status first and id second compiles but swaps
             * their meaning.
             */
            public PaintBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Same shape as PaintBean but a distinct type, so a TireBean cannot go into the paint
         * list.
         */
        public static class TireBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            /**
             * Stores id and status as given; negative values are accepted.
             */
            public TireBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Has the same four fields as CockpitBean, IgnitionBean, RacingBean, ChassisBean and
         * PartsBean, yet each is its own class, so one cannot be added to a list typed for
         * another.
         */
        public static class EncompBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             * image :
             */

            private int id;
            private int status;
            private String mark;
            private String image;

            /**
             * The argument order is id, status, mark, image; mark and image are both String, so
             * swapping them compiles without warning.
             */
            public EncompBean(int id, int status, String mark, String image) {
                this.id = id;
                this.status = status;
                this.mark = mark;
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Separate type from EncompBean despite identical fields; code that handles both must
         * convert field by field.
         */
        public static class CockpitBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             * image :
             */

            private int id;
            private int status;
            private String mark;
            private String image;

            /**
             * Fields are assigned in argument order with no validation, so null mark or image
             * values pass through.
             */
            public CockpitBean(int id, int status, String mark, String image) {
                this.id = id;
                this.status = status;
                this.mark = mark;
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Another four-field item type with only its all-argument constructor and no toString
         * override.
         */
        public static class IgnitionBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             * image :
             */

            private int id;
            private int status;
            private String mark;
            private String image;

            /**
             * Assigns id, status, mark and image directly; any int is accepted for id and status.
             */
            public IgnitionBean(int id, int status, String mark, String image) {
                this.id = id;
                this.status = status;
                this.mark = mark;
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Four-field item type used only by the racing list in this class.
         */
        public static class RacingBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             * image :
             */

            private int id;
            private int status;
            private String mark;
            private String image;

            /**
             * Stores the arguments as given, so new RacingBean(1, 0, null, null) leaves both
             * strings null.
             */
            public RacingBean(int id, int status, String mark, String image) {
                this.id = id;
                this.status = status;
                this.mark = mark;
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Four-field item type for the chassis list; it has no no-argument constructor.
         */
        public static class ChassisBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             * image :
             */

            private int id;
            private int status;
            private String mark;
            private String image;

            /**
             * Like the other four-field constructors, mark comes before image, and both are stored
             * unchanged.
             */
            public ChassisBean(int id, int status, String mark, String image) {
                this.id = id;
                this.status = status;
                this.mark = mark;
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Four-field item type for the parts list; printing it gives Object's default text form.
         */
        public static class PartsBean implements Serializable {
            /**
             * id : 1
             * status : 0
             * mark :
             * image :
             */

            private int id;
            private int status;
            private String mark;
            private String image;

            /**
             * Copies the arguments into fields; nothing checks that id is unique within the parts
             * list.
             */
            public PartsBean(int id, int status, String mark, String image) {
                this.id = id;
                this.status = status;
                this.mark = mark;
                this.image = image;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * The only nested detection type with an explicit no-argument constructor alongside the
         * two-argument one.
         */
        public static class BodyframeMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            /**
             * Leaves id and status at 0, giving the same state as new BodyframeMarkBean(0, 0).
             */
            public BodyframeMarkBean() {
            }

            /**
             * Sets both fields at once; the setters below can still change them later.
             */
            public BodyframeMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

        }

        /**
         * Has an id even though ApshellBean does not; only the two-argument constructor exists.
         */
        public static class ApshellMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            /**
             * Stores id and status as given; both are ints, so their order is not checked by the
             * compiler.
             */
            public ApshellMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Two-field mark type for encomp; only the two-argument constructor is declared.
         */
        public static class EncompMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            public EncompMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Mark type for cockpit with the same id and status shape as the other mark types, yet a
         * separate class.
         */
        public static class CockpitMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            public CockpitMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Mark type for ignition; it has no toString override, so it prints in Object's default
         * form.
         */
        public static class IgnitionMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            public IgnitionMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Mark type for racing; building one needs both id and status.
         */
        public static class RacingMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            public RacingMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Mark type for chassis, holding id and status with no link to ChassisBean entries.
         */
        public static class ChassisMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            public ChassisMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Mark type for parts; nothing here ties its id to a PartsBean id.
         */
        public static class PartsMarkBean implements Serializable {
            /**
             * id : 1
             * status : 0
             */

            private int id;
            private int status;

            public PartsMarkBean(int id, int status) {
                this.id = id;
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    //图片信息
    public static class ImageBean implements Serializable {

        /**
         * Static nested with no declared constructor, so it starts with every field null. Each
         * field is a string with no format check, and null means not set.
         */
        private String clmp;
        /**
         * clzp1 to clzp9 are nine numbered slots held as separate fields rather than a list, so
         * code that walks them must call each getter in turn.
         */
        private String clzp1;
        private String clzp2;
        private String clzp3;
        private String clzp4;
        private String clzp5;
        private String clzp6;
        private String clzp7;
        private String clzp8;
        private String clzp9;
        /**
         * wgzp1 to wgzp9 follow the same pattern, nine separate fields; adding a tenth means a new
         * field plus its getter and setter.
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
        private String fdjc;
        private String yb;
        private String zkt;
        private String hpzy;
        private String qpzy;
        private String ybtczg;
        private String clzhf;
        private String clyhb;
        private String clzqf;
        private String clzqb;
        private String xszzp;
        private String vinzp;
        private String cpzp;

        /**
         * The getters are declared in a different order from the fields; this has no effect on
         * behaviour.
         */
        public String getClzp9() {
            return clzp9;
        }

        public void setClzp9(String clzp9) {
            this.clzp9 = clzp9;
        }

        /**
         * Returns cpzp as stored, or null when it was never set.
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

        /**
         * Returns clmp unchanged; this getter does no lookup or path building.
         */
        public String getClmp() {
            return clmp;
        }

        public void setClmp(String clmp) {
            this.clmp = clmp;
        }

        /**
         * First of the numbered clzp getters; each returns only its own field.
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
         * First of the numbered wgzp getters; like the clzp ones, these share no storage with each
         * other.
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

        /**
         * Last setter in the class; like the others, it stores the string reference and returns
         * nothing.
         */
        public void setWgzp9(String wgzp9) {
            this.wgzp9 = wgzp9;
        }
    }
}
