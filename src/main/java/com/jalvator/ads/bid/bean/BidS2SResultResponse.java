/*
 * One entry in the results list of BidDataResponse: the bid data object plus errorcode, eventid,
 * instance_id and status, each bound by @JsonName to a camelCase field.
 */
package com.jalvator.ads.bid.bean;

import androidx.annotation.Keep;

import json.JsonName;

@Keep
public class BidS2SResultResponse {

    @JsonName("data")
    private BidS2SResultDataResponse data;


    @JsonName("errorcode")
    private int errorCode;

    @JsonName("eventid")
    private int eventId;

    /**
     * Read into a long rather than an int, so values beyond the int range still fit.
     */
    @JsonName("instance_id")
    private long instanceId;

    @JsonName("status")
    private int status;

    /**
     * Null when the data key was never set, so check it before reading bid fields.
     */
    public BidS2SResultDataResponse getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getEventId() {
        return eventId;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public int getStatus() {
        return status;
    }

    public void setData(BidS2SResultDataResponse data) {
        this.data = data;
    }

    public void setErrorCode(int errorcode) {
        this.errorCode = errorcode;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
