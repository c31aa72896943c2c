/*
 * Stores app data for one signed-in user in two places: key/value settings go through
 * SettingHelper, while the user profile, chat messages, chat sessions and favorites go into SQLite
 * tables through DBHelper. Constructing the controller opens the database and destroy closes it,
 * so every table method has to run between the two calls. Write methods build ContentValues, wrap
 * multi-step changes in a DBHelper transaction and report success as a boolean. Read methods map
 * cursor columns by position into beans. Most methods print and swallow exceptions, so callers see
 * false, a blank bean or an empty list instead of an error.
 */
package com.mivevel.adtong.util.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.mivevel.adtong.bean.ChatMsg;
import com.mivevel.adtong.bean.ChatSession;
import com.mivevel.adtong.bean.Fav;
import com.mivevel.adtong.bean.User;
import com.mivevel.adtong.util.dao.DBHelper.TABLE_NAME;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DBController {
	static final String TAG = "DBService";
	private DBHelper dbHelper = null;
	private SettingHelper settingHelper = null;
	/**
	 * Per-friend message cap; addChatMsg applies it through SQL_CHAT_MSG_NUM, so changing this
	 * value changes how many rows each conversation keeps.
	 */
	public static final int CHAT_MSG_NUM = 20;
	/**
	 * Limit used by the trim loop in addChatMsg: the newest SQL_CHAT_MSG_NUM rows stay, so with the
	 * new row CHAT_MSG_NUM are kept.
	 */
	public static final int SQL_CHAT_MSG_NUM = CHAT_MSG_NUM-1;
	
	public DBController(Context context) {
		dbHelper = new DBHelper(context);
		// The database is opened here rather than on first use, so construction does disk work and
		// can throw from DBHelper.open.
		dbHelper.open();
		settingHelper = new SettingHelper(context);
	}

	public void destroy() {
		// DBHelper keeps its database handle in static fields, so this closes the connection
		// shared by every DBHelper instance, not only the one this controller created.
		dbHelper.close();
	}
	
	/** 保存配置信息  **/
	public void setSettingSet(Map<String, Object> map) {
		StringBuffer sb = new StringBuffer();
		String v;
		for (String k : map.keySet()) {
			// String.valueOf turns every value into text, so a null map value is stored as the
			// string "null" and numbers lose their type.
			v =  String.valueOf(map.get(k));
			settingHelper.putString(k, v);
			sb.append(",k:"+k+",v:"+v);
		}
		// Puts are batched and applied in one call at the end instead of once per key.
		settingHelper.apply();
		Log.d(TAG, "设置最后登陆帐户:" + sb.toString());
	}
	
	/** 保存配置信息  **/
	public void setSettingValue(String key, String value) {
		settingHelper.putString(key, value);
		settingHelper.apply();
		Log.d(TAG, "设置key:"+key+",value:" + value);
	}
	
	/** 读取配置信息  **/
	public String getSettingValue(String key) {
		// Null is passed as the fallback, so an absent key yields null here.
		return settingHelper.getString(key, null);
	}
	
	/** 配置信息是否包含该键值  **/
	public boolean settingContainKey(String key) {
		return settingHelper.contains(key);
	}
	
	/** 删除配置信息  **/
	public void removeKey(String key) {
		settingHelper.remove(key);
		settingHelper.apply();
		Log.d(TAG, "删除key:" + key);
	}
	
	/** 保存用户  **/
	/** 每次如果更新实体则直接更新，否则保存 **/
	public boolean addUser(User user) {
		boolean ret = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("memberId", user.getMemberId());
			cv.put("phone", user.getPhone());
			cv.put("nickname", user.getNickname());
			cv.put("memberType", user.getMemberType());
			cv.put("name", user.getName());
			cv.put("uid", user.getUid());
			cv.put("sex", user.getSex());
			cv.put("address", user.getAddress());
			cv.put("time", user.getTime());
			cv.put("expires_in", user.getExpires_in());
			cv.put("cityId", user.getCityID());
			cv.put("cityName", user.getCityName());
			cv.put("token", user.getToken());
			cv.put("headPicUrl", user.getHeadPicUrl());
			cv.put("email", user.getEmail());
			cv.put("isSave", user.getIsSave());
			
			// The profile is kept as the row with id 1; doing update-then-insert inside one
			// transaction makes repeated saves overwrite that row instead of adding new ones.
			String condition = "id=1";
			dbHelper.beginTransaction();
			int num = dbHelper.update(TABLE_NAME.USER.getName(),cv, condition, null);
			ret = num > 0 ? true : false;
			if (!ret) {// 没有记录则插入一条新记录
				// insert returns the new row id, or -1 when SQLite rejects the row, so the > 0
				// test maps a failed insert to false.
				ret = dbHelper.insert(TABLE_NAME.USER.getName(), cv) > 0 ? true : false;
			}
			Log.d(TAG, "保存登陆用户," + ret);
			// Without this call, endTransaction in finally rolls back, so an exception above
			// discards both the update and the insert.
			dbHelper.successfulTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dbHelper.endTransaction();
		}
		return ret;
	}

	/** 获得用户  **/
	public User getUser() {
		User user = new User();
		Cursor cursor = null;
		try {
			String condition = "id=1";
			// findInfo already moves to the first row; the moveToFirst below only tells whether a
			// row exists. With no row, the method returns a blank User, never null.
			cursor = dbHelper.findInfo(true, TABLE_NAME.USER.getName(), null, condition, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				// Indexes follow the USER column order in DBHelper. Positions 8, 9, 17, 18 and 20
				// (age, birthday, signNum, integralNum, remark) are skipped, so adding or
				// reordering columns there shifts every later read.
				user.setMemberId(cursor.getString(1));
				user.setPhone(cursor.getString(2));
				user.setNickname(cursor.getString(3));
				user.setMemberType(cursor.getInt(4));
				user.setName(cursor.getString(5));
				user.setUid(cursor.getString(6));
				user.setSex(cursor.getInt(7));
				user.setAddress(cursor.getString(10));
				user.setTime(cursor.getString(11));
				user.setExpires_in(cursor.getString(12));
				user.setCityID(cursor.getString(13));
				user.setCityName(cursor.getString(14));
				user.setToken(cursor.getString(15));
				user.setHeadPicUrl(cursor.getString(16));
				user.setEmail(cursor.getString(19));
				user.setIsSave(cursor.getInt(21));
			}
			Log.d(TAG, "获得登陆用户," + user.getMemberId());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		return user;
	}
	
	/** 保存私信，聊天记录控制在限定范围内  **/
	public boolean addChatMsg(ChatMsg chatMsg, String friendId) {
		boolean ret = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("msgId", chatMsg.getMsgId());
			cv.put("fromMemberId", chatMsg.getFromMemberId());
			cv.put("fromMemberNickName", chatMsg.getFromMemberNickName());
			cv.put("fromMemberPicUrl", chatMsg.getFromMemberPicUrl());
			cv.put("toMemberId", chatMsg.getToMemberId());
			cv.put("toMemberNickName", chatMsg.getToMemberNickName());
			cv.put("message", chatMsg.getMessage());
			cv.put("date", chatMsg.getDate());
			
			// Counting, deleting and inserting share one transaction, so the trim and the new row
			// are committed together or not at all.
			dbHelper.beginTransaction();
			/** 判断当前页签聊天记录是否到达限定数量，如果到达则优先删除最先保存的记录**/
			String condition = "fromMemberId=? or toMemberId=?";
			// A row belongs to the conversation when the friend is either sender or recipient, so
			// both placeholders take the same id; a null friendId becomes the string "null".
			String[] args = new String[]{String.valueOf(friendId), String.valueOf(friendId)};
			String sort = "id desc";
			// findList does not pre-position the cursor, so the moveToNext loop below starts
			// counting at the newest row.
			Cursor cursor = dbHelper.findList(true, TABLE_NAME.CHAT_MSG.getName(), new String[]{"id"}, condition, args, null, null, sort, null);
			int count = 0;
			int minId = -1;
			while (cursor.moveToNext()) {
				// Example: ids 1..30 for this friend give minId 11, so ids 1..11 are deleted and
				// 12..30 remain before the insert. With 19 or fewer rows, minId stays -1 and
				// nothing is deleted.
				if(count >= SQL_CHAT_MSG_NUM && minId == -1){
					minId = cursor.getInt(0);
				}
				count++;
			}
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
			if(minId != -1){
				// 只删除当前好友的旧记录
				condition = "(" + condition + ") and id<=" + minId;
				// args still fill the same two placeholders, because the appended id bound is
				// written into the SQL as a number.
				dbHelper.delete(TABLE_NAME.CHAT_MSG.getName(), condition, args);
			}
			// The insert runs after the trim, so this friend's conversation holds at most
			// CHAT_MSG_NUM rows afterwards, as long as the new message involves friendId.
			ret = dbHelper.insert(TABLE_NAME.CHAT_MSG.getName(), cv) > 0 ? true : false;
			Log.d(TAG, "保存聊天记录," + ret);
			dbHelper.successfulTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dbHelper.endTransaction();
		}
		return ret;
	}
	
	/** 获得用户聊天记录列表**/
	public List<ChatMsg> getChatMsg(String friendId) {
		List<ChatMsg> chatMsgs = new ArrayList<ChatMsg>();
		Cursor cursor = null;
		try {
			/** 按时间由远到近排序 **/
			String condition = "fromMemberId=? or toMemberId=?";
			String[] args = new String[]{String.valueOf(friendId), String.valueOf(friendId)};
			// Ascending id is insertion order, so the list comes oldest first and the newest
			// message is last.
			String sort = "id asc";
			cursor = dbHelper.findList(true, TABLE_NAME.CHAT_MSG.getName(), null, condition, args, null, null, sort, null);
			while (cursor.moveToNext()) {
				ChatMsg chatMsg = new ChatMsg();
				// Index 0 (id) is not read, so returned messages carry no row id; the indexes
				// follow the CHAT_MSG schema order.
				chatMsg.setMsgId(cursor.getString(1));
				chatMsg.setFromMemberId(cursor.getString(2));
				chatMsg.setFromMemberNickName(cursor.getString(3));
				chatMsg.setFromMemberPicUrl(cursor.getString(4));
				chatMsg.setToMemberId(cursor.getString(5));
				chatMsg.setToMemberNickName(cursor.getString(6));
				chatMsg.setMessage(cursor.getString(7));
				chatMsg.setDate(cursor.getString(8));
				chatMsgs.add(chatMsg);
			}
			Log.d(TAG, "获得聊天记录," + chatMsgs.size());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		return chatMsgs;
	}
	
	/** 保存聊天会话 **/
	public boolean addChatSession(ChatSession chatSession) {
		boolean ret = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("msgId", chatSession.getMsgId());
			cv.put("busiId", chatSession.getBusiId());
			cv.put("busiTitle", chatSession.getBusiTitle());
			cv.put("picUrl", chatSession.getPicUrl());
			cv.put("sessionType", chatSession.getSessionType());
			cv.put("extJson", chatSession.getExtJson());
			cv.put("date", chatSession.getDate());
			
			dbHelper.beginTransaction();
			/** 判断当前用户是否已保存相同会话，如存在则删除旧的，然后重新加入新的会话 **/
			String condition = "busiId=? and " +
					"sessionType=?";
			String[] args = new String[]{String.valueOf(chatSession.getBusiId()),
					String.valueOf(chatSession.getSessionType())};
			// Deleting every row with the same busiId and sessionType before inserting keeps at
			// most one session per pair. The new row gets a fresh id, so ids that callers hold for
			// the old session stop matching.
			dbHelper.delete(TABLE_NAME.CHAT_SESSION.getName(), condition, args);
			ret = dbHelper.insert(TABLE_NAME.CHAT_SESSION.getName(), cv) > 0 ? true : false;
			Log.d(TAG, "保存聊天会话," + ret);
			dbHelper.successfulTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dbHelper.endTransaction();
		}
		return ret;
	}
	
	/** 删除聊天会话**/
	public boolean delChatSessionById(int id) {
		String condition = "id=" + id;
		int num = dbHelper.delete(TABLE_NAME.CHAT_SESSION.getName(), condition, null);
		// True only when at least one row matched; an unknown id yields false.
		return num > 0 ? true : false;
	}
	
	/** 获得聊天会话列表**/
	public List<ChatSession> getChatSession() {
		List<ChatSession> chatSessions = new ArrayList<ChatSession>();
		Cursor cursor = null;
		try {
			// date is a VARCHAR column, so this sorts by the text of the stored dates, not by
			// parsed time.
			String sort = "date desc";
			cursor = dbHelper.findList(true, TABLE_NAME.CHAT_SESSION.getName(), null, null, null, null, null, sort, null);
			while (cursor.moveToNext()) {
				ChatSession chatSession = new ChatSession();
				// Unlike messages and favorites, sessions keep their row id, which
				// delChatSessionById needs.
				chatSession.setId(cursor.getInt(0));
				chatSession.setMsgId(cursor.getString(1));
				chatSession.setBusiId(cursor.getString(2));
				chatSession.setBusiTitle(cursor.getString(3));
				chatSession.setPicUrl(cursor.getString(4));
				chatSession.setSessionType(cursor.getInt(5));
				chatSession.setExtJson(cursor.getString(6));
				chatSession.setDate(cursor.getString(7));
				chatSessions.add(chatSession);
			}
			Log.d(TAG, "获得聊天会话," + chatSessions.size());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		return chatSessions;
	}
	
	/** 保存收藏,无上限**/
	public boolean addFav(Fav fav) {
		boolean ret = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("favId", fav.getFavId());
			cv.put("busiId", fav.getBusiId());
			cv.put("favType", fav.getFavType());
			cv.put("busiTitle", fav.getBusiTitle());
			cv.put("lon", fav.getLon());
			cv.put("lat", fav.getLat());
			// There is no lookup before the insert and no unique constraint on FAV, so saving the
			// same item twice stores two rows.
			ret = dbHelper.insert(TABLE_NAME.FAV.getName(), cv) > 0 ? true : false;
			Log.d(TAG, "保存收藏," + ret);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/** 获得收藏列表**/
	public List<Fav> getFav() {
		List<Fav> favs = new ArrayList<Fav>();
		Cursor cursor = null;
		try {
			String sort = "id desc";
			cursor = dbHelper.findList(true, TABLE_NAME.FAV.getName(), null, null, null, null, null, sort, null);
			while (cursor.moveToNext()) {
				Fav fav = new Fav();
				// In the FAV schema busiTitle is column 3 and favType column 4, the reverse of the
				// order addFav puts them. ContentValues match by name, so only these read indexes
				// depend on the schema.
				fav.setFavId(cursor.getString(1));
				fav.setBusiId(cursor.getString(2));
				fav.setBusiTitle(cursor.getString(3));
				fav.setFavType(cursor.getInt(4));
				fav.setLon(cursor.getString(5));
				fav.setLat(cursor.getString(6));
				favs.add(fav);
			}
			Log.d(TAG, "获得收藏," + favs.size());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		return favs;
	}
}
