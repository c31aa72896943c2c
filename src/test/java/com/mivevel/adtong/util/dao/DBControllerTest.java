package com.mivevel.adtong.util.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mivevel.adtong.bean.ChatMsg;
import com.mivevel.adtong.bean.ChatSession;
import com.mivevel.adtong.bean.Fav;
import com.mivevel.adtong.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBControllerTest {

	private final DBController db = new DBController(RuntimeEnvironment.getApplication());

	@Test
	public void theSavedUserIsReadBackAndOverwrittenBySavingAgain() {
		assertNull(db.getUser().getMemberId());
		User user = new User();
		user.setMemberId("1");
		user.setPhone("13800000001");
		user.setSex(1);
		user.setEmail("a@b.c");
		user.setIsSave(1);
		assertTrue(db.addUser(user));
		user.setMemberId("2");
		assertTrue(db.addUser(user));
		User read = db.getUser();
		assertEquals("2", read.getMemberId());
		assertEquals("13800000001", read.getPhone());
		assertEquals(1, read.getSex());
		assertEquals("a@b.c", read.getEmail());
		assertEquals(1, read.getIsSave());
	}

	@Test
	public void atMostChatMsgNumMessagesAreKeptPerFriend() {
		for (int i = 1; i <= 25; i++) {
			assertTrue(db.addChatMsg(msg("me", "f1", "m" + i), "f1"));
		}
		db.addChatMsg(msg("f2", "me", "other"), "f2");
		List<ChatMsg> msgs = db.getChatMsg("f1");
		assertEquals(DBController.CHAT_MSG_NUM, msgs.size());
		assertEquals("m6", msgs.get(0).getMessage());
		assertEquals("m25", msgs.get(msgs.size() - 1).getMessage());
		assertEquals("f1", msgs.get(0).getToMemberId());
		assertEquals(1, db.getChatMsg("f2").size());
	}

	@Test
	public void aSessionIsReplacedPerBusiIdAndTypeListedNewestFirstAndDeletedById() {
		db.addChatSession(session("a", 1, "2015-01-01 10:00:00"));
		db.addChatSession(session("b", 1, "2015-01-02 10:00:00"));
		db.addChatSession(session("a", 1, "2015-01-03 10:00:00"));
		db.addChatSession(session("a", 2, "2015-01-01 09:00:00"));
		List<ChatSession> sessions = db.getChatSession();
		assertEquals(3, sessions.size());
		assertEquals("a", sessions.get(0).getBusiId());
		assertEquals("2015-01-03 10:00:00", sessions.get(0).getDate());
		assertEquals("title a", sessions.get(0).getBusiTitle());
		assertEquals("b", sessions.get(1).getBusiId());
		assertEquals(2, sessions.get(2).getSessionType());
		assertTrue(db.delChatSessionById(sessions.get(1).getId()));
		assertFalse(db.delChatSessionById(sessions.get(1).getId()));
		assertEquals(2, db.getChatSession().size());
	}

	@Test
	public void getFavReturnsWhatAddFavStoredNewestFirst() {
		Fav fav = new Fav();
		fav.setFavId("f1");
		fav.setBusiId("goods3");
		fav.setBusiTitle("屏幕");
		fav.setFavType(2);
		fav.setLon("112.9");
		fav.setLat("28.2");
		assertTrue(db.addFav(fav));
		fav.setFavId("f2");
		assertTrue(db.addFav(fav));
		List<Fav> favs = db.getFav();
		assertEquals(2, favs.size());
		Fav read = favs.get(0);
		assertEquals("f2", read.getFavId());
		assertEquals("goods3", read.getBusiId());
		assertEquals("屏幕", read.getBusiTitle());
		assertEquals(2, read.getFavType());
		assertEquals("112.9", read.getLon());
		assertEquals("28.2", read.getLat());
	}

	@Test
	public void settingsAreStoredReadAndRemoved() {
		db.setSettingSet(Collections.singletonMap("account", (Object) "13800000001"));
		db.setSettingValue("city", "长沙");
		DBController other = new DBController(RuntimeEnvironment.getApplication());
		assertEquals("13800000001", other.getSettingValue("account"));
		assertEquals("长沙", other.getSettingValue("city"));
		db.removeKey("city");
		assertFalse(other.settingContainKey("city"));
		assertNull(other.getSettingValue("city"));
	}

	private static ChatMsg msg(String from, String to, String text) {
		ChatMsg msg = new ChatMsg();
		msg.setFromMemberId(from);
		msg.setToMemberId(to);
		msg.setMessage(text);
		return msg;
	}

	private static ChatSession session(String busiId, int type, String date) {
		ChatSession session = new ChatSession();
		session.setBusiId(busiId);
		session.setBusiTitle("title " + busiId);
		session.setSessionType(type);
		session.setDate(date);
		return session;
	}
}
