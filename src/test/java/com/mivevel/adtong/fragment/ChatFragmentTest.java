package com.mivevel.adtong.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.util.dao.DBController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
	}

	@Test
	public void loggedInChatTabStoresAndShowsAMessage() {
		MainActivity main = TestSupport.startApp();
		TestSupport.logInOnTab(main, "13800000001", "123456");

		main.findViewById(R.id.btn_index_nav2).performClick();
		TestSupport.waitFor("chat tab", () -> main.findViewById(R.id.btn_chat_send) != null);
		ListView sessions = (ListView) main.findViewById(R.id.list_chat_session);
		ListView msgs = (ListView) main.findViewById(R.id.list_chat_msg);
		assertEquals(0, sessions.getAdapter().getCount());
		((EditText) main.findViewById(R.id.et_chat_msg)).setText("你好");
		main.findViewById(R.id.btn_chat_send).performClick();
		TestSupport.waitFor("the message", () -> msgs.getChildCount() == 1);

		assertEquals("你好", ((TextView) msgs.getChildAt(0).findViewById(R.id.txt_chat_text)).getText());
		assertEquals(1, sessions.getAdapter().getCount());
		assertEquals("与 客服 的对话", ((TextView) main.findViewById(R.id.txt_chat_peer)).getText());
		assertEquals("", ((EditText) main.findViewById(R.id.et_chat_msg)).getText().toString());
		DBController db = new DBController(main);
		assertEquals("你好", db.getChatMsg("service").get(0).getMessage());
		assertEquals("1", db.getChatMsg("service").get(0).getFromMemberId());
		assertEquals("service", db.getChatSession().get(0).getBusiId());
	}
}
