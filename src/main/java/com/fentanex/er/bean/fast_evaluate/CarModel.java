package com.fentanex.er.bean.fast_evaluate;

import java.io.Serializable;

/**
 * 车型, with the years in which it can first be registered
 */
public class CarModel implements Serializable {
    private String id;
    private String name;
    private String min_reg_year;
    private String max_reg_year;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMin_reg_year() {
        return min_reg_year;
    }

    public String getMax_reg_year() {
        return max_reg_year;
    }
}
