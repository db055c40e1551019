/*
 * Holds a shared, non-final array of banner addresses that starts empty and can be replaced at run
 * time.
 */
package com.fentanex.er;

/**
 * 轮播图地址
 */
public final class BannerImages {
    public static String[] urls = {};
}
