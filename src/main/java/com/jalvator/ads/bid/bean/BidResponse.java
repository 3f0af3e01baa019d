/*
 * Top level of a bid reply, mapped by @JsonName: a numeric code, a boolean success flag, country
 * and ip strings, and the data object that holds the per-instance results. Fields that are never
 * set keep Java defaults, so data can be null and code can be 0.
 */
package com.jalvator.ads.bid.bean;

import androidx.annotation.Keep;

import json.JsonName;

@Keep
public class BidResponse {

    @JsonName("code")
    private int code;
    @JsonName("country")
    private String country;
    @JsonName("data")
    private BidDataResponse data;
    @JsonName("ip")
    private String ip;
    @JsonName("success")
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public BidDataResponse getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setData(BidDataResponse data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
