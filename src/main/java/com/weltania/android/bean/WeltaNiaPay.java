/*
 * Holds one payment request on the platform side. WeltaNiaApi.onPay passes it to the channel's
 * onPayment, and the object given to onPaymentSuccess or onPaymentFailure goes back to the
 * listener with the result. Every setter returns this, so a channel can fill the object in one
 * chained expression. Only some fields have getters; the others are only stored here.
 */
package com.weltania.android.bean;

/**
 * A payment that the game asks the platform for; the price is in hundredths (fen).
 */
public class WeltaNiaPay {
    /**
     * Has a getter, so a channel can read the game's order number back.
     */
    private String orderNum;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * The quantity is stored as text; no getter is offered.
     */
    private String productCount;
    private String productPrice;
    private String currencyName;
    /**
     * Kept as text like every field; nothing here converts between currencies.
     */
    private String exchangeRate;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * Each setter sets one field and returns this, so the order of calls in a chain does not
     * matter.
     */
    public WeltaNiaPay setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public WeltaNiaPay setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public WeltaNiaPay setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public WeltaNiaPay setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public WeltaNiaPay setProductCount(String productCount) {
        this.productCount = productCount;
        return this;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public WeltaNiaPay setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public WeltaNiaPay setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public WeltaNiaPay setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public WeltaNiaPay setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public WeltaNiaPay setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public WeltaNiaPay setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public WeltaNiaPay setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }
}
