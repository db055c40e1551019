/*
 * One car series with an id and a name, read-only through getters and Serializable.
 */
package com.fentanex.er.bean.fast_evaluate;

import java.io.Serializable;

/**
 * 车系
 */
public class CarSeries implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
