/*
 * One quick evaluation record: pid, h5, push type, push archive type, spec name, zqb, state,
 * plate, owner name and phone, and dateline. Every field is a string with a getter only, so
 * numeric codes and the dateline are compared or parsed as text.
 */
package com.fentanex.er.bean.fast_evaluate;

/**
 * 快速评估记录
 */
public class FastEvaluateRecord {
    private String pid;
    private String h5;
    private String push_type;
    private String push_archive_type;
    private String spec_name;
    private String zqb;
    private String state;
    private String plate;
    private String owner_realname;
    private String owner_phone;
    private String dateline;

    public String getPid() {
        return pid;
    }

    public String getH5() {
        return h5;
    }

    public String getPush_type() {
        return push_type;
    }

    public String getPush_archive_type() {
        return push_archive_type;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getZqb() {
        return zqb;
    }

    public String getState() {
        return state;
    }

    public String getPlate() {
        return plate;
    }

    public String getOwner_realname() {
        return owner_realname;
    }

    public String getOwner_phone() {
        return owner_phone;
    }

    public String getDateline() {
        return dateline;
    }
}
