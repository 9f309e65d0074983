/*
 * Holds one country's name, emoji and phone code as Gson reads them from the name, emoji and
 * phoneCode keys. The fields are private, so readers go through the three getters.
 */
package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Each field carries a SerializedName string that differs from its field name.
 */
public class CountryInfo implements Serializable
{

    @SerializedName("name")
    private String countryName;
    @SerializedName("emoji")
    private String countryEmoji;
    @SerializedName("phoneCode")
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
