package com.fentanex.er.bean.evaluate;

/**
 * 客户档案，字段同评估详情中的客户信息
 */
public class CustomerArchiveInfo extends EvaluateDetailResult2.CustomerBean {
}
