/*
 * Wraps a data list of DataBean entries, each giving an evaluator's uid and real name.
 */
package com.fentanex.er.bean.fast_evaluate;

import java.util.List;

/**
 * 可授权的评估师列表
 */
public class PushListEvaluater {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String realname;

        public String getUid() {
            return uid;
        }

        public String getRealname() {
            return realname;
        }
    }
}
