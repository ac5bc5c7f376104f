/*
 * Turns a subclass's String fields into HTTP request parameters by reflection. For each field it
 * calls the public getter named get plus the capitalized field name, built by getMethodName, and
 * keeps the non-null results. getGetParam joins the results into a query string, and getMapParams
 * collects them into a map through getFields.
 */
package com.galrifen.corelibrary.params;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 参数继承该类
 * http get请求传参
 */

public abstract class BaseParams {

    public BaseParams() {

    }

    /**
     * A field is skipped by the catch when it has no public getter or when its getter returns a
     * non-String, which throws a ClassCastException. Null values are left out, so a null or empty
     * array gives an empty map.
     */
    public Map<String, String> getFields(Field[] fields) {
        Map<String, String> params = new HashMap<String, String>();
        if (fields != null) {
            for (int i = 0; i < fields.length; i++) {
                String key = fields[i].getName();
                try {
                    Method method = getClass().getMethod("get" + getMethodName(key));
                    String value = (String) method.invoke(this);
                    if (value != null) {
                        params.put(key, value);
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        }
        return params;
    }


    /**
     * http get请求参数拼凑
     */
    public String getGetParam() {
        // Only the runtime class's own fields are read here, not the superclass's, unlike
        // getMapParams.
        Field[] fields = getClass().getDeclaredFields();
        StringBuffer reStr = new StringBuffer();
        reStr.append("?");
        // index counts the pairs already appended, so "&" goes only between pairs. For example,
        // with page "2" and userId "5" set, the result is ?page=2&userId=5 in the order
        // getDeclaredFields returns the fields. When nothing is set, the result is just ?.
        int index = 0;
        if (fields != null) {
            for (int i = 0; i < fields.length; i++) {
                String key = fields[i].getName();
                try {
                    Method method = getClass().getMethod("get" + getMethodName(key));
                    String value = (String) method.invoke(this);
                    if (value != null) {
                        if (index != 0) {
                            reStr.append("&");
                        }
                        reStr.append(key);
                        reStr.append("=");
                        reStr.append(value);
                        index++;
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        }
        String paramStr = reStr.toString();
        System.out.println(" paramString  ---> " + paramStr);
        return paramStr;
    }


    /**
     * 本类及父类字段的参数Map
     */
    public Map<String, String> getMapParams() {
        Map<String, String> paramMap = new HashMap<String, String>();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null) {
            paramMap.putAll(getFields(fields));
        }
        // Superclass entries are added second and replace equal keys. For a direct subclass the
        // superclass is BaseParams, which declares no fields.
        fields = getClass().getSuperclass().getDeclaredFields();
        if (fields != null) {
            paramMap.putAll(getFields(fields));
        }
        System.out.println(" paramMap  ---> " + paramMap.toString());
        return paramMap;
    }

    /**
     * 获取字段的get方法名（不含get前缀）
     *
     * @param fildeName 字段名称
     * @return 如传递userId，返回UserId
     * @throws Exception
     */
    protected String getMethodName(String fildeName) throws Exception {
        byte[] items = fildeName.getBytes();
        // Shifts the first byte by the distance from 'a' to 'A', so userId becomes UserId.
        items[0] = (byte) ((char) items[0] - 'a' + 'A');
        return new String(items);
    }

}
