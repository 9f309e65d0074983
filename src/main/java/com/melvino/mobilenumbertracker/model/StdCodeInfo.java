/*
 * Holds one STD code record of state, city and code, whose JSON keys equal the field names. Only
 * city and code have getters; state is read through the public field.
 */
package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StdCodeInfo implements Serializable {

    @SerializedName("stdState")
    public String stdState;
    @SerializedName("stdCity")
    public String stdCity;
    @SerializedName("stdCode")
    public String stdCode;

    public String getStdCity() {
        return stdCity;
    }

    public String getStdCode() {
        return stdCode;
    }
}
