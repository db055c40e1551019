/*
 * Holds nineteen named lists of strings, one of them a list of lists, behind plain getters and
 * setters. Setters store the caller's list reference and getters hand the same reference back, so
 * adding to or clearing a list taken from a getter changes this bean, and changes the caller makes
 * to a list after passing it in show up here too. Every list is null until set, so readers must
 * check for null before iterating. Serialization of the whole object only works if the stored list
 * implementations are themselves serializable.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;
import java.util.List;

public class CarTempAttrList implements Serializable{
    /**
     * Field names keep their underscores, so JavaBeans property names match them exactly; for
     * example getCu_category maps to the property cu_category.
     */
    private List<String> cu_category;
    private List<String> cu_isowner;
    private List<String> ar_isuse;
    private List<String> au_state;
    private List<String> ar_khxq;
    private List<String> ar_pgfs;
    private List<String> rf_state;
    private List<String> bu_mstate;
    /**
     * The only nested field: each element is itself a list of strings, so reading one value takes
     * two indexes; for example getBu_cstate().get(1).get(0) reads the first string of the second
     * inner list, and inner lists need not share a length.
     */
    private List<List<String>> bu_cstate;
    private List<String> ch_state;
    private List<String> ch_ctype;
    private List<String> ch_payment;
    private List<String> iv_purchase;
    private List<String> iv_state;
    private List<String> iv_outway;
    private List<String> nm_ntype;
    private List<String> nm_from;
    private List<String> nm_target;
    private List<String> sex;

    public List<String> getSex() {
        return sex;
    }

    public void setSex(List<String> sex) {
        this.sex = sex;
    }

    public List<String> getCu_category() {
        return cu_category;
    }

    public void setCu_category(List<String> cu_category) {
        this.cu_category = cu_category;
    }

    public List<String> getCu_isowner() {
        return cu_isowner;
    }

    public void setCu_isowner(List<String> cu_isowner) {
        this.cu_isowner = cu_isowner;
    }

    public List<String> getAr_isuse() {
        return ar_isuse;
    }

    public void setAr_isuse(List<String> ar_isuse) {
        this.ar_isuse = ar_isuse;
    }

    public List<String> getAu_state() {
        return au_state;
    }

    public void setAu_state(List<String> au_state) {
        this.au_state = au_state;
    }

    public List<String> getAr_khxq() {
        return ar_khxq;
    }

    public void setAr_khxq(List<String> ar_khxq) {
        this.ar_khxq = ar_khxq;
    }

    public List<String> getAr_pgfs() {
        return ar_pgfs;
    }

    public void setAr_pgfs(List<String> ar_pgfs) {
        this.ar_pgfs = ar_pgfs;
    }

    public List<String> getRf_state() {
        return rf_state;
    }

    public void setRf_state(List<String> rf_state) {
        this.rf_state = rf_state;
    }

    public List<String> getBu_mstate() {
        return bu_mstate;
    }

    public void setBu_mstate(List<String> bu_mstate) {
        this.bu_mstate = bu_mstate;
    }

    public List<List<String>> getBu_cstate() {
        return bu_cstate;
    }

    /**
     * Replaces the outer list only; the inner lists passed in are kept by reference as well.
     */
    public void setBu_cstate(List<List<String>> bu_cstate) {
        this.bu_cstate = bu_cstate;
    }

    public List<String> getCh_state() {
        return ch_state;
    }

    public void setCh_state(List<String> ch_state) {
        this.ch_state = ch_state;
    }

    public List<String> getCh_ctype() {
        return ch_ctype;
    }

    public void setCh_ctype(List<String> ch_ctype) {
        this.ch_ctype = ch_ctype;
    }

    public List<String> getCh_payment() {
        return ch_payment;
    }

    public void setCh_payment(List<String> ch_payment) {
        this.ch_payment = ch_payment;
    }

    public List<String> getIv_purchase() {
        return iv_purchase;
    }

    public void setIv_purchase(List<String> iv_purchase) {
        this.iv_purchase = iv_purchase;
    }

    public List<String> getIv_state() {
        return iv_state;
    }

    public void setIv_state(List<String> iv_state) {
        this.iv_state = iv_state;
    }

    public List<String> getIv_outway() {
        return iv_outway;
    }

    public void setIv_outway(List<String> iv_outway) {
        this.iv_outway = iv_outway;
    }

    public List<String> getNm_ntype() {
        return nm_ntype;
    }

    public void setNm_ntype(List<String> nm_ntype) {
        this.nm_ntype = nm_ntype;
    }

    public List<String> getNm_from() {
        return nm_from;
    }

    public void setNm_from(List<String> nm_from) {
        this.nm_from = nm_from;
    }

    public List<String> getNm_target() {
        return nm_target;
    }

    public void setNm_target(List<String> nm_target) {
        this.nm_target = nm_target;
    }
}
