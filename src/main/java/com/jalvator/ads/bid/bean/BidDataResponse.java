/*
 * Holds the data object of a bid reply: the list of per-instance results plus the success and
 * total integers, each bound to its JSON key by @JsonName.
 */
package com.jalvator.ads.bid.bean;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonName;

@Keep
public class BidDataResponse {

    @JsonName("results")
    private List<BidS2SResultResponse> results;
    /**
     * This is an int here, while BidResponse maps the same key to a boolean.
     */
    @JsonName("success")
    private int success;
    @JsonName("total")
    private int total;

    public List<BidS2SResultResponse> getResults() {
        return results;
    }

    public int getSuccess() {
        return success;
    }

    public int getTotal() {
        return total;
    }

    public void setResults(List<BidS2SResultResponse> results) {
        this.results = results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
