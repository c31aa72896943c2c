package com.mivevel.adtong.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of queryStoreInfo, parsed by Gson: the store (entity) and its hot goods.
 */
public class StoreBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String success;
	private Entity entity;
	private ArrayList<GoodsBean> hotGoodsList;

	public static class Entity implements Serializable {

		private static final long serialVersionUID = 1L;
		private String centerHead;
		private String storeLogo;
		private String storeName;
		private String memberTel;
		private String address;
		private String applyRemark;

		public String getCenterHead() {
			return centerHead;
		}
		public String getStoreLogo() {
			return storeLogo;
		}
		public String getStoreName() {
			return storeName;
		}
		public String getMemberTel() {
			return memberTel;
		}
		public String getAddress() {
			return address;
		}
		public String getApplyRemark() {
			return applyRemark;
		}
	}

	public String getSuccess() {
		return success;
	}
	public Entity getEntity() {
		return entity;
	}
	public ArrayList<GoodsBean> getHotGoodsList() {
		return hotGoodsList;
	}
}
