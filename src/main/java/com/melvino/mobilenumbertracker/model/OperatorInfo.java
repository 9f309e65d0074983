package com.melvino.mobilenumbertracker.model;

import java.io.Serializable;

import e.a.e.v.c_2;

/**
 * Fields are public and read directly; there are no accessors.
 */
public class OperatorInfo implements Serializable {
    @c_2("company")
    public String companyName;
    @c_2("circle")
    public String circleName;
}
