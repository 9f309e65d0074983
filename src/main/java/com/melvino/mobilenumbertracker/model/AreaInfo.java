package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import e.a.e.v.c_2;

/**
 * Only city and pincode have getters; state and district are read as fields.
 */
public class AreaInfo implements Serializable {
    @c_2("areaState")
    public String state;
    @c_2("areaDist")
    public String district;
    @c_2("areaPincode")
    public String pincode;

    @c_2("areaCity")
    public String city;

    public String getCity(){
        return city;
    }
    public String getPincode(){
        return pincode;
    }
}
