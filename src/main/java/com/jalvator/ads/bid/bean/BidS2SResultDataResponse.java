/*
 * The data object inside one server-to-server bid result, bound by @JsonName to the keys bid,
 * bidid, cur and id. Fields that are never set stay null.
 */
package com.jalvator.ads.bid.bean;

import androidx.annotation.Keep;

import json.JsonName;

@Keep
public class BidS2SResultDataResponse {

    @JsonName("bid")
    private BidS2SBidResponse bid;
    /**
     * The Java name differs from the JSON key "bidid", so renaming the field leaves the key
     * unchanged.
     */
    @JsonName("bidid")
    private String bidId;
    @JsonName("cur")
    private String cur;
    @JsonName("id")
    private String id;

    public BidS2SBidResponse getBid() {
        return bid;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCur() {
        return cur;
    }

    public String getId() {
        return id;
    }

    public void setBid(BidS2SBidResponse bid) {
        this.bid = bid;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setId(String id) {
        this.id = id;
    }
}
