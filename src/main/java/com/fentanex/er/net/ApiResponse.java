/*
 * Generic reply shape: a status code and message, a payload of type T in data or rows, and a total
 * count.
 */
package com.fentanex.er.net;

/**
 * 接口返回的统一结构
 */
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;
    public T rows;
    /**
     * 列表的总条数
     */
    public int total;
}
