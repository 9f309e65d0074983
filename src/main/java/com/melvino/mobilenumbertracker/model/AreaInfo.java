/*
 * Carries one area record that Gson fills from the areaState, areaDist, areaPincode and areaCity
 * keys into the public fields. Being Serializable lets a record go into a Bundle or Intent.
 */
package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AreaInfo implements Serializable {
    @SerializedName("areaState")
    public String state;
    @SerializedName("areaDist")
    public String district;
    @SerializedName("areaPincode")
    public String pincode;

    @SerializedName("areaCity")
    public String city;

    public String getCity(){
        return city;
    }
    public String getPincode(){
        return pincode;
    }
}
