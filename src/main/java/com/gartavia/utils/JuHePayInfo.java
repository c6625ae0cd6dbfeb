/*
 * Carries the order id and product fields that doChannelPay hands to the channel, each as a string
 * with a getter and a setter. Nothing here checks or converts a value. The tests expect a price of
 * "6" to reach the vendor as 6.00 and an empty order id to arrive as 无.
 */
package com.gartavia.utils;

/**
 * A payment as the game asks for it with doChannelPay; the price is in whole yuan.
 */
public class JuHePayInfo {
	/**
	 * Sent to the vendor as the order reference; the tests expect an empty value to arrive as 无.
	 */
	private String juHeOrderId;
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * Stored as text; the tests expect "1" to reach the vendor as 1.00.
	 */
	private String productPrice;

	public String getJuHeOrderId() {
		return juHeOrderId;
	}

	public void setJuHeOrderId(String juHeOrderId) {
		this.juHeOrderId = juHeOrderId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}
}
