package com.dorrafen.micropay.util.biz;

/** One order of a commonQueryIntegrateQuota request. */
public class OrderInfos {
    private String userId;
    private String operation;
    private String currency;
    private String amount;

    public OrderInfos() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
