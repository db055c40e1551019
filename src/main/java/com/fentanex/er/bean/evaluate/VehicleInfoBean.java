/*
 * Holds one vehicle record as a mutable JavaBean with eighty-one String fields and one
 * CustomerArchiveInfo field, each reached through a plain getter and setter with no validation,
 * conversion or defaulting. Many properties come in pairs, a raw value such as brand or cyear and
 * a matching *_name field, and the class never links the two, so whoever fills the bean must set
 * both. Every field starts as null and stays null until its setter runs, so readers must handle
 * null. Because the class is Serializable, Java serialization also writes the customer field, so
 * that object's type must be serializable whenever it is non-null.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

/**
 * @Title 车型实体类
 **/
public class VehicleInfoBean implements Serializable{

    /**
     * Nothing here treats vid as a key: there is no equals or hashCode, so two beans with the same
     * vid are still unequal objects inside sets and maps.
     */
    private String vid;
    private String channel;
    private String vin;
    private String engineno;
    private String brand;
    private String series;
    private String spec;
    private String cyear;
    private String bodystyle;
    /**
     * The date-like fields are plain Strings with no enforced format, so any text is accepted and
     * sorting them sorts text unless the caller parses them first.
     */
    private String mfgdate;
    private String exwdate;
    /**
     * Mileage is text too, so as Strings "9" sorts after "10"; compare it as a number only after
     * parsing.
     */
    private String mileage;
    private String licdate;
    private String vaidate;
    private String tcidate;
    private String vavtdate;
    private String transfers;
    private String isuse;
    private String exteriorcolor;
    private String interiorcolor;
    private String epower;
    private String emission;
    private String displace;
    private String dispunit;
    private String fueltype;
    private String drivetrain;
    private String cylinders;
    private String seats;
    private String trans;
    private String speed;
    private String door;
    /**
     * The fields from sunroof through lcdnum are stored as free text; the class puts no limit on
     * which values they hold.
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
    private String acnum;
    private String autodoor;
    private String lcdnum;
    /**
     * ownercid is independent of the customer field below; setting one never updates the other, so
     * they can disagree.
     */
    private String ownercid;
    private String verank;
    private String tchannel;
    private String tdateline;
    private String tstate;
    private String plate;
    private String facturer;
    private String gdprice;
    /**
     * The *_name fields are separate from the raw fields above: setBrand leaves brand_name
     * untouched and the reverse, so a bean filled with only one of each pair shows a raw value
     * with a null name.
     */
    private String brand_name;
    private String series_name;
    private String spec_name;
    private String facturer_name;
    /**
     * The only non-String field. The bean stores the reference it is given, so getCustomer returns
     * that same object and changes made through it show up when this bean is read again.
     */
    private CustomerArchiveInfo customer;
    /**
     * The remaining *_name fields follow the same rule as brand_name: nothing fills them from
     * their raw counterparts.
     */
    private String emission_name;
    private String bodystyle_name;
    private String drivetrain_name;
    private String cylinders_name;
    private String seats_name;
    private String speed_name;
    private String door_name;
    private String interiorcolor_name;
    private String exteriorcolor_name;
    private String cyear_name;
    private String trans_name;
    private String fueltype_name;

    /**
     * Accessor names keep the underscore, so bean-mapping tools see a property named
     * exteriorcolor_name that is distinct from exteriorcolor.
     */
    public String getExteriorcolor_name() {
        return exteriorcolor_name;
    }

    /**
     * Like every setter in the class, stores the argument as is, including null or empty text,
     * with no trimming or checking.
     */
    public void setExteriorcolor_name(String exteriorcolor_name) {
        this.exteriorcolor_name = exteriorcolor_name;
    }

    public String getCyear_name() {
        return cyear_name;
    }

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

    public String getInteriorcolor_name() {
        return interiorcolor_name;
    }

    public void setInteriorcolor_name(String interiorcolor_name) {
        this.interiorcolor_name = interiorcolor_name;
    }

    /**
     * Getters for the raw fields begin here; the *_name accessors come first in the file even
     * though their fields are declared last.
     */
    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the stored text unchanged; the class makes no length or character check on vin.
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
     * Callers that need a number must parse this String themselves; Integer.parseInt throws
     * NumberFormatException on null, empty or non-digit text.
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
     * Held as text like the other counts, so a caller computing with transfers must parse it and
     * handle null.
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

    /**
     * displace and dispunit are kept apart and never combined here, so anything that displays the
     * two together must join them itself.
     */
    public String getDisplace() {
        return displace;
    }

    public void setDisplace(String displace) {
        this.displace = displace;
    }

    /**
     * Returns the unit text alone; a null unit with a non-null displace is possible because each
     * setter runs independently.
     */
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
     * The feature getters from here through getLcdnum return whatever text was stored, with no
     * mapping to booleans or numbers.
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

    /**
     * Returns only the stored String; it is not read from getCustomer(), even when a customer
     * object is set.
     */
    public String getOwnercid() {
        return ownercid;
    }

    public void setOwnercid(String ownercid) {
        this.ownercid = ownercid;
    }

    public String getVerank() {
        return verank;
    }

    public void setVerank(String verank) {
        this.verank = verank;
    }

    public String getTchannel() {
        return tchannel;
    }

    public void setTchannel(String tchannel) {
        this.tchannel = tchannel;
    }

    public String getTdateline() {
        return tdateline;
    }

    public void setTdateline(String tdateline) {
        this.tdateline = tdateline;
    }

    public String getTstate() {
        return tstate;
    }

    public void setTstate(String tstate) {
        this.tstate = tstate;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getFacturer() {
        return facturer;
    }

    public void setFacturer(String facturer) {
        this.facturer = facturer;
    }

    /**
     * Price is held as text, so arithmetic on it needs parsing first, and parsing fails on null or
     * non-numeric content.
     */
    public String getGdprice() {
        return gdprice;
    }

    public void setGdprice(String gdprice) {
        this.gdprice = gdprice;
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

    public String getFacturer_name() {
        return facturer_name;
    }

    public void setFacturer_name(String facturer_name) {
        this.facturer_name = facturer_name;
    }

    /**
     * May return null when no customer was set. Otherwise it returns the same instance passed to
     * setCustomer, not a copy.
     */
    public CustomerArchiveInfo getCustomer() {
        return customer;
    }

    /**
     * Replaces the held reference outright; passing null clears it, and the earlier object is
     * neither copied nor altered.
     */
    public void setCustomer(CustomerArchiveInfo customer) {
        this.customer = customer;
    }

}
