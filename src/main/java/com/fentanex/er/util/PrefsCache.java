/*
 * Caches objects in SharedPreferences by Java-serializing them to Base64 text. saveObject and
 * loadObject work for any preferences file and key. The typed helpers all use the "channel_info"
 * file with fixed keys, so clearChannelInfo wipes all of them at once. Loaders cast the stored
 * object back and return null when nothing is stored or decoding fails.
 */
package com.fentanex.er.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.fentanex.er.MyApplication;
import com.fentanex.er.bean.evaluate.CarBasicInfoList;
import com.fentanex.er.bean.evaluate.CarTempAttrList;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrefsCache {
    private static final String NAME_CHANEL_INFO = "channel_info";
    /**
     * Returns null when writing fails, for example when the object or one of its fields is not
     * Serializable. A null obj is written as a serialized null, not skipped.
     */
    private static String serialize(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            String serStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(),
                    Base64.DEFAULT));
            objectOutputStream.close();
            return serStr;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any failure, including a missing class or an InvalidClassException, yields null instead of
     * an exception.
     */
    private static Object deserialize(String serStr) {
        byte[] bytes = Base64.decode(serStr.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteStream);
            Object obj = objectInputStream.readObject();
            objectInputStream.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存对象
     * @param prefName
     * @param dataName
     * @param data
     */
    public static void saveObject(String prefName, String dataName, Object data)
    {
        Context ctx = MyApplication.getInstance().getApplicationContext();
        SharedPreferences.Editor sharedata = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
        // If serialize returned null, putString with a null value removes the key, as
        // SharedPreferences defines it.
        sharedata.putString(dataName, serialize(data));
        // commit writes before returning, unlike the apply used by clearChannelInfo.
        sharedata.commit();
    }

    /**
     * 获取数据对象
     * @param prefName
     * @param dataName
     * @return
     */
    public static Object loadObject(String prefName, String dataName)
    {
        Context ctx = MyApplication.getInstance().getApplicationContext();
        SharedPreferences sharedata = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String serStr = sharedata.getString(dataName, null);
        if(serStr != null)
            return deserialize(serStr);
        return null;
    }

    /**
     * 清除所有保存的参数
     */
    public static void clearChannelInfo() {
        MyApplication.getInstance().getApplicationContext().getSharedPreferences(NAME_CHANEL_INFO,
                Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static CarTempAttrList getCarTempAttrList() {
        // Throws ClassCastException if this key holds an object of another type.
        return (CarTempAttrList) loadObject(NAME_CHANEL_INFO, "CarTempAttrList");
    }

    public static void saveCarTempAttrList(Object data) {
        saveObject(NAME_CHANEL_INFO, "CarTempAttrList", data);
    }

    public static void clearCarTempAttrList() {
        // Stores a serialized null, which loadObject decodes back to null, instead of removing the
        // key.
        saveObject(NAME_CHANEL_INFO, "CarTempAttrList", null);
    }

    /**
     * 保存评估详情
     * @param data
     */
    public static void saveEvaluateDetail(EvaluateDetailResult2 data) {
        saveObject(NAME_CHANEL_INFO, "EvaluateDetailResult", data);
    }

    public static EvaluateDetailResult2 getEvaluateDetail() {
        return (EvaluateDetailResult2) loadObject(NAME_CHANEL_INFO, "EvaluateDetailResult");
    }

    public static void clearEvaluateDetail() {
        saveObject(NAME_CHANEL_INFO, "EvaluateDetailResult", null);
    }

    public static CarBasicInfoList getCarBasicInfoList() {
        return (CarBasicInfoList) loadObject(NAME_CHANEL_INFO, "CarBasicInfoList_Cache");
    }

    /**
     * 缓存基本信息列表
     * @param data
     */
    public static void saveCarBasicInfoList(Object data) {
        saveObject(NAME_CHANEL_INFO, "CarBasicInfoList_Cache", data);
    }
}
