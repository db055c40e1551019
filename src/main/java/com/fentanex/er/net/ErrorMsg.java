package com.fentanex.er.net;

/**
 * 解析失败时的返回内容
 */
public class ErrorMsg {
}
