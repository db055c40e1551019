/*
 * Holds one evaluation record as a flat, mutable JavaBean. The outer class carries vehicle
 * identity, dates, equipment and document values, prices and workflow fields. Three static nested
 * beans hold the customer, the images and per-area detection counts, and a fourth nested object
 * uses a type from EvaluateDetailResult2. The fields are private and exposed through plain getters
 * and setters, so a caller or a property-based mapper fills the object through setters and reads
 * it through getters in any order. No setter validates, converts or copies its argument, no field
 * is computed from another, and the whole graph implements Serializable for standard Java
 * serialization.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

/**
 * The class declares no constructor, so it is created through the implicit public no-argument
 * constructor. No field has an initializer, so every int starts at 0 and every reference at null
 * until a setter runs. No serialVersionUID is declared, so Java computes one from the class
 * structure. Adding, removing or retyping a field or method changes that value, and streams
 * written before the change then fail on read with InvalidClassException. equals and hashCode are
 * not overridden, so two instances holding identical values compare unequal and hash by identity.
 */
public class EvaluateDetailResult implements Serializable{

    /**
     * These int identifiers cannot express absence. An id that was never set reads as 0, so code
     * that accepts 0 as a real id cannot tell it apart from an unfilled field. Switching to
     * Integer would allow null, but it changes the getter and setter types for every caller.
     */
    private int aid;
    private int channel;
    private int bid;
    private int pid;
    /**
     * String identifiers from afid onward are stored exactly as given, with no trimming, case
     * change or format check, and they stay null when never set.
     */
    private String afid;
    private String vin;
    private String engineno;
    private String plate;
    private String brand;
    private String series;
    private String spec;
    private String ibrand;
    private String iseries;
    private String ispec;
    private String cyear;
    private String bodystyle;
    /**
     * Each _name field sits beside an unsuffixed field of the same stem, such as series and
     * series_name or spec and spec_name. Nothing here keeps a pair in step, so setting one leaves
     * the other untouched. The underscore also appears in the accessor names, so under JavaBeans
     * naming the exposed property is series_name, and renaming the field or accessor changes the
     * property name any reflective mapper sees.
     */
    private String series_name;
    private String spec_name;
    private String ibrand_name;
    private String iseries_name;
    private String ispec_name;

    /**
     * The fields in this block whose names end in date are plain ints, and this class fixes no
     * unit or epoch for them. No conversion or range check happens, so the integer the source
     * supplies, including 0 for a missing value, comes back unchanged from the getter.
     */
    private int mfgdate;
    private int exwdate;
    private int mileage;
    private int licdate;
    private int vaidate;
    private int tcidate;
    private int vavtdate;
    /**
     * transfers and isuse are unchecked ints, so negative or out-of-range values are stored
     * exactly as given.
     */
    private int transfers;
    private int isuse;
    private String exteriorcolor;
    private String interiorcolor;

    /**
     * epower is an int, while the specification fields from emission through door are Strings.
     * Numeric-looking values such as displace or seats are therefore never parsed here. Any
     * arithmetic on them needs a caller-side conversion, and that conversion can fail on null or
     * non-numeric text.
     */
    private int epower;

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
     * The int values from sunroof through vci, and gdprice and useage, have no enumerated range
     * enforced. A value that was never supplied becomes 0, and a caller reading these as on/off
     * flags sees that 0 as the off state.
     */
    private int sunroof;
    private int leatherchair;
    private int abs;
    private int autochair;
    private int pdmirrors;
    private int alloywheel;
    private int caralarm;
    private int pps;
    private int steelwheels;
    private int pdc;
    private int pav;
    private int reverseimg;
    private int ccs;
    private int avigation;
    private int smartkey;
    private int emblem;
    private int speker;
    private int cd;
    private int dvd;
    private int mp3;
    private int cmtv;
    private int cardvr;
    private int airbag;
    private int acnum;
    private int autodoor;
    private int lcdnum;
    private int vpt;
    private int invoice;
    private int velic;
    private int vrlic;
    private int tcilic;
    private int vavtlic;
    private int sparekey;
    private int norecord;
    private int mortgage;
    private int carryplate;
    private int vci;
    /**
     * gdprice is an int, but refprice below is a String. The two price-named fields need different
     * handling and cannot be compared without parsing refprice first.
     */
    private int gdprice;
    private int useage;


    private String insurer;
    /**
     * image is null until setImage is called. Any nested value read through getImage() must be
     * guarded with a null check on the bean itself.
     */
    private ImageBean image;
    private String cover;
    /**
     * The type is the nested DetectionBean of EvaluateDetailResult2, not a bean declared in this
     * file, so any change to that type alters the shape of this object. Java serialization of this
     * record also writes this object. A non-null value must therefore be serializable itself, or
     * writeObject throws NotSerializableException.
     */
    private EvaluateDetailResult2.DetectionBean detection;
    /**
     * detection_count is stored separately from detection. Nothing here derives these counts from
     * the detection object or checks that the two agree.
     */
    private DetectionCountBean detection_count;
    /**
     * isacc, isburn and isws are ints, not booleans, so their accessors are getIsacc and so on,
     * and the exposed property names keep the is prefix. Changing them to boolean would change the
     * values they accept and, with an isX getter, the property name as well.
     */
    private int isacc;
    private int isburn;
    private int isws;
    /**
     * refprice and verdict are free-form Strings, and nothing here formats, rounds or validates
     * them.
     */
    private String refprice;
    private String verdict;
    /**
     * cphone and conphone are plain Strings with no link to the phone and sparephone fields inside
     * CustomerBean. Updating one level never updates the other.
     */
    private String cphone;
    private String khqwsj;
    private int ccsp;
    private String conname;
    private String conphone;
    private String province;
    private String city;
    private String verank;
    private String facturer;
    /**
     * state accepts any int, because this class defines no set of allowed values. An unset object
     * also reports 0.
     */
    private int state;
    /**
     * ownercid, adduid, apuid and lastuid are Strings, while aid, bid and pid above are ints. Ids
     * from the two groups cannot be compared without a conversion.
     */
    private String ownercid;
    private String adduid;
    private String apuid;
    private String lastuid;
    private int lastpost;
    private String sysmsg;
    /**
     * dateline and uptime are ints here, but CustomerBean keeps its own dateline and lastpost as
     * Strings. Same-named values at the two levels need different handling.
     */
    private int dateline;
    private int uptime;
    private String pgfs;
    private String khxq;
    private int sczcdate;
    /**
     * customer is null until setCustomer runs. No outer field is filled from it, so province,
     * city, conname and the rest stay independent of the customer's own address and phone values.
     */
    private CustomerBean customer;
    /**
     * brand_name and facturer_name follow the same pattern as the other _name fields. They are
     * independent of brand and facturer and are exposed under underscore property names.
     */
    private String brand_name;
    private String facturer_name;
    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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

    public int getMfgdate() {
        return mfgdate;
    }

    public void setMfgdate(int mfgdate) {
        this.mfgdate = mfgdate;
    }

    public int getExwdate() {
        return exwdate;
    }

    public void setExwdate(int exwdate) {
        this.exwdate = exwdate;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getLicdate() {
        return licdate;
    }

    public void setLicdate(int licdate) {
        this.licdate = licdate;
    }

    public int getVaidate() {
        return vaidate;
    }

    public void setVaidate(int vaidate) {
        this.vaidate = vaidate;
    }

    public int getTcidate() {
        return tcidate;
    }

    public void setTcidate(int tcidate) {
        this.tcidate = tcidate;
    }

    public int getVavtdate() {
        return vavtdate;
    }

    public void setVavtdate(int vavtdate) {
        this.vavtdate = vavtdate;
    }

    public int getTransfers() {
        return transfers;
    }

    public void setTransfers(int transfers) {
        this.transfers = transfers;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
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

    public int getEpower() {
        return epower;
    }

    public void setEpower(int epower) {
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

    public int getSunroof() {
        return sunroof;
    }

    public void setSunroof(int sunroof) {
        this.sunroof = sunroof;
    }

    public int getLeatherchair() {
        return leatherchair;
    }

    public void setLeatherchair(int leatherchair) {
        this.leatherchair = leatherchair;
    }

    public int getAbs() {
        return abs;
    }

    public void setAbs(int abs) {
        this.abs = abs;
    }

    public int getAutochair() {
        return autochair;
    }

    public void setAutochair(int autochair) {
        this.autochair = autochair;
    }

    public int getPdmirrors() {
        return pdmirrors;
    }

    public void setPdmirrors(int pdmirrors) {
        this.pdmirrors = pdmirrors;
    }

    public int getAlloywheel() {
        return alloywheel;
    }

    public void setAlloywheel(int alloywheel) {
        this.alloywheel = alloywheel;
    }

    public int getCaralarm() {
        return caralarm;
    }

    public void setCaralarm(int caralarm) {
        this.caralarm = caralarm;
    }

    public int getPps() {
        return pps;
    }

    public void setPps(int pps) {
        this.pps = pps;
    }

    public int getSteelwheels() {
        return steelwheels;
    }

    public void setSteelwheels(int steelwheels) {
        this.steelwheels = steelwheels;
    }

    public int getPdc() {
        return pdc;
    }

    public void setPdc(int pdc) {
        this.pdc = pdc;
    }

    public int getPav() {
        return pav;
    }

    public void setPav(int pav) {
        this.pav = pav;
    }

    public int getReverseimg() {
        return reverseimg;
    }

    public void setReverseimg(int reverseimg) {
        this.reverseimg = reverseimg;
    }

    public int getCcs() {
        return ccs;
    }

    public void setCcs(int ccs) {
        this.ccs = ccs;
    }

    public int getAvigation() {
        return avigation;
    }

    public void setAvigation(int avigation) {
        this.avigation = avigation;
    }

    public int getSmartkey() {
        return smartkey;
    }

    public void setSmartkey(int smartkey) {
        this.smartkey = smartkey;
    }

    public int getEmblem() {
        return emblem;
    }

    public void setEmblem(int emblem) {
        this.emblem = emblem;
    }

    public int getSpeker() {
        return speker;
    }

    public void setSpeker(int speker) {
        this.speker = speker;
    }

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public int getDvd() {
        return dvd;
    }

    public void setDvd(int dvd) {
        this.dvd = dvd;
    }

    public int getMp3() {
        return mp3;
    }

    public void setMp3(int mp3) {
        this.mp3 = mp3;
    }

    public int getCmtv() {
        return cmtv;
    }

    public void setCmtv(int cmtv) {
        this.cmtv = cmtv;
    }

    public int getCardvr() {
        return cardvr;
    }

    public void setCardvr(int cardvr) {
        this.cardvr = cardvr;
    }

    public int getAirbag() {
        return airbag;
    }

    public void setAirbag(int airbag) {
        this.airbag = airbag;
    }

    public int getAcnum() {
        return acnum;
    }

    public void setAcnum(int acnum) {
        this.acnum = acnum;
    }

    public int getAutodoor() {
        return autodoor;
    }

    public void setAutodoor(int autodoor) {
        this.autodoor = autodoor;
    }

    public int getLcdnum() {
        return lcdnum;
    }

    public void setLcdnum(int lcdnum) {
        this.lcdnum = lcdnum;
    }

    public int getVpt() {
        return vpt;
    }

    public void setVpt(int vpt) {
        this.vpt = vpt;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public int getVelic() {
        return velic;
    }

    public void setVelic(int velic) {
        this.velic = velic;
    }

    public int getVrlic() {
        return vrlic;
    }

    public void setVrlic(int vrlic) {
        this.vrlic = vrlic;
    }

    public int getTcilic() {
        return tcilic;
    }

    public void setTcilic(int tcilic) {
        this.tcilic = tcilic;
    }

    public int getVavtlic() {
        return vavtlic;
    }

    public void setVavtlic(int vavtlic) {
        this.vavtlic = vavtlic;
    }

    public int getSparekey() {
        return sparekey;
    }

    public void setSparekey(int sparekey) {
        this.sparekey = sparekey;
    }

    public int getNorecord() {
        return norecord;
    }

    public void setNorecord(int norecord) {
        this.norecord = norecord;
    }

    public int getMortgage() {
        return mortgage;
    }

    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    public int getCarryplate() {
        return carryplate;
    }

    public void setCarryplate(int carryplate) {
        this.carryplate = carryplate;
    }

    public int getVci() {
        return vci;
    }

    public void setVci(int vci) {
        this.vci = vci;
    }

    public String getInsurer() {
        return insurer;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public ImageBean getImage() {
        return image;
    }

    /**
     * The setter keeps the caller's reference rather than a copy, and getImage returns that same
     * object. A change made through either reference is visible through both, and passing null
     * clears the images.
     */
    public void setImage(ImageBean image) {
        this.image = image;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public EvaluateDetailResult2.DetectionBean getDetection() {
        return detection;
    }

    /**
     * Stores the given DetectionBean or null as is. Later mutation of that object by the caller
     * changes what this record holds.
     */
    public void setDetection(EvaluateDetailResult2.DetectionBean detection) {
        this.detection = detection;
    }

    public DetectionCountBean getDetection_count() {
        return detection_count;
    }

    /**
     * Stores the counts object without copying it or cross-checking it against detection. Passing
     * null clears it.
     */
    public void setDetection_count(DetectionCountBean detection_count) {
        this.detection_count = detection_count;
    }

    public int getIsacc() {
        return isacc;
    }

    public void setIsacc(int isacc) {
        this.isacc = isacc;
    }

    public int getIsburn() {
        return isburn;
    }

    public void setIsburn(int isburn) {
        this.isburn = isburn;
    }

    public int getIsws() {
        return isws;
    }

    public void setIsws(int isws) {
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

    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public int getLastpost() {
        return lastpost;
    }

    public void setLastpost(int lastpost) {
        this.lastpost = lastpost;
    }

    public String getSysmsg() {
        return sysmsg;
    }

    public void setSysmsg(String sysmsg) {
        this.sysmsg = sysmsg;
    }

    public int getDateline() {
        return dateline;
    }

    public void setDateline(int dateline) {
        this.dateline = dateline;
    }

    public int getUptime() {
        return uptime;
    }

    public void setUptime(int uptime) {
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

    public int getSczcdate() {
        return sczcdate;
    }

    public void setSczcdate(int sczcdate) {
        this.sczcdate = sczcdate;
    }

    public int getCcsp() {
        return ccsp;
    }

    public void setCcsp(int ccsp) {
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

    public int getGdprice() {
        return gdprice;
    }

    public void setGdprice(int gdprice) {
        this.gdprice = gdprice;
    }

    public int getUseage() {
        return useage;
    }

    public void setUseage(int useage) {
        this.useage = useage;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    /**
     * Replaces the whole customer object and does not merge fields. A partially filled
     * CustomerBean set here drops every value of the previous one.
     */
    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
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
     * CustomerBean is static, so it holds no hidden reference to an enclosing
     * EvaluateDetailResult. It can be created on its own through its implicit no-argument
     * constructor, which reflective mappers and deserializers rely on. Every field is a String,
     * including channel, lastpost and dateline, which are ints in the outer class. None of them is
     * parsed or range-checked.
     */
    public static class CustomerBean implements Serializable {

        /**
         * cid is not tied to the outer ownercid in any way. Nothing here requires the two to match
         * or copies one into the other.
         */
        private String cid;
        private String channel;
        private String pcid;
        private String category;
        private String realname;
        private String phone;
        private String phoneaddr;
        private String sex;
        private String sparephone;
        private String address;
        /**
         * isowner is a String rather than a boolean, so its getter is getIsowner. Any test of it
         * must compare the text value.
         */
        private String isowner;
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

        public String getIsowner() {
            return isowner;
        }

        public void setIsowner(String isowner) {
            this.isowner = isowner;
        }

        public String getLastpost() {
            return lastpost;
        }

        /**
         * Takes a String, while the outer setLastpost takes an int. Copying the value between the
         * two levels needs an explicit conversion, such as Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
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

    /**
     * ImageBean is a static nested holder of String fields only, each set and read independently.
     * It keeps whatever strings it receives, with no format, existence or uniqueness check. Two
     * fields may therefore hold the same value, and any of them may be null.
     */
    public static class ImageBean implements Serializable {

        private String cpzp;
        private String xszzp;
        private String vinzp;
        private String clzqb;
        private String clzqf;
        private String clyhb;
        private String clzhf;
        private String ybtczg;
        private String qpzy;
        private String hpzy;
        private String zkt;
        private String yb;
        private String fdjc;
        private String clmp;
        /**
         * clzp1 to clzp8 and wgzp1 to wgzp9 are separate properties, not an array or list, so the
         * number of slots is fixed by the class. Another entry needs a new field with its own
         * getter and setter, which also changes the computed serialVersionUID. Reading them all
         * means calling each getter in turn.
         */
        private String clzp1;
        private String clzp2;
        private String clzp3;
        private String clzp4;
        private String clzp5;
        private String clzp6;
        private String clzp7;
        private String clzp8;
        private String wgzp1;
        private String wgzp2;
        private String wgzp3;
        private String wgzp4;
        private String wgzp5;
        private String wgzp6;
        private String wgzp7;
        private String wgzp8;
        private String wgzp9;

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
    }

    /**
     * DetectionCountBean is a static nested bean of ints only, so an absent count reads as 0 and
     * cannot be told apart from a real zero. No field is derived from another: no total is
     * computed, and no _mark value is checked against its partner.
     */
    public static class DetectionCountBean implements Serializable {

        /**
         * Most base fields have a matching _mark field: apshell, bodyframe, encomp, cockpit,
         * ignition, racing, chassis and parts. paint and tire have none, so code that walks the
         * pairs must handle those two separately.
         */
        private int apshell;
        private int bodyframe;
        private int encomp;
        /**
         * The declaration order is mixed; for example, encomp_mark comes before paint and
         * bodyframe_mark comes after chassis_mark. Java serialization orders fields by type and
         * name, not by declaration, so reordering these lines does not change the serialized form.
         */
        private int encomp_mark;
        private int paint;
        private int apshell_mark;
        private int tire;
        private int cockpit;
        private int cockpit_mark;
        private int ignition;
        private int ignition_mark;
        private int racing;
        private int racing_mark;
        private int chassis;
        private int chassis_mark;
        private int bodyframe_mark;
        private int parts;
        private int parts_mark;

        public int getApshell() {
            return apshell;
        }

        public void setApshell(int apshell) {
            this.apshell = apshell;
        }

        public int getBodyframe() {
            return bodyframe;
        }

        public void setBodyframe(int bodyframe) {
            this.bodyframe = bodyframe;
        }

        public int getBodyframe_mark() {
            return bodyframe_mark;
        }

        public void setBodyframe_mark(int bodyframe_mark) {
            this.bodyframe_mark = bodyframe_mark;
        }

        public int getCockpit() {
            return cockpit;
        }

        public void setCockpit(int cockpit) {
            this.cockpit = cockpit;
        }

        public int getEncomp() {
            return encomp;
        }

        public void setEncomp(int encomp) {
            this.encomp = encomp;
        }

        public int getEncomp_mark() {
            return encomp_mark;
        }

        public void setEncomp_mark(int encomp_mark) {
            this.encomp_mark = encomp_mark;
        }

        public int getIgnition() {
            return ignition;
        }

        public void setIgnition(int ignition) {
            this.ignition = ignition;
        }

        public int getPaint() {
            return paint;
        }

        public void setPaint(int paint) {
            this.paint = paint;
        }

        public int getApshell_mark() {
            return apshell_mark;
        }

        public void setApshell_mark(int apshell_mark) {
            this.apshell_mark = apshell_mark;
        }

        public int getTire() {
            return tire;
        }

        public void setTire(int tire) {
            this.tire = tire;
        }

        public int getCockpit_mark() {
            return cockpit_mark;
        }

        public void setCockpit_mark(int cockpit_mark) {
            this.cockpit_mark = cockpit_mark;
        }

        public int getIgnition_mark() {
            return ignition_mark;
        }

        public void setIgnition_mark(int ignition_mark) {
            this.ignition_mark = ignition_mark;
        }

        public int getRacing() {
            return racing;
        }

        public void setRacing(int racing) {
            this.racing = racing;
        }

        public int getRacing_mark() {
            return racing_mark;
        }

        public void setRacing_mark(int racing_mark) {
            this.racing_mark = racing_mark;
        }

        public int getChassis() {
            return chassis;
        }

        public void setChassis(int chassis) {
            this.chassis = chassis;
        }

        public int getChassis_mark() {
            return chassis_mark;
        }

        public void setChassis_mark(int chassis_mark) {
            this.chassis_mark = chassis_mark;
        }

        public int getParts() {
            return parts;
        }

        public void setParts(int parts) {
            this.parts = parts;
        }

        public int getParts_mark() {
            return parts_mark;
        }

        /**
         * Like the other setters in this bean, it stores the value without a bounds check, so a
         * negative count is kept as given.
         */
        public void setParts_mark(int parts_mark) {
            this.parts_mark = parts_mark;
        }
    }
}
