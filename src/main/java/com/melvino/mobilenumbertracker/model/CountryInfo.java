package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import e.a.e.v.c_2;

/**
 * Each field carries a c_2 string that differs from its field name.
 */
public class CountryInfo implements Serializable
{

    @c_2("name")
    private String countryName;
    @c_2("emoji")
    private String countryEmoji;
    @c_2("phoneCode")
    private String countryPhoneCode;

    public String getEmoji() {
        return countryEmoji;
    }

    public String getName() {
        return countryName;
    }
    public String getPhoneCode() {
        return countryPhoneCode;
    }
}
