/*
 * Pairs an operator's company with its circle, mapped by Gson from the company and circle JSON
 * keys.
 */
package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OperatorInfo implements Serializable {
    @SerializedName("company")
    public String companyName;
    @SerializedName("circle")
    public String circleName;
}
