package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import e.a.e.v.c_2;

/**
 * Fields are public, yet city and code also have getters; state has none.
 */
public class StdCodeInfo implements Serializable {

    @c_2("stdState")
    public String stdState;
    @c_2("stdCity")
    public String stdCity;
    @c_2("stdCode")
    public String stdCode;

    public String getStdCity() {
        return stdCity;
    }

    public String getStdCode() {
        return stdCode;
    }
}
