/*
 * Static string helpers for blank checks, number recognition, JSON field reading, list and map
 * building, and display formatting. Most build on isNullOrEmpty, which also treats the text "null"
 * as empty, so getStringOrEmpty turns a missing key or the text "null" into "". The comma-joined
 * and map helpers pair up, with zipToMap rebuilding what joinKeys and joinValues produce.
 */
package com.fentanex.er.util;

import com.fentanex.er.MyApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * 判断字符串是否为null、“null”或者仅仅包含空格
     *
     * @param str 字符串
     * @return isNullOrEmpty
     */
    public static boolean isNullOrEmpty(String str) {
        // Only the untrimmed text is compared with "null", so " null " is not empty while "NULL"
        // is.
        return str == null || str.trim().equals("") || str.toLowerCase().equals("null");
    }

    /**
     * 以字符串形式获取String.xml中定义的资源值
     * @param res_id
     * @return
     */
    public static String getString2(int res_id){
        return MyApplication.getInstance().getResources().getString(res_id);
    }

    public String[] getStringArray2(int resId) {
        return MyApplication.getInstance().getResources().getStringArray(resId);
    }
    /**
     * unicode解码
     *
     * @param unicodeStr 编码字符串
     * @return 解码字符串
     */
    public static String decodeUnicode(String unicodeStr) {
        String[] array = unicodeStr.split("\\\\u");
        String result = array[0];
        int len;
        try {
            for (int i = 1; i < array.length; i++) {
                String code = array[i];
                len = Integer.parseInt(code.substring(0, 4), 16);
                result += (char) len;
                if (code.length() > 4)
                    result += code.substring(4, code.length());
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            return unicodeStr;
        }
        return result;
    }

    public static String getStringOrEmpty(JSONObject obj, String key){
        String data = obj.optString(key);
        return StringUtils.isNullOrEmpty(data) ? "" : data;
    }

    /**
     * 在解析json数据使用, 判断如果数据为0，返回空字符串
     * @param obj
     * @param key
     * @return
     */
    public static String getNonZeroString(JSONObject obj, String key){
        // Zero in any form the regexes accept gives "": "0", "-0" and "0.00" all become "", while
        // "0." matches neither form and is kept. An integer string beyond int range makes parseInt
        // throw.
        String value = getStringOrEmpty(obj, key);
        if(isInteger(value)){
            if(Integer.parseInt(value) == 0)
                return "";
        }else if(isDecimal(value)){
            if(Float.parseFloat(value) == 0f)
                return "";
        }
        return value;
    }

    /**
     * Expects the value as JSON array text: "[3,7]" gives "3,7". A missing or blank value, or text
     * that is not an array, gives "".
     */
    public static String getJoinedStringArray(JSONObject obj, String key) {
        String result = "";
        String strArray = getStringOrEmpty(obj, key);
        if(!isNullOrEmpty(strArray)){
            try{
                JSONArray ids = new JSONArray(strArray);
                for(int i =0; i < ids.length(); i++){
                    result = isNullOrEmpty(result) ? result + ids.getString(i)
                            : result + "," + ids.getString(i);
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Returns the first element of a JSON array value as a long: "[15,3]" gives 15. A missing
     * value, invalid text or an empty array gives 0.
     */
    public static long getFirstLong(JSONObject obj, String key) {
        try{
            JSONArray ids = new JSONArray(getStringOrEmpty(obj, key));
            if(ids.length() > 0)
                return Long.parseLong(ids.getString(0));
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * An optional sign followed by digits only: "+12" passes, while "1.0" and " 12" fail.
     */
    public static boolean isInteger(String input){
        return !isNullOrEmpty(input) && Pattern.compile("^[-\\+]?[\\d]+$").matcher(input).matches();
    }

    /**
     * Needs digits on both sides of the dot: "0.5" passes, while ".5", "5." and "5" fail.
     */
    public static boolean isDecimal(String input){
        return !isNullOrEmpty(input) && Pattern.compile("^[-\\+]?[\\d]+\\.[\\d]+$").matcher(input).matches();
    }

    public static int parseIntOrZero(String input){
        return !isNullOrEmpty(input) && isInteger(input) ? Integer.parseInt(input) : 0;
    }


    /**获取字符串中对应字符的次数**/
    public static int countChar(String str, char chara){
        int number = 0;
        for(int i = 0; i < str.length(); i++){
            if(str.charAt(i) == chara){
                number++;
            }
        }
        return number;
    }

    /**
     * Exactly eleven digits starting with 1; a null input throws.
     */
    public static boolean isPhoneNumber(String input) {
        Pattern p = Pattern.compile("^1\\d{10}$");
        Matcher m = p.matcher(input);
        return m.matches();
    }

    /**
     * 判断密码是否6-12位之间并且不包含空格
     * @param input
     * @return
     */
    public static boolean isValidPassword(String input){
        // Six to twelve characters, none of them whitespace.
        return Pattern.compile("^[^\\s]{6,12}$").matcher(input).matches();
    }

    /**
     * 获取字符串路径的最后一段
     * @param input
     * @return
     */
    public static String lastPathSegment(String input){
        // split drops trailing empty strings, so "a/b/" gives "b" and "/" gives an empty array,
        // hence "".
        String[] array = input.split("/");
        return array.length > 0 ? array[array.length-1] : "";
    }

    /**
     * 截取字符串长度并添加省略号(…)。
     * @param input 原始字符串。
     * @param length 截取长度。
     * @return 若原始字符串长度低于此长度则返回原字符串，否则返回处理后的字符串。
     */
    public static String truncate(String input, int length){
        // A length of 0 or less returns the input unchanged; "abcdef" with 3 gives "abc…".
        return length > 0 && input.length() > length ? input.substring(0, length) + "\u2026" : input;
    }

    /**
     * 隐藏显示手机号
     * @param phone
     * @return
     */
    public static String maskPhone(String phone){
        // Only an 11-character input is masked, keeping the first three and last four characters:
        // "12345678901" gives "123****8901".
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /**
     * 将Map中的key都集合在一个字符串中，以逗号分隔
     * @param map
     * @return
     */
    public static String joinKeys(HashMap<String, String> map){
        // Keys come in HashMap iteration order. joinValues walks the same keySet, so on an
        // unchanged map the two strings line up by position.
        String result = "";
        for(String k : map.keySet()){
            result = isNullOrEmpty(result) ? result + k
                    : result + "," + k;
        }
        return result;
    }

    /**
     * 将Map中的value都集合在一个字符串中，以逗号分隔
     * @param map
     * @return
     */
    public static String joinValues(HashMap<String, String> map){
        String result = "";
        for(String k : map.keySet()){
            result = isNullOrEmpty(result) ? result + map.get(k)
                    : result + "," + map.get(k);
        }
        return result;
    }

    /**
     * 将两个逗号分隔的字符串按位置组合成Map
     * @param keys
     * @param values
     * @return
     */
    public static HashMap<String, String> zipToMap(String keys, String values){
        // Pairs by index and stops at the shorter list. A pair is skipped if either side is blank
        // or "null", and a repeated key keeps its last value, so "a,b,c" with "1,,3" gives {a=1,
        // c=3}.
        HashMap<String, String> map = new HashMap<>();
        String[] __k = keys.split(",");
        String[] __v = values.split(",");
        for(int i = 0; i < __k.length && i < __v.length; i++){
            if(!isNullOrEmpty(__k[i]) && !isNullOrEmpty(__v[i]))
                map.put(__k[i], __v[i]);
        }
        return map;
    }

    /** 检验区间包含的字符串 input */
    public static boolean containsString(String input, String... pool){
        // Blank or "null" pool entries never match, so containsString("null", "null") is false.
        boolean contains = false;
        for(String __p : pool){
            if(!isNullOrEmpty(__p) && __p.equals(input))
                contains = true;
        }
        return contains;
    }

    /** 检验区间包含的int input */
    public static boolean containsInt(int input, int... pool){
        boolean contains = false;
        for(int __p : pool){
            if(__p == input)
                contains = true;
        }
        return contains;
    }

    /** 获取Json对象中的key-value对存入map中 */
    public static void fillMap(HashMap<String, String> map, JSONObject json) throws JSONException {
        // Existing map entries with the same key are overwritten.
        Iterator<?> keys = json.keys();
        while( keys.hasNext() ){
            String k = keys.next().toString();
            map.put(k, json.getString(k));
        }
    }

    public static void fillList(ArrayList<String> list, JSONArray array) throws JSONException {
        for(int i = 0; i < array.length(); i++)
            list.add(array.get(i).toString());
    }

    /**
     * Only the last element goes through formatPercent: [1, 2, 0.5] gives "1", "2", "0.50%". A
     * last element that is not an Integer, Double or Float becomes "".
     */
    public static void fillListLastAsString(ArrayList<String> list, JSONArray array, String section)
            throws JSONException {
        for(int i = 0; i < array.length(); i++)
            if(i == array.length()-1)
                list.add(formatPercent(array.get(i)));
            else
                list.add(array.get(i).toString());
    }

    public static void fillListFromObject(ArrayList<String> list, JSONObject object) throws JSONException {
        // Reads keys "1" up to the object's length minus two, so an 8-key object gives keys "1" to
        // "6". Key "1" is kept as text and key "6" is formatted as a percent. The rest go through
        // optInt, so missing ones give "0".
        for(int i = 1; i < object.length()-1; i++){
            if(i==1)
                list.add(object.optString(i+""));
            else if(i==6)
                list.add(new DecimalFormat("######0.00").format(object.optDouble(i+"") * 1f) + "%");
            else
                list.add(object.optInt(i+"") + "");
        }

    }

    /**保留2位小数转成百分比字符串**/
    public static String formatPercent(Object number){
        // The number is not multiplied by 100: 12.5 gives "12.50%" and 0.5 gives "0.50%".
        if(number instanceof Integer)
            return new DecimalFormat("######0.00").format((Integer)number * 1f) + "%";
        else if(number instanceof Double)
            return new DecimalFormat("######0.00").format((Double)number * 1f) + "%";
        else if(number instanceof Float)
            return new DecimalFormat("######0.00").format((Float)number * 1f) + "%";
        else
            return "";
    }

    public static JSONArray removeAt(JSONArray source, int index){
        // Builds a copy without the element at index; an out-of-range index copies everything.
        JSONArray removed = new JSONArray();
        for(int i = 0; i < source.length(); i++){
            if(i != index){
                try {
                    removed.put(source.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return removed;
    }

    /**格式化保留两位大小的小数**/
    public static String formatDecimal(String input) {
        // Input that is not a decimal, including integers like "3", comes back unchanged;
        // "3.14159" gives "3.14".
        return isDecimal(input) ? new DecimalFormat("#0.00").format(Float.parseFloat(input)) : input;
    }

    /**截取“:”之前的部分**/
    public static String beforeColon(String input){
        // split drops trailing empty strings, so "a:" has no second piece and comes back
        // unchanged, while "a:b" gives "a" and ":b" gives "".
        String[] array = input.split(":");
        return array.length > 1 ? array[0] : input;
    }

    /**Bytes转Megabytes, 1024*1024 = 1048576**/
    public static float bytesToMb(long bytes){
        // For example, 1572864 bytes gives 1.5.
        return bytes / 1048576f;
    }

}
